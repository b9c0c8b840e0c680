/*
 * Runs the new vehicle intake screen. It collects a customer's phone, name, plate, VIN, model and
 * date fields, posts them to create a vehicle record, and then opens the customer details screen
 * for the returned id. Fields are prefilled from three sources: a plate passed in the intent and
 * looked up by plate, a shop service id looked up as customer details and then by phone, and an
 * 11-character phone typed by the user. When a lookup returns an entry whose appointment status is
 * "0", a dialog asks the user to confirm arrival, and the appointment update must succeed before
 * that entry's data is applied. initView must create the shared view models before initData
 * attaches observers to them, and a CarModelBean delivered through onEvent fills the bean that the
 * save step sends as car_model_id.
 */
package com.pelreria.merchant.activity.workbench;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.custom.CustomDetailsActivity;
import com.pelreria.merchant.bean.CarModelBean;
import com.pelreria.merchant.bean.CustomNewListBean;
import com.pelreria.merchant.bean.DetailByCarBean;
import com.pelreria.merchant.bean.QueryCustomDetailsBean;
import com.pelreria.merchant.bean.VinInfoBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.custom.CustomNewListViewModule;
import com.pelreria.merchant.core.custom.QueryCustomDetailsViewModule;
import com.pelreria.merchant.core.vehicle.DetailByCarViewModule;
import com.pelreria.merchant.core.vehicle.UpdateYYDHViewModule;
import com.pelreria.merchant.core.vehicle.VehicleCreateViewModule;
import com.pelreria.merchant.databinding.ActivityNewVehicleBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.http.NetRequestManager;
import com.pelreria.merchant.http.WebUtilsCallBack;
import com.pelreria.merchant.popuwindow.BirthDayPopup;
import com.pelreria.merchant.popuwindow.NewChepaiInformationPopup;
import com.pelreria.merchant.popuwindow.NewVehicleInformationPopup;
import com.pelreria.merchant.utils.JsonUtil;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.PermissionUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity implements IEventBus and is registered with the default EventBus from init until
 * onDestroy, so onEvent receives AnyEvent posts only while the screen exists.
 */
public class NewVehicleActivity extends BaseViewBindingActivity<ActivityNewVehicleBinding> implements IEventBus {

    /**
     * Plate number taken from the "car" extra in init or onNewIntent; when it is non-empty it
     * starts a lookup by plate.
     */
    private String car;
    /**
     * VIN from the "vin" extra. setModelInfo overwrites it with whatever the VIN field holds when
     * the confirm button is tapped, so the error toast reports the value that was actually
     * queried.
     */
    private String vin;

    //品牌 系列 车型
    private String brand;
    /**
     * Brand and series are kept only to build the model label once event 7 arrives. If either
     * event never came, that part of the label shows the text "null".
     */
    private String series;
    /**
     * The model received through event 7. Save sends its id as car_model_id, or an empty string
     * while it is still null.
     */
    private CarModelBean bean;
    /**
     * Created in initView and observed in initData. onNewIntent also calls it, which relies on
     * init having run first.
     */
    private DetailByCarViewModule detailByCarViewModule;

    //更新预约单号
    private UpdateYYDHViewModule updateYYDHViewModule;

    //领证日期
    private String certificate_time;
    //购车日期
    private String buy_time;
    //年审到期
    private String annual_review_time;

    //保险到期
    private String insurance_expiration_time;
    /**
     * Set to true once the customer details loaded via shopServiceId are applied. From then on the
     * phone watcher returns early, so neither the programmatic setText of the phone nor later
     * manual edits start another lookup by phone. Nothing in this class resets it.
     */
    private Boolean flag = false;

    /**
     * Opens the screen for an existing service record. The id is read in initView and starts the
     * customer details lookup. A null context is ignored.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewVehicleActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs the new task flag on Android;
            // without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extra name must match the key initView reads back, or the details lookup never
        // starts.
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with a plate and a VIN. In initView a non-empty plate starts a lookup by
     * plate, and a non-empty VIN is only shown in its field.
     */
    public static void launcher(Context context, String car, String vin) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewVehicleActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("car", car);
        intent.putExtra("vin", vin);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        // The isRegistered guard keeps a second register call from throwing, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The extras must be read before initView, which prefills the fields and starts the plate
        // lookup from these two values.
        car = getIntent().getStringExtra("car");
        vin = getIntent().getStringExtra("vin");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("客户信息");
        PermissionUtils.checkCameraPermission(this);
        // initView must run before initData. It creates detailByCarViewModule and
        // updateYYDHViewModule, which initData's observers and dialogs use; reversing the two
        // calls would dereference a null view model.
        initView();
        initData();
    }

    /**
     * Set only from the "shopServiceId" extra. When it is absent, as with the car/vin launcher, no
     * customer details lookup happens.
     */
    private String shopServiceUserId;

    /**
     * Wires every input on the form: the prefill from intent extras, the three date pickers, the
     * two scan buttons with their one-time permission notice, the model and VIN lookups, and the
     * lookup by phone whose observer fills customer and car data.
     */
    private void initView() {
        detailByCarViewModule = new ViewModelProvider(this).get(DetailByCarViewModule.class);
        updateYYDHViewModule = new ViewModelProvider(this).get(UpdateYYDHViewModule.class);
        // 查询客户信息
        CustomNewListViewModule customNewListViewModule = new ViewModelProvider(this).get(CustomNewListViewModule.class);

        if (!TextUtils.isEmpty(car)) {
            viewBinding.etLicensePlate.setText(car);
            // The response is handled by the observer registered in initData. LiveData hands its
            // current value to an observer when it becomes active, so a result that lands before
            // that observer exists is not lost.
            detailByCarViewModule.detailCar(car);
        }
        if (!TextUtils.isEmpty(vin)) {
            viewBinding.etVin.setText(vin);
        }

        shopServiceUserId = getIntent().getStringExtra("shopServiceId");
        if (shopServiceUserId != null) {
            QueryCustomDetailsViewModule queryCustomDetailsViewModule = new ViewModelProvider(this).get(QueryCustomDetailsViewModule.class);
            queryCustomDetailsViewModule.customDetail(shopServiceUserId);
            // The observer acts only on an ok response. A failed details lookup leaves the form
            // empty and flag false, so typing a phone still triggers lookups.
            queryCustomDetailsViewModule.getData().observe(this, queryCustomDetailsRespBean -> {
                if (queryCustomDetailsRespBean.isOk()) {
                    QueryCustomDetailsBean data = queryCustomDetailsRespBean.getData();
                    // flag must be set before the phone text changes. setText fires the
                    // TextWatcher synchronously, which would otherwise start its own list query
                    // alongside the explicit one below.
                    flag = true;
                    viewBinding.etPhone.setText(data.getPhone());
                    viewBinding.etName.setText(data.getCustomerName());
                    viewBinding.tvYydhName.setText(data.getAppointmentCode());
                    viewBinding.etLicensePlate.setText(data.getCarNumber());
                    // Vehicle details are applied only when a non-empty VIN came back. The nested
                    // vinInfoVo may still be null, in which case only the VIN is shown.
                    if (data.getVinCode() != null && !"".equals(data.getVinCode())) {
                        viewBinding.etVin.setText(data.getVinCode());
                        QueryCustomDetailsBean.Data vinInfoVo = data.getVinInfoVo();
                        if (vinInfoVo != null) {
                            viewBinding.tvClppName.setText(vinInfoVo.getBrandName());
                            viewBinding.etModel.setText(vinInfoVo.getVehicleName());
                            viewBinding.tvNianfenName.setText(vinInfoVo.getYearPattern());
                            viewBinding.tvColorName.setText(vinInfoVo.getVehicleColor());
                        }
                    }
                    // Reads the phone from the field just filled, so the customer list observer
                    // then fills appointment and car data for this customer.
                    customNewListViewModule.customListNew(viewBinding.etPhone.getText().toString());
                }
            });
        }

        //领证日期
        viewBinding.tvPapersDate.setOnClickListener(v -> {
            // Each date popup writes its picked time into the label. The save handler later reads
            // the label back and treats untouched placeholder text as no date, so the label text
            // is the only place the chosen date is kept.
            new XPopup.Builder(this).moveUpToKeyboard(true).enableDrag(true).isViewMode(true).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(new BirthDayPopup(this, "领证日期", time -> {
                try {
                    viewBinding.tvPapersDate.setTextColor(ContextCompat.getColor(this, R.color.color_191A1B));
                    viewBinding.tvPapersDate.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            })).show();
        });

        //年审到期
        viewBinding.tvAnnualReviewDue.setOnClickListener(v -> {
            new XPopup.Builder(this).moveUpToKeyboard(true).enableDrag(true).isViewMode(true).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(new BirthDayPopup(this, "年审到期", time -> {
                try {
                    viewBinding.tvAnnualReviewDue.setTextColor(ContextCompat.getColor(this, R.color.color_191A1B));
                    viewBinding.tvAnnualReviewDue.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            })).show();
        });

        //保险到期
        viewBinding.tvInsuranceExpiration.setOnClickListener(v -> {
            new XPopup.Builder(this).moveUpToKeyboard(true).enableDrag(true).isViewMode(true).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(new BirthDayPopup(this, "保险到期", time -> {
                try {
                    viewBinding.tvInsuranceExpiration.setTextColor(ContextCompat.getColor(this, R.color.color_191A1B));
                    viewBinding.tvInsuranceExpiration.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            })).show();
        });

        //车牌扫描
        viewBinding.tvLpScanIt.setOnClickListener(v -> {
            // The stored boolean records that the user accepted the permission notice. After the
            // first acceptance, taps go straight to WelcomingActivity with an empty second
            // argument.
            Boolean cancelAgreement = SpUtils.getBoolean("cancelAgreementNewW1", false);
            if (cancelAgreement) {
                WelcomingActivity.launcher(NewVehicleActivity.this, "");
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(NewVehicleActivity.this);
                // 设置对话框的标题
                builder.setTitle("权限使用说明：");
                // 设置对话框的内容
                builder.setMessage("为方便您使用“迎客接车”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或是相册选择图片上传进行OCR识别，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                        "- 用途：获取车辆车牌、vin码信息，根据不同车型提供相应服务。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。");
                // 设置是否可以取消
                builder.setCancelable(false);
                // 设置对话框的按钮
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing the flag before launching means later taps skip the dialog.
                        // Tapping the negative button stores nothing, so the notice shows again on
                        // the next tap.
                        SpUtils.setBoolean("cancelAgreementNewW1", true);
                        WelcomingActivity.launcher(NewVehicleActivity.this, "");

                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // 创建并显示对话框
                builder.show();

            }
        });


        //VIN扫描
        viewBinding.tvVinScanIt.setOnClickListener(v -> {
            // Same flow as the plate scan, but with its own stored key and the "vin" argument, so
            // accepting one notice does not skip the other.
            Boolean cancelAgreement = SpUtils.getBoolean("cancelAgreementNewW2", false);
            if (cancelAgreement) {
                WelcomingActivity.launcher(NewVehicleActivity.this, "vin");
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(NewVehicleActivity.this);
                // 设置对话框的标题
                builder.setTitle("权限使用说明：");
                // 设置对话框的内容
                builder.setMessage("为方便您使用“迎客接车”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或是相册选择图片上传进行OCR识别，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                        "- 用途：获取车辆车牌、vin码信息，根据不同车型提供相应服务。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。");
                // 设置是否可以取消
                builder.setCancelable(false);
                // 设置对话框的按钮
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementNewW2", true);
                        WelcomingActivity.launcher(NewVehicleActivity.this, "vin");

                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // 创建并显示对话框
                builder.show();

            }
        });

        viewBinding.etModel.setOnClickListener(v -> CarModelActivity.launcher(this));

        //VIN码确认
        viewBinding.tvVinQueren.setOnClickListener(v -> {
            setModelInfo();
        });

        // 根据手机号查询客户列表
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Skips the lookup once customer details from shopServiceId have been applied,
                // including the setText calls made by that path.
                if (flag) {
                    return;
                }
                String text = viewBinding.etPhone.getText().toString();
                // Queries only when the text is exactly 11 characters. Typing the 11th digit fires
                // one request; typing a 12th character or deleting back to 10 does not; pasting an
                // 11-character number fires once.
                if (text.length() == 11) {
                    UserManager.getInstance().getUserInfo();
                    customNewListViewModule.customListNew(viewBinding.etPhone.getText().toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Handles the customer list from either the phone watcher or the details path. Only the
        // first customer is used, and an empty list leaves the form unchanged apart from hiding
        // the keyboard.
        customNewListViewModule.getData().observe(this, listCustomNewRespBean -> {

            if (listCustomNewRespBean.isOk()) {
                // 收起键盘
                AppUtils.hideKeyboard(viewBinding.etPhone);
                List<CustomNewListBean> list = listCustomNewRespBean.getData();
                if (list.isEmpty()) {
                    return;
                }
                CustomNewListBean customNewListBean = list.get(0);
                viewBinding.tvYydhName.setText(customNewListBean.getAppointmentCode());
                viewBinding.etName.setText(customNewListBean.getName());
                // Status "0" is the case the dialog describes as an appointment not yet at the
                // shop. Car data is then applied only after the appointment update succeeds; any
                // other status fills the cars at once.
                if ("0".equals(customNewListBean.getAppointmentStatus())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewVehicleActivity.this);
                    builder.setTitle("");
                    builder.setMessage("客户有一个预约单未到店 , 预约单号:" + customNewListBean.getAppointmentCode() + " , 是否确认到店");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removing earlier observers keeps a repeated confirmation from also
                            // running older callbacks, which capture a different customer.
                            updateYYDHViewModule.getData().removeObservers(NewVehicleActivity.this);
                            // LiveData replays its current value to a new observer, so the
                            // previous update response is captured here and skipped by the
                            // identity check below. Only the response to this request fills the
                            // form.
                            final Object staleYYDH = updateYYDHViewModule.getData().getValue();
                            updateYYDHViewModule.updateYYDH(customNewListBean.getAppointmentCode());
                            updateYYDHViewModule.getData().observe(NewVehicleActivity.this, respBase -> {
                                if (respBase == staleYYDH) {
                                    return;
                                }
                                if (respBase.isOk()) {
                                    // With one car its fields are applied directly. With several,
                                    // the user picks one in NewVehicleInformationPopup and the
                                    // callback applies the same fields. An empty list changes
                                    // nothing beyond the name and code already set.
                                    List<CustomNewListBean.TempData> carInfos2 = customNewListBean.getCarInfos();
                                    if(carInfos2.isEmpty()){
                                        return;
                                    }
                                    if (carInfos2.size() == 1) {
                                        CustomNewListBean.TempData data = carInfos2.get(0);
                                        viewBinding.etLicensePlate.setText(data.getCarNumber());
                                        viewBinding.tvYydhName.setText(customNewListBean.getAppointmentCode());
                                        viewBinding.etName.setText(customNewListBean.getName());
                                        viewBinding.etVin.setText(data.getVinCode());
                                        viewBinding.etLicensePlate.setText(data.getCarNumber());
                                        viewBinding.etModel.setText(data.getVehicleName());
                                        viewBinding.tvColorName.setText(data.getVehicleColor());
                                        viewBinding.tvCxzdjName.setText(data.getListPrice());
                                        viewBinding.tvCcrqName.setText(data.getUploadDate());
                                        viewBinding.tvZwsName.setText(data.getSeat());
                                        viewBinding.tvClppName.setText(data.getBrandName());
                                        viewBinding.tvNianfenName.setText(data.getYearPattern());
                                        viewBinding.tvCxzdjName.setText(data.getListPrice());
                                        viewBinding.etCourse.setText(data.getMileage());
                                        viewBinding.tvPapersDate.setText(data.getRegisterDate());
                                        viewBinding.tvAnnualReviewDue.setText(data.getCarefulDate());
                                        viewBinding.tvInsuranceExpiration.setText(data.getInsuranceDate());
                                        viewBinding.etInsuranceCarriers.setText(data.getInsuranceCompany());
                                    } else {
                                        new XPopup.Builder(NewVehicleActivity.this).moveUpToKeyboard(true).enableDrag(true).isViewMode(true).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(new NewVehicleInformationPopup(NewVehicleActivity.this, carInfos2, (bean) -> {
                                            viewBinding.etLicensePlate.setText(bean.getCarNumber());
                                            viewBinding.tvYydhName.setText(customNewListBean.getAppointmentCode());
                                            viewBinding.etName.setText(customNewListBean.getName());
                                            viewBinding.etVin.setText(bean.getVinCode());
                                            viewBinding.etLicensePlate.setText(bean.getCarNumber());
                                            viewBinding.etModel.setText(bean.getVehicleName());
                                            viewBinding.tvColorName.setText(bean.getVehicleColor());
                                            viewBinding.tvCxzdjName.setText(bean.getListPrice());
                                            viewBinding.tvCcrqName.setText(bean.getUploadDate());
                                            viewBinding.tvZwsName.setText(bean.getSeat());
                                            viewBinding.tvClppName.setText(bean.getBrandName());
                                            viewBinding.tvNianfenName.setText(bean.getYearPattern());
                                            viewBinding.tvCxzdjName.setText(bean.getListPrice());
                                            viewBinding.etCourse.setText(bean.getMileage());
                                            viewBinding.tvPapersDate.setText(bean.getRegisterDate());
                                            viewBinding.tvAnnualReviewDue.setText(bean.getCarefulDate());
                                            viewBinding.tvInsuranceExpiration.setText(bean.getInsuranceDate());
                                            viewBinding.etInsuranceCarriers.setText(bean.getInsuranceCompany());

                                        })).show();
                                    }
                                } else {
                                    // A failed update leaves the car fields untouched and only
                                    // shows the server message.
                                    ToastUtils.showToast(respBase.getMessage());
                                }
                            });
                        }
                    });
                    // Declining closes the screen without applying the customer's cars or saving
                    // anything.
                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //关闭页面
                            NewVehicleActivity.this.onBackPressed();
                        }
                    });
                    builder.show();
                } else {
                    // Without a pending appointment the cars are applied straight away, using the
                    // same one-car-or-picker rule as the confirmed branch.
                    List<CustomNewListBean.TempData> carInfos = customNewListBean.getCarInfos();
                    if(carInfos.isEmpty()){
                        return;
                    }
                    if (carInfos.size() == 1) {
                        CustomNewListBean.TempData data = carInfos.get(0);
                        viewBinding.etLicensePlate.setText(data.getCarNumber());
                        viewBinding.tvYydhName.setText(customNewListBean.getAppointmentCode());
                        viewBinding.etName.setText(customNewListBean.getName());
                        viewBinding.etVin.setText(data.getVinCode());
                        viewBinding.etLicensePlate.setText(data.getCarNumber());
                        viewBinding.etModel.setText(data.getVehicleName());
                        viewBinding.tvColorName.setText(data.getVehicleColor());
                        viewBinding.tvCxzdjName.setText(data.getListPrice());
                        viewBinding.tvCcrqName.setText(data.getUploadDate());
                        viewBinding.tvZwsName.setText(data.getSeat());
                        viewBinding.tvClppName.setText(data.getBrandName());
                        viewBinding.tvNianfenName.setText(data.getYearPattern());
                        viewBinding.tvCxzdjName.setText(data.getListPrice());
                        viewBinding.etCourse.setText(data.getMileage());
                        viewBinding.tvPapersDate.setText(data.getRegisterDate());
                        viewBinding.tvAnnualReviewDue.setText(data.getCarefulDate());
                        viewBinding.tvInsuranceExpiration.setText(data.getInsuranceDate());
                        viewBinding.etInsuranceCarriers.setText(data.getInsuranceCompany());
                    } else {
                        new XPopup.Builder(this).moveUpToKeyboard(true).enableDrag(true).isViewMode(true).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(new NewVehicleInformationPopup(this, carInfos, (bean) -> {
                            viewBinding.etLicensePlate.setText(bean.getCarNumber());
                            viewBinding.tvYydhName.setText(customNewListBean.getAppointmentCode());
                            viewBinding.etName.setText(customNewListBean.getName());
                            viewBinding.etVin.setText(bean.getVinCode());
                            viewBinding.etLicensePlate.setText(bean.getCarNumber());
                            viewBinding.etModel.setText(bean.getVehicleName());
                            viewBinding.tvColorName.setText(bean.getVehicleColor());
                            viewBinding.tvCxzdjName.setText(bean.getListPrice());
                            viewBinding.tvCcrqName.setText(bean.getUploadDate());
                            viewBinding.tvZwsName.setText(bean.getSeat());
                            viewBinding.tvClppName.setText(bean.getBrandName());
                            viewBinding.tvNianfenName.setText(bean.getYearPattern());
                            viewBinding.tvCxzdjName.setText(bean.getListPrice());
                            viewBinding.etCourse.setText(bean.getMileage());
                            viewBinding.tvPapersDate.setText(bean.getRegisterDate());
                            viewBinding.tvAnnualReviewDue.setText(bean.getCarefulDate());
                            viewBinding.tvInsuranceExpiration.setText(bean.getInsuranceDate());
                            viewBinding.etInsuranceCarriers.setText(bean.getInsuranceCompany());

                        })).show();
                    }
                }
            }
        });
    }

    // 根据VIN码查询并填充车型信息
    private void setModelInfo() {
        // Reads the VIN from the field rather than from the extra, so a typed or edited VIN is
        // what gets queried. An empty field still sends the request, with an empty vinCode.
        vin = viewBinding.etVin.getText().toString();
        NetRequestManager.getInstance().requestGet("api/car/vin/info?vinCode=" + vin, "vinInfo", null, 0, new WebUtilsCallBack() {
            @Override
            public void onNext(String info, int msgId) {
                VinInfoBean entityBean = null;
                try {
                    // Only model and vehicle details are written here; plate, name and dates stay
                    // as they were.
                    entityBean = JsonUtil.parseJsonToBean(info, VinInfoBean.class);
                    VinInfoBean.DataDTO data = entityBean.getData();
                    viewBinding.etModel.setText(data.getVehicleAlias());
                    viewBinding.tvColorName.setText(data.getVehicleColor());
                    viewBinding.tvCxzdjName.setText(data.getListPrice());
                    viewBinding.tvCcrqName.setText(data.getUploadDate());
                    viewBinding.tvZwsName.setText(data.getSeat());
                    viewBinding.tvClppName.setText(data.getBrandName());
                    viewBinding.tvNianfenName.setText(data.getYearPattern());
                    viewBinding.tvCxzdjName.setText(data.getListPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while parsing or reading the data, such as a null data object,
                    // goes to this callback's own onError. The user then sees the same toast as
                    // for a network failure.
                    this.onError(e, 0);
                }
            }

            @Override
            public void onError(Throwable e, int msgId) {
                ToastUtils.showToast("根据vin码获取信息失败！：vim：{}" + vin);
            }
        });
    }

    /**
     * Sets up saving and the observers for the create and plate-lookup responses. It depends on
     * initView having created detailByCarViewModule.
     */
    private void initData() {
        VehicleCreateViewModule vehicleCreateViewModule = new ViewModelProvider(this).get(VehicleCreateViewModule.class);
        viewBinding.tvSave.setOnClickListener(v -> {
            String nsme = viewBinding.etName.getText().toString();
            String phone = viewBinding.etPhone.getText().toString();
            String carNumber = viewBinding.etLicensePlate.getText().toString();
            String vinNumber = viewBinding.etVin.getText().toString();
            String appointmentCode = viewBinding.tvYydhName.getText().toString();


            // Phone, plate and VIN are checked in that order, and the first empty one stops the
            // save with a toast. Name, appointment code and every date may be empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(carNumber)) {
                ToastUtils.showToast("请输入车牌");
                return;
            }
            if (TextUtils.isEmpty(vinNumber)) {
                ToastUtils.showToast("请输入VIN码");
                return;
            }
            // A label still showing its placeholder prompt means no date was picked, so an empty
            // string is sent. Any other text, including a date filled by a lookup, is sent as
            // shown.
            if (viewBinding.tvPapersDate.getText().toString().equals("请选择注册日期")) {
                certificate_time = "";
            } else {
                certificate_time = viewBinding.tvPapersDate.getText().toString();
            }

            if (viewBinding.tvAnnualReviewDue.getText().toString().equals("请选择年审到期")) {
                annual_review_time = "";
            } else {
                annual_review_time = viewBinding.tvAnnualReviewDue.getText().toString();
            }

            if (viewBinding.tvInsuranceExpiration.getText().toString().equals("请选择保险到期")) {
                insurance_expiration_time = "";
            } else {
                insurance_expiration_time = viewBinding.tvInsuranceExpiration.getText().toString();
            }

            // Every value is text read from the form, except car_model_id, which comes from the
            // model bean. Keys must match the field names the create request expects.
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", nsme);
            params.put("phone", phone);
            params.put("car_number", carNumber);
            params.put("vin_number", vinNumber);
            params.put("appointment_code", appointmentCode);
            if (bean == null) {
                params.put("car_model_id", "");
            } else {
                params.put("car_model_id", bean.getId());
            }
            params.put("mileage_driven", viewBinding.etCourse.getText().toString());
            params.put("certificate_time", certificate_time);
            params.put("annual_review_time", annual_review_time);
            params.put("insurance_expiration_time", insurance_expiration_time);
            params.put("insurance_company", viewBinding.etInsuranceCarriers.getText().toString());
            params.put("remarks", viewBinding.etRemarks.getText().toString());
            vehicleCreateViewModule.vehicleCreate(params);
        });

        // On success the details screen opens with the shop_service_user_id from the response, and
        // then this screen closes, so the user lands on the new record.
        vehicleCreateViewModule.getData().observe(this, stringRespBase -> {
            if (stringRespBase.isOk()) {
                //创建成功跳转详情
                CustomDetailsActivity.launcher(this, stringRespBase.getData().getShop_service_user_id());
                onBackPressed(); // 关闭当前页面
            } else {
                ToastUtils.showToast(stringRespBase.getMessage());
            }
        });
        // Errors reported through getErrorData, unlike a response that is not ok, are also shown
        // as a toast. The form stays filled so the user can retry.
        vehicleCreateViewModule.getErrorData().observe(this, new Observer<ErrorMode>() {
            @Override
            public void onChanged(ErrorMode errorMode) {
                ToastUtils.showToast(errorMode.getErrorMsg());
            }
        });


        // Only the first vehicle record from the plate lookup is used. An empty result leaves the
        // form untouched.
        detailByCarViewModule.getData().observe(this, respBase -> {
            if (respBase.isOk()) {
                if (respBase.getData().isEmpty()) {
                    return;
                }
                DetailByCarBean entityBean = respBase.getData().get(0);
                viewBinding.etLicensePlate.setText(entityBean.getCarNumber());
                viewBinding.etVin.setText(entityBean.getVinCode());
                viewBinding.etLicensePlate.setText(entityBean.getCarNumber());
                viewBinding.etModel.setText(entityBean.getVehicleName());
                viewBinding.tvColorName.setText(entityBean.getVehicleColor());
                viewBinding.tvCxzdjName.setText(entityBean.getListPrice());
                viewBinding.tvCcrqName.setText(entityBean.getUploadDate());
                viewBinding.tvZwsName.setText(entityBean.getSeat());
                viewBinding.tvClppName.setText(entityBean.getBrandName());
                viewBinding.tvNianfenName.setText(entityBean.getYearPattern());
                viewBinding.tvCxzdjName.setText(entityBean.getListPrice());
                viewBinding.etCourse.setText(entityBean.getMileage());
                viewBinding.tvPapersDate.setText(entityBean.getRegisterDate());
                viewBinding.tvAnnualReviewDue.setText(entityBean.getCarefulDate());
                viewBinding.tvInsuranceExpiration.setText(entityBean.getInsuranceDate());
                viewBinding.etInsuranceCarriers.setText(entityBean.getInsuranceCompany());
                List<DetailByCarBean.CustomerInfos> list = respBase.getData().get(0).getCustomerInfos(); // 接口返回包含手机号 客户姓名 预约单号
                // Customer entries decide who is filled. None stops after the car fields. One is
                // applied directly, behind the arrival dialog when its status is "0". Several open
                // NewChepaiInformationPopup so the user picks one, which then goes through the
                // same status check.
                if (list.size() == 0) {
                    return;
                }
                if (list.size() == 1) {
                    DetailByCarBean.CustomerInfos bean1 = respBase.getData().get(0).getCustomerInfos().get(0);
                    if ("0".equals(bean1.getAppointmentStatus())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewVehicleActivity.this);
                        builder.setTitle("");
                        builder.setMessage("客户有一个预约单未到店 , 预约单号:" + bean1.getAppointmentCode() + " , 是否确认到店");
                        builder.setCancelable(false);
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same replay guard as in the phone path: earlier observers are
                                // removed and the current value is captured, so the observer
                                // ignores the stale response and acts only on this update.
                                updateYYDHViewModule.getData().removeObservers(NewVehicleActivity.this);
                                final Object staleYYDH = updateYYDHViewModule.getData().getValue();
                                updateYYDHViewModule.updateYYDH(bean1.getAppointmentCode());
                                updateYYDHViewModule.getData().observe(NewVehicleActivity.this, respBase1 -> {
                                    if (respBase1 == staleYYDH) {
                                        return;
                                    }
                                    // Name, phone and code are written only after the update
                                    // succeeds. The phone setText also reaches the TextWatcher,
                                    // which queries the customer list when the number has 11
                                    // characters and flag is false.
                                    if (respBase1.isOk()) {
                                        viewBinding.etName.setText(bean1.getName());
                                        viewBinding.etPhone.setText(bean1.getPhone());
                                        viewBinding.tvYydhName.setText(bean1.getAppointmentCode());
                                    } else {
                                        ToastUtils.showToast(respBase1.getMessage());
                                    }

                                });
                            }
                        });
                        // Declining closes the screen, even though the car fields from the plate
                        // lookup were already filled.
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //关闭页面
                                NewVehicleActivity.this.onBackPressed();
                            }
                        });
                        builder.show();
                    } else {

                        viewBinding.etName.setText(bean1.getName());
                        viewBinding.etPhone.setText(bean1.getPhone());
                        viewBinding.tvYydhName.setText(bean1.getAppointmentCode());
                    }
                } else {
                    // autoDismiss closes the picker after a choice, so the arrival dialog that may
                    // follow is not stacked over it.
                    new XPopup.Builder(this).moveUpToKeyboard(true).enableDrag(true).isViewMode(true).isDestroyOnDismiss(true).hasShadowBg(true).autoDismiss(true).asCustom(new NewChepaiInformationPopup(this, list, (bean1 -> {
                        if ("0".equals(bean1.getAppointmentStatus())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(NewVehicleActivity.this);
                            builder.setTitle("");
                            builder.setMessage("客户有一个预约单未到店 , 预约单号:" + bean1.getAppointmentCode() + " , 是否确认到店");
                            builder.setCancelable(false);
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same stale-response guard as above, repeated for the
                                    // customer picked from the popup.
                                    updateYYDHViewModule.getData().removeObservers(NewVehicleActivity.this);
                                    final Object staleYYDH = updateYYDHViewModule.getData().getValue();
                                    updateYYDHViewModule.updateYYDH(bean1.getAppointmentCode());
                                    updateYYDHViewModule.getData().observe(NewVehicleActivity.this, respBase1 -> {
                                        if (respBase1 == staleYYDH) {
                                            return;
                                        }
                                        if (respBase1.isOk()) {
                                            viewBinding.etName.setText(bean1.getName());
                                            viewBinding.etPhone.setText(bean1.getPhone());
                                            viewBinding.tvYydhName.setText(bean1.getAppointmentCode());
                                        } else {
                                            ToastUtils.showToast(respBase1.getMessage());
                                        }

                                    });
                                }
                            });
                            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //关闭页面
                                    NewVehicleActivity.this.onBackPressed();
                                }
                            });
                            builder.show();
                        } else {

                            // No pending appointment, so the chosen customer is applied without
                            // asking.
                            viewBinding.etName.setText(bean1.getName());
                            viewBinding.etPhone.setText(bean1.getPhone());
                            viewBinding.tvYydhName.setText(bean1.getAppointmentCode());
                        }

                    }))).show();

                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both values are replaced even when the new intent lacks them. A missing extra sets the
        // field to null.
        car = intent.getStringExtra("car");
        vin = intent.getStringExtra("vin");
        // A missing or empty plate leaves the plate field text as it was and starts no lookup. An
        // empty VIN likewise keeps the old VIN text.
        if (!TextUtils.isEmpty(car)) {
            // The result goes to the plate observer set up in initData, which may later overwrite
            // the VIN written below with the stored one.
            detailByCarViewModule.detailCar(car);
            viewBinding.etLicensePlate.setText(car);
        }
        if (!TextUtils.isEmpty(vin)) {
            viewBinding.etVin.setText(vin);
        }
    }

    @Override
    protected ActivityNewVehicleBinding initViewBinding(LayoutInflater inflater) {
        return ActivityNewVehicleBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to a destroyed activity. The
        // guard avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Events 5 and 6 only store text. Event 7 stores the model and builds the label from all
        // three values; for example, brand "A", series "B" and model name "C" give "A B C". Other
        // event codes are ignored.
        switch (event.getEvent()) {
            case 5:
                brand = (String) event.getData();
                break;
            case 6:
                series = (String) event.getData();
                break;
            case 7:
                // The cast assumes event 7 carries a CarModelBean; any other data type throws
                // ClassCastException here, and a null data value fails at getName.
                bean = (CarModelBean) event.getData();
                viewBinding.etModel.setText(brand + " " + series + " " + bean.getName());
                break;
        }
    }


}
