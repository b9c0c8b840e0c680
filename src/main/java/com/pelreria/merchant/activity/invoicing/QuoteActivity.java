/*
 * Builds and submits a service quote for one shop-service record. It loads the record's details
 * and existing line items, and lets staff add catalog products or ad-hoc temporary lines, change
 * quantities, enter an extra discount, capture a customer signature, pick a delivery time and
 * assign technicians. Two totals run side by side: getPrice sums the shown rows whose
 * order_code_id is -1 or 0, and getNeedPayPrice adds the lines gathered in plusPayPriceData to the
 * server's need_pay_price. Rows loaded from the server are kept in submitData, so submit sends
 * only rows not among them, creating or upgrading the order depending on isCreate.
 */
package com.pelreria.merchant.activity.invoicing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import com.pelreria.merchant.adapter.ServiceItemAdapter;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.LoginDataBean;
import com.pelreria.merchant.bean.PlusData;
import com.pelreria.merchant.bean.ProductSpuListBean;
import com.pelreria.merchant.bean.TechnicianListBean;
import com.pelreria.merchant.bean.body.ServiceOrderBody;
import com.pelreria.merchant.bean.body.ServiceOrderItemBody;
import com.pelreria.merchant.bean.resp.ImageUploadRespBean;
import com.pelreria.merchant.bean.resp.ProductSpuRespBean;
import com.pelreria.merchant.bean.resp.TechnicianListRespBean;
import com.pelreria.merchant.core.Invoicequotation.AssignTechnicianViewModule;
import com.pelreria.merchant.core.Invoicequotation.InvoiceQuotationViewModule;
import com.pelreria.merchant.core.Invoicequotation.ServiceOrderUpgradeViewModule;
import com.pelreria.merchant.core.Invoicequotation.ServiceOrderViewModule;
import com.pelreria.merchant.core.Invoicequotation.SpuListViewModule;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.core.mine.TechnicianListViewModule;
import com.pelreria.merchant.databinding.ActivityQuoteBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.popuwindow.AddTemporaryPopup;
import com.pelreria.merchant.popuwindow.BirthDayPopup;
import com.pelreria.merchant.popuwindow.TechnicianSelectPopup;
import com.pelreria.merchant.utils.DateTimeUtils;
import com.pelreria.merchant.utils.ListUtils;
import com.pelreria.merchant.utils.ShopRoleManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.bean.BaseRespBean;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself on the default EventBus in init and unregisters in onDestroy; results from the
 * pick, signature and vehicle screens come back through onEvent rather than activity results.
 */
public class QuoteActivity extends BaseViewBindingActivity<ActivityQuoteBinding> implements IEventBus {

    /**
     * Opens the quote with only a shop-service id, so isUpgrade, isNewCreate, product_id and
     * order_code_id fall back to their defaults in init (false, false, -1, -1). A null context is
     * ignored without starting anything.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QuoteActivity.class);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK because there is no existing task to start it in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    private ImageUploadViewModule imageUploadViewModule;
    private String shopServiceId;
    /**
     * -1 means no work-order code was passed; init overwrites this from the intent with the same
     * default, and any other value turns on MainApplication's work-order flag.
     */
    private int orderCodeId = -1;
    /**
     * Product id of the line that arrived with the launch; that line cannot be deleted and its
     * quantity cannot change. It is -1 when the launch carried no product_id.
     */
    private int productId;
    private ServiceItemAdapter mAdapter;
    private AssignTechnicianViewModule mAssignTechnicianViewModule;
    /**
     * Rows shown in the list; detail loads, the pick screen (event 18), temporary lines and
     * deletions all add to or remove from it, and event 18 replaces it with a new list.
     */
    private List<PlusData> plusData = new ArrayList<>();
    private LoginDataBean dataBean;
    private SpuListViewModule spuListViewModule;
    private String userSign;
    /**
     * Sum of total_price times product_num over rows whose order_code_id is -1 or 0, recomputed
     * from scratch by getPrice; the detail observer also adjusts it by each loaded item's
     * unmultiplied price.
     */
    private double price = 0.00;
    /**
     * Product_attr_unique values, as strings, of rows not loaded from the server; cleared and
     * rebuilt on each tap of the plus button and handed to PlusActivity.
     */
    List<String> list = new ArrayList<>();
    /**
     * Coupon amount from the service details, "0.00" when the server sends an empty value; it is
     * subtracted from every total and added to the shown discount.
     */
    private String mCouponPrice = "0.00";

    /**
     * Read from the intent; chooses the title in init and is passed to the adapter.
     */
    private boolean isUpgrade;

    /**
     * True only for an upgrade launched without a title; stamped onto each row through setUpgrade.
     */
    private boolean isUpdateOrder = false;

    /**
     * Read from the intent and used only when constructing the adapter.
     */
    private boolean isNewCreate = false;

    /**
     * Same as the basic launcher, but also marks the quote as an upgrade or not, which sets the
     * title and row behaviour.
     */
    public static void launcher(Context context, String shopServiceId, boolean isUpgrade) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QuoteActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        intent.putExtra("isUpgrade", isUpgrade);
        context.startActivity(intent);
    }

    /**
     * A non-empty title replaces the default upgrade title; the title "分配技师" also hides the
     * pricing, signature and submit sections in initView.
     */
    public static void launcher(Context context, String shopServiceId, boolean isUpgrade, String title) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QuoteActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        intent.putExtra("isUpgrade", isUpgrade);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Passes isNewCreate, which the activity only forwards to the adapter.
     */
    public static void launcher(Context context, String shopServiceId, boolean isUpgrade, boolean isNewCreate) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QuoteActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        intent.putExtra("isUpgrade", isUpgrade);
        intent.putExtra("isNewCreate", isNewCreate);
        context.startActivity(intent);
    }
    /**
     * Used for a work-order launch: product_id selects which catalog product is pre-added from the
     * SPU list, and an order_code_id other than -1 sets the work-order flag; isUpgrade stays
     * false.
     */
    public static void launcher(Context context, String shopServiceId,int product_id,int order_code_id) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QuoteActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        intent.putExtra("product_id", product_id);
        intent.putExtra("order_code_id",order_code_id);
        context.startActivity(intent);
    }

    /**
     * Intent extras are read before initView because initView builds the adapter and sets
     * visibility from title, productId, isUpgrade and isNewCreate; initViewModule runs before
     * responseParams because the latter observes the ViewModel it creates.
     */
    @Override
    protected void init() {
        super.init();
        // The guard keeps a second registration from happening, which EventBus would reject with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        // getStringExtra returns null when the extra is absent, so title may be null here;
        // TextUtils.isEmpty and the equals calls in initView both accept null.
        title = getIntent().getStringExtra("title");
        productId = getIntent().getIntExtra("product_id", -1);
        orderCodeId = getIntent().getIntExtra("order_code_id", -1);
        isUpgrade = getIntent().getBooleanExtra("isUpgrade", false);
        isNewCreate = getIntent().getBooleanExtra("isNewCreate", false);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> QuoteActivity.this.onBackPressed());
        viewBinding.tvBack.setOnClickListener(v -> QuoteActivity.this.onBackPressed());
        // Upgrade with no title gets the default edit title and turns on isUpdateOrder; upgrade
        // with a title shows that title; everything else shows the quote title.
        if (isUpgrade) {
            if (TextUtils.isEmpty(title)) {
                viewBinding.titleBar.setTitleTextView("修改工单");
                isUpdateOrder = true;
            } else {
                viewBinding.titleBar.setTitleTextView(title);
            }
        } else {
            viewBinding.titleBar.setTitleTextView("开单报价");
        }
        initView();
        // The work-order flag is global; it is cleared in onDestroy and read by the detail
        // observer and by onNewIntent.
        if (orderCodeId != -1) {
            MainApplication.setWorkOrder(true);
        }
        initViewModule();
        responseParams();

    }

    /**
     * Only the technician-assignment ViewModel is created here; the others are created inside
     * initView.
     */
    private void initViewModule() {
        mAssignTechnicianViewModule = new ViewModelProvider(this).get(AssignTechnicianViewModule.class);
    }

    /**
     * On a successful assignment, writes the names gathered by the selection popup into the row
     * remembered in mPosition; both fields are set before the request is sent.
     */
    private void responseParams() {
        mAssignTechnicianViewModule.getData().observe(this, new Observer<BaseRespBean>() {
            @Override
            public void onChanged(BaseRespBean baseRespBean) {
                if (baseRespBean.isOk()) {
                    ToastUtils.showToast("分配技师成功");
                    PlusData plusData1 = mAdapter.getData().get(mPosition);
                    plusData1.setTechnician_name(technician_name);
                    mAdapter.notifyItemChanged(mPosition);
                }
            }
        });
    }

    /**
     * The signature screen opens only when every requested permission is granted; the signature
     * path comes back as event 1. On a permanent denial the system permission page opens, unless
     * this activity is already destroyed.
     */
    private void selectPicture() {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        AutographActivity.launcher(QuoteActivity.this);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            if (ActivityUtils.isActivityDestroy(QuoteActivity.this)) {
                                return;
                            }
                            XXPermissions.startPermissionActivity(QuoteActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * The "分配技师" title switches the screen to technician assignment only: discount, confirmation,
     * bottom bar, temporary and plus buttons are hidden and just the back button is shown.
     */
    private void initView() {
        if ("分配技师".equals(title)) {
            viewBinding.rlYouhui.setVisibility(View.GONE);
            viewBinding.rlKehuqueren.setVisibility(View.GONE);
            viewBinding.bottom.setVisibility(View.GONE);

            viewBinding.tvBack.setVisibility(View.VISIBLE);

            viewBinding.tvTemporary.setVisibility(View.GONE);
            viewBinding.tvPlus.setVisibility(View.GONE);
        } else {
            viewBinding.rlYouhui.setVisibility(View.VISIBLE);
            viewBinding.rlKehuqueren.setVisibility(View.VISIBLE);
            viewBinding.bottom.setVisibility(View.VISIBLE);

            viewBinding.tvBack.setVisibility(View.GONE);

            viewBinding.tvTemporary.setVisibility(View.VISIBLE);
            viewBinding.tvPlus.setVisibility(View.VISIBLE);
        }

        // Starts with no data; rows arrive later through setList, addData and removeAt.
        mAdapter = new ServiceItemAdapter(null, isUpgrade, isNewCreate);


        // Logged-in user info; its admin mer_id and shop_id scope the product list request below.
        dataBean = UserManager.getInstance().getUserInfo();

        spuListViewModule = new ViewModelProvider(this).get(SpuListViewModule.class);
        //获取商品列表，找出与传入产品id对应的商品
        spuListViewModule.spuList("", String.valueOf(dataBean.getAdmin().getMer_id()), String.valueOf(dataBean.getAdmin().getShop_id()), 1);
        // Each product whose id equals productId becomes a paid, new-addition row with quantity 1
        // and the launch's orderCodeId. Because getPrice counts only rows with order_code_id -1 or
        // 0, a launch with order_code_id 5 shows this row but leaves it out of price.
        spuListViewModule.getData().observe(this, new Observer<ProductSpuRespBean>() {
            @Override
            public void onChanged(ProductSpuRespBean baseRespBean) {
                if (baseRespBean.isOk()) {
                    for (int i = 0; i < baseRespBean.getData().getList().size(); i++) {
                        if (baseRespBean.getData().getList().get(i).getProduct_id() == productId) {
                            ProductSpuListBean listBean = baseRespBean.getData().getList().get(i);
                            PlusData spuData = new PlusData();
                            spuData.setProduct_id(listBean.getProduct_id());
                            spuData.setProduct_name(listBean.getStore_name());
                            spuData.setTotal_price(listBean.getPrice());
                            spuData.setOrder_code_id(orderCodeId);
                            spuData.setProduct_num(1);
                            spuData.setNewAddition(true);
                            spuData.setUpgrade(isUpdateOrder);
                            spuData.setPaid(true);
                            plusData.add(spuData);
                            mAdapter.setList(plusData);
                            getPrice();
                        }
                    }
                }
            }
        });


        // Opens the delivery-time picker; a null result falls back to the current time formatted
        // as "yyyy-MM-dd HH:mm". Submit rejects the field while it still shows the placeholder
        // text.
        viewBinding.tvQwjcTime.setOnClickListener(v -> {
            new XPopup.Builder(QuoteActivity.this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(new BirthDayPopup(QuoteActivity.this, "交付时间", 1, time -> {
                        try {

                            viewBinding.tvQwjcTime.setTextColor(ContextCompat.getColor(QuoteActivity.this, R.color.color_191A1B));
                            if (time == null) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date currentTime = new Date();
                                time = sdf.format(currentTime);
                            }
                            viewBinding.tvQwjcTime.setText(time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }))
                    .show();
        });
        // Kept local because only the child-click handler and the observer further down use it,
        // and both are lambdas created in this method.
        TechnicianListViewModule technicianListViewModule = new ViewModelProvider(this).get(TechnicianListViewModule.class);
        imageUploadViewModule = new ImageUploadViewModule();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // The signature flow goes through selectPicture so the storage permission is requested
        // first.
        viewBinding.tvSign.setOnClickListener(v -> selectPicture());
        // Sends the product_attr_unique values of rows added in this session, or of all rows when
        // nothing was loaded from the server, so the pick screen can mark them; new picks return
        // as event 18.
        viewBinding.tvPlus.setOnClickListener(v -> {
            list.clear();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!ListUtils.isEmpty(submitData)) {
                    if (!submitData.contains(mAdapter.getData().get(i))) {
                        list.add("" + mAdapter.getData().get(i).getProduct_attr_unique());
                    }
                } else {
                    list.add("" + mAdapter.getData().get(i).getProduct_attr_unique());
                }
            }
            PlusActivity.launcher(QuoteActivity.this, list, productId);
        });

        viewModule = new ViewModelProvider(this).get(InvoiceQuotationViewModule.class);
        ServiceOrderViewModule serviceOrderViewModule = new ViewModelProvider(this).get(ServiceOrderViewModule.class);
        ServiceOrderUpgradeViewModule serviceOrderUpgradeViewModule = new ViewModelProvider(this).get(ServiceOrderUpgradeViewModule.class);
        // Without a shop-service id there is no customer record yet, so the customer section is
        // hidden and the input button and empty state are shown; otherwise the details are
        // requested and handled by the observer below.
        if (TextUtils.isEmpty(shopServiceId)) {
            viewBinding.customerInformation.setVisibility(View.GONE);
            viewBinding.tvInput.setVisibility(View.VISIBLE);
            viewBinding.tvNoProject.setVisibility(View.VISIBLE);

        } else {
            viewModule.serviceDetail(shopServiceId);
        }

        // Handles every detail load: the first one from initView, and reloads from event 21 and
        // onNewIntent.
        viewModule.getData().observe(this, serviceDetailRespBeanBaseRespBean -> {
            if (serviceDetailRespBeanBaseRespBean.isOk()) {
                viewBinding.customerInformation.setVisibility(View.VISIBLE);
                viewBinding.tvInput.setVisibility(View.GONE);
                // Posting to the car icon view queues the header and list updates on the UI
                // thread's message queue.
                viewBinding.ivCarIcon.post(() -> {


                    if (!TextUtils.isEmpty(serviceDetailRespBeanBaseRespBean.getData().getUser_sign())) {
                        viewBinding.ivSign.setVisibility(View.VISIBLE);
                        viewBinding.tvSign.setVisibility(View.VISIBLE);

                    }

                    GlideUtils.loadImage(viewBinding.ivCarIcon, serviceDetailRespBeanBaseRespBean.getData().getCar_brand_logo_url());
                    viewBinding.tvLicensePlateNumber.setText(serviceDetailRespBeanBaseRespBean.getData().getCar_number());
                    viewBinding.tvCarName.setText(serviceDetailRespBeanBaseRespBean.getData().getCar_series_name());
                    viewBinding.tvInvoiceNumber.setText(serviceDetailRespBeanBaseRespBean.getData().getOrder_code());
                    viewBinding.tvInvoiceTime.setText(serviceDetailRespBeanBaseRespBean.getData().getCreate_time());
                    // Set by event 21 after a new vehicle record supplies the shop-service id;
                    // that load refreshes only the header, and the flag is reset so the next load
                    // fills items and prices as usual.
                    if (isVehicle) {
                        isVehicle = false;
                        return;
                    }


                    mCouponPrice = TextUtils.isEmpty(serviceDetailRespBeanBaseRespBean.getData().getCoupon_price()) ? "0.00" : serviceDetailRespBeanBaseRespBean.getData().getCoupon_price();
                    viewBinding.tvDiscount.setText(coupon_price);

                    // Because this code already runs on the UI thread, runOnUiThread executes the
                    // block at once, before the price lines below.
                    if (serviceDetailRespBeanBaseRespBean.getData().getItems() != null && serviceDetailRespBeanBaseRespBean.getData().getItems().size() > 0) {
                        runOnUiThread(() -> {
                            // Removes the rows from the previous load by identity and takes back
                            // their price, so a reload does not double them while rows added in
                            // this session stay. For example, a loaded item at "80.00" with
                            // order_code_id 0 adds 80, and the next reload subtracts 80 before
                            // adding it back.
                            for (PlusData old : submitData) {
                                plusData.removeIf(item -> item == old);
                                if (old.getTotal_price() != null && (old.getOrder_code_id() == -1 || old.getOrder_code_id() == 0)) {
                                    price = price - Double.parseDouble(old.getTotal_price());
                                }
                            }
                            submitData.clear();
                            for (int i = 0; i < serviceDetailRespBeanBaseRespBean.getData().getItems().size(); i++) {
                                PlusData spuData = new PlusData();
                                spuData.setUpgrade(isUpdateOrder);
                                spuData.setShop_service_items_id(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getShop_service_items_id());
                                spuData.setShop_service_id(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getShop_service_id());
                                spuData.setProduct_id(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getProduct_id());
                                spuData.setOrder_code_id(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getOrder_code_id());
                                spuData.setProduct_name(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getProduct_name());
                                spuData.setCreate_time(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getCreate_time());
                                spuData.setIs_del(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getIs_del());
                                spuData.setTechnician_name(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getTechnician_name());
                                spuData.setProduct_id(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getProduct_id());
                                spuData.setTotal_price(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getTotal_price());
                                spuData.setProduct_num(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getProduct_num());
                                spuData.setSku(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getProduct_attr_sku());
                                plusData.add(spuData);
                                submitData.add(spuData);
                                // Unlike getPrice, this adds the item's total_price once, without
                                // multiplying by product_num, and only when the price is non-null
                                // and order_code_id is -1 or 0.
                                if (serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getTotal_price() != null && (serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getOrder_code_id() == -1 || serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getOrder_code_id() == 0)) {
                                    price = price + Double.parseDouble(serviceDetailRespBeanBaseRespBean.getData().getItems().get(i).getTotal_price());
                                }
                            }

                            // isCreate decides at submit time whether a new order is created (no
                            // rows) or the existing one is upgraded (rows present).
                            if (plusData.size() > 0) {
                                isCreate = false;
                            } else {
                                isCreate = true;
                            }

                            mAdapter.setList(plusData);
                        });
                    } else {
                        isCreate = true;
                        viewBinding.tvNoProject.setVisibility(View.VISIBLE);
                    }
                    // Server amount already owed; getNeedPayPrice adds this session's lines to it.
                    needPayPrice = Double.parseDouble(serviceDetailRespBeanBaseRespBean.getData().getNeed_pay_price());
                    viewBinding.tvNeedPayPrice.setText("¥" + serviceDetailRespBeanBaseRespBean.getData().getNeed_pay_price());

                    // Outside a work-order flow the server's pay_price fills the totals; the
                    // coupon block below runs afterwards and overwrites the same views whenever
                    // coupon_price is non-empty.
                    if (!MainApplication.isWorkOrder()) {
                        viewBinding.tvDiscount.setText("¥" + serviceDetailRespBeanBaseRespBean.getData().getCoupon_price());
                        viewBinding.tvTotal.setText("¥" + serviceDetailRespBeanBaseRespBean.getData().getPay_price());
                        viewBinding.tvTotalAmount.setText("" + serviceDetailRespBeanBaseRespBean.getData().getPay_price());
                        viewBinding.tvNeedPayPrice.setText("¥" + serviceDetailRespBeanBaseRespBean.getData().getPay_price());
                    }

                    if (!TextUtils.isEmpty(serviceDetailRespBeanBaseRespBean.getData().getCoupon_price())) {
                        viewBinding.tvProjectPrice.setText("¥" + price);
                        viewBinding.tvDiscount.setText("¥" + serviceDetailRespBeanBaseRespBean.getData().getCoupon_price());
                        viewBinding.tvTotal.setText("¥" + serviceDetailRespBeanBaseRespBean.getData().getNeed_pay_price());
                        viewBinding.tvTotalAmount.setText("" + serviceDetailRespBeanBaseRespBean.getData().getNeed_pay_price());
                        viewBinding.tvNeedPayPrice.setText("¥" + serviceDetailRespBeanBaseRespBean.getData().getNeed_pay_price());
                    }


                });
            } else {
                // A failed detail load leaves the list showing its empty state.
                viewBinding.tvNoProject.setVisibility(View.VISIBLE);

            }
        });
        // Checks run in order: a customer record must exist, the signature must have finished
        // uploading (userSign is set only on upload success), and a delivery time must be chosen.
        viewBinding.tvSubmit.setOnClickListener(v -> {
            List<ServiceOrderItemBody> list = new ArrayList<>();
            if (TextUtils.isEmpty(shopServiceId)) {
                ToastUtils.showToast("请录入客户信息");
                return;
            }
            if (TextUtils.isEmpty(userSign)) {
                ToastUtils.showToast("客户还未签名");
                return;
            }

            if (TextUtils.isEmpty(viewBinding.tvQwjcTime.getText().toString()) || "请选择交付时间".equals(viewBinding.tvQwjcTime.getText().toString())) {
                ToastUtils.showToast("期望交付时间未设置！");
                return;
            }

            ServiceOrderBody serviceOrderBody = new ServiceOrderBody();
            serviceOrderBody.setShop_service_id(shopServiceId);
            serviceOrderBody.setUser_sign(userSign);
            serviceOrderBody.setHope_delivery_time(viewBinding.tvQwjcTime.getText().toString());
            // An empty discount field is sent as "0" rather than as an empty string.
            if (TextUtils.isEmpty(viewBinding.etMoney.getText().toString())) {
                serviceOrderBody.setCoupon_price("0");
            } else {
                serviceOrderBody.setCoupon_price(viewBinding.etMoney.getText().toString());
            }
            // When rows were loaded from the server, only rows not among them are sent; otherwise
            // every row is sent. A product_id of 0 marks a temporary line, sent with its own name
            // and price, while catalog lines send product id and order code id.
            if (!ListUtils.isEmpty(submitData)) {//修改
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (!submitData.contains(mAdapter.getData().get(i))) {
                        ServiceOrderItemBody serviceOrderItemBody = new ServiceOrderItemBody();
                        if (mAdapter.getData().get(i).getProduct_id() == 0) {
                            serviceOrderItemBody.setProduct_num(mAdapter.getData().get(i).getProduct_num());
                            serviceOrderItemBody.setProduct_price(mAdapter.getData().get(i).getTotal_price());
                            serviceOrderItemBody.setProduct_name(mAdapter.getData().get(i).getProduct_name());
                            serviceOrderItemBody.setCost_price(mAdapter.getData().get(i).getCost_price());
                            serviceOrderItemBody.setProduct_attr_unique(mAdapter.getData().get(i).getProduct_attr_unique());
                        } else {
                            serviceOrderItemBody.setProduct_id(mAdapter.getData().get(i).getProduct_id());
                            serviceOrderItemBody.setProduct_num(mAdapter.getData().get(i).getProduct_num());
                            serviceOrderItemBody.setOrder_code_id(mAdapter.getData().get(i).getOrder_code_id());
                            serviceOrderItemBody.setCost_price(mAdapter.getData().get(i).getCost_price());
                            serviceOrderItemBody.setProduct_attr_unique(mAdapter.getData().get(i).getProduct_attr_unique());
                        }
                        list.add(serviceOrderItemBody);
                    }
                }

            } else {//新增
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ServiceOrderItemBody serviceOrderItemBody = new ServiceOrderItemBody();
                    if (mAdapter.getData().get(i).getProduct_id() == 0) {
                        serviceOrderItemBody.setProduct_num(mAdapter.getData().get(i).getProduct_num());
                        serviceOrderItemBody.setProduct_price(mAdapter.getData().get(i).getTotal_price());
                        serviceOrderItemBody.setProduct_name(mAdapter.getData().get(i).getProduct_name());
                        serviceOrderItemBody.setCost_price(mAdapter.getData().get(i).getCost_price());
                        serviceOrderItemBody.setProduct_attr_unique(mAdapter.getData().get(i).getProduct_attr_unique());
                    } else {
                        serviceOrderItemBody.setProduct_id(mAdapter.getData().get(i).getProduct_id());
                        serviceOrderItemBody.setProduct_num(mAdapter.getData().get(i).getProduct_num());
                        serviceOrderItemBody.setOrder_code_id(mAdapter.getData().get(i).getOrder_code_id());
                        serviceOrderItemBody.setCost_price(mAdapter.getData().get(i).getCost_price());
                        serviceOrderItemBody.setProduct_attr_unique(mAdapter.getData().get(i).getProduct_attr_unique());
                    }
                    list.add(serviceOrderItemBody);
                }
            }

            serviceOrderBody.setItems(list);
            // Stops here when there is nothing new to send, for example when every row in the list
            // came from the server.
            if (ListUtils.isEmpty(serviceOrderBody.getItems())) {
                ToastUtils.showToast("订单未升级，无需提交");
                return;
            }

            // isCreate comes from the last detail load; it is false by default if no load has
            // completed.
            if (isCreate) {
                serviceOrderViewModule.serviceOrder(serviceOrderBody);
            } else {
                serviceOrderUpgradeViewModule.serviceOrderUpgrade(serviceOrderBody);
            }

        });
        // After a successful create, is_paid 2 leads to the arrival record list and any other
        // value to work-order generation with true for a new order; the quote screen then closes
        // either way.
        serviceOrderViewModule.getData().observe(this, baseRespBean -> {
            if (baseRespBean.isOk()) {
                if (baseRespBean.getData().getIs_paid() == 2) {
                    ArrivalRecordActivity.launcher(QuoteActivity.this);
                } else {
                    GenerateWorkOrderActivity.launcher(QuoteActivity.this, true, shopServiceId);
                }
                QuoteActivity.this.onBackPressed();
            } else {
                ToastUtils.showToast(baseRespBean.getMessage());
            }
        });
        serviceOrderViewModule.getErrorData().observe(this, baseRespBean -> ToastUtils.showToast(baseRespBean.getErrorMsg()));
        // Same handling as create, except work-order generation receives false to mark an upgrade.
        serviceOrderUpgradeViewModule.getData().observe(this, baseRespBean -> {
            if (baseRespBean.isOk()) {
                if (baseRespBean.getData().getIs_paid() == 2) {
                    ArrivalRecordActivity.launcher(QuoteActivity.this);
                } else {
                    GenerateWorkOrderActivity.launcher(QuoteActivity.this, false, shopServiceId);
                }
                QuoteActivity.this.onBackPressed();
            } else {
                ToastUtils.showToast(baseRespBean.getMessage());
            }
        });
        serviceOrderUpgradeViewModule.getErrorData().observe(this, baseRespBean -> ToastUtils.showToast(baseRespBean.getErrorMsg()));
        // Only these child views dispatch to the listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete, R.id.tv_assign_technician, R.id.iv_reduce, R.id.iv_plus);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
            // The launch product's row and rows already on the server cannot be deleted; only rows
            // marked as new additions can.
            if (view.getId() == R.id.iv_delete) {
                if (productId == mAdapter.getData().get(position).getProduct_id()) {
                    ToastUtils.showToast("核销单不能删除");
                    return;
                }
                if (!mAdapter.getData().get(position).isNewAddition()) {
                    ToastUtils.showToast("已提交的不能修改");
                    return;
                }
                // A temporary line is removed from plusPayPriceData as that same line object.
                // Product lines are removed by every entry with the same product_attr_unique,
                // walking backwards so removals do not shift the indexes still to visit.
                if (mAdapter.getData().get(position).getProduct_id() == 0) {
                    PlusData removedLine = mAdapter.getData().get(position);
                    plusPayPriceData.removeIf(item -> item == removedLine);
                } else {
                    for (int i = plusPayPriceData.size() - 1; i >= 0; i--) {
                        if (plusPayPriceData.get(i).getProduct_attr_unique() == mAdapter.getData().get(position).getProduct_attr_unique()) {
                            plusPayPriceData.remove(i);
                        }
                    }
                }
                // Uses only plusPayPriceData, which was already trimmed above, so it can run
                // before the row leaves plusData and the adapter.
                getNeedPayPrice();
                plusData.remove(position);
                mAdapter.removeAt(position);
                // When no rows remain, the empty state is shown again.
                if (ListUtils.isEmpty(plusData)) {
                    viewBinding.tvNoProject.setVisibility(View.VISIBLE);
                    mAdapter.getData().clear();
                }
                mAdapter.notifyDataSetChanged();
                // Recomputes price from the adapter's remaining rows and refreshes the discount
                // totals.
                getPrice();
            } else if (view.getId() == R.id.tv_assign_technician) {
                // The button's own text is passed to ShopRoleManager to decide whether this role
                // may use it.
                RoundTextView btn = view.findViewById(R.id.tv_assign_technician);
                String text = btn.getText().toString().trim();

                if (!ShopRoleManager.functionalLimitation(text)) {
                    ToastUtils.showToast("没有操作权限");
                    return;
                }
                // Remembered so the technician popup and the assignment reply update this row.
                mPosition = position;
                //根据服务项id获取技师列表
                technicianListViewModule.technicianListById(String.valueOf(mAdapter.getData().get(position).getShop_service_items_id()));
            } else if (view.getId() == R.id.iv_reduce) {
                // The launch product's quantity cannot change and the tap is ignored silently;
                // rows already on the server are refused with a toast.
                if (productId == mAdapter.getData().get(position).getProduct_id()) {
                    return;
                }
                if (!mAdapter.getData().get(position).isNewAddition()) {
                    ToastUtils.showToast("已提交的不能修改");
                    return;
                }
                PlusData plusData1 = mAdapter.getData().get(position);
                // The quantity never drops below 1; deleting the row is the way to remove it.
                if (plusData1.getProduct_num() > 1) {
                    plusData1.setProduct_num(plusData1.getProduct_num() - 1);
                    mAdapter.notifyItemChanged(position);
                    getPrice();
                }
            } else if (view.getId() == R.id.iv_plus) {
                if (productId == mAdapter.getData().get(position).getProduct_id()) {
                    return;
                }
                if (!mAdapter.getData().get(position).isNewAddition()) {
                    ToastUtils.showToast("已提交的不能修改");
                    return;
                }
                // There is no upper limit on the quantity.
                mAdapter.getData().get(position).setProduct_num(mAdapter.getData().get(position).getProduct_num() + 1);
                mAdapter.notifyItemChanged(position);
                getPrice();
            }

        });
        // Opens the multi-select technician popup for the row in mPosition. The chosen names are
        // shown on the row at once, joined by ",", while technician_name is joined by "，" and
        // applied again when the assignment succeeds.
        technicianListViewModule.getData().observe(this, new Observer<TechnicianListRespBean>() {
            @Override
            public void onChanged(TechnicianListRespBean respBean) {
                if (respBean.isOk()) {
                    new XPopup.Builder(QuoteActivity.this)
                            .moveUpToKeyboard(true)
                            .enableDrag(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .asCustom(new TechnicianSelectPopup(QuoteActivity.this, respBean.getData().getList(), new TechnicianSelectPopup.MomentActionListener() {
                                @Override
                                public void onTehData(List<TechnicianListBean> data, String techIds) {
                                    mAdapter.getData().get(mPosition).setTechnician_name(data.stream().map(TechnicianListBean::getName).collect(Collectors.joining(",")));
                                    StringBuilder namesBuilder = new StringBuilder();
                                    StringBuilder idsBuilder = new StringBuilder();
                                    for (int i = 0; i < data.size(); i++) {
                                        namesBuilder.append(data.get(i).getName());
                                        idsBuilder.append(data.get(i).getTechnician_id());
                                        if (i < data.size() - 1) {
                                            namesBuilder.append("，");
                                            idsBuilder.append(",");
                                        }
                                    }
                                    technician_name = namesBuilder.toString();
                                    HashMap map = new HashMap<>();
                                    map.put("shop_service_id", shopServiceId);
                                    map.put("shop_service_items_id", mAdapter.getData().get(mPosition).getShop_service_items_id());
                                    // The server receives the technician ids as the popup
                                    // formatted them in techIds.
                                    map.put("technician_ids", techIds);
                                    mAssignTechnicianViewModule.assignTechnician(map);
                                }
                            }))
                            .show();
                }
            }
        });
        // Recomputes totals from the typed extra discount. With price 100, mCouponPrice "10.00"
        // and input 20, the total shows 70.00, the discount ¥30.0 and payCouponPrice becomes 20;
        // an input of 95 reaches the 90 limit, so the field is cleared and a toast shown.
        viewBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    double stringEditable = Double.valueOf(s.toString());
                    // With nothing priced and a zero entered, the field is cleared and all totals
                    // show zero.
                    if (price == 0 && stringEditable == 0) {
                        viewBinding.etMoney.setText("");
                        viewBinding.tvTotal.setText("¥" + "0.00");
                        viewBinding.tvTotalAmount.setText("0.00");
                        viewBinding.tvNeedPayPrice.setText("¥" + "0");
                        viewBinding.tvDiscount.setText("¥" + mCouponPrice);
                        return;
                    }

                    if (stringEditable >= Double.valueOf(price) - Double.valueOf(mCouponPrice)) {
                        // Calling setText on the field fires this watcher again with empty text,
                        // which takes the else branch below and resets the discount values.
                        viewBinding.etMoney.setText("");
                        viewBinding.tvDiscount.setText("¥" + mCouponPrice);
                        viewBinding.tvTotal.setText("¥" + Double.valueOf(price));
                        viewBinding.tvTotalAmount.setText("" + Double.valueOf(price));

                        couponPrice = String.valueOf(0);
                        payCouponPrice = 0;
                        ToastUtils.showToast("优惠金额不能大于等于总金额");
                    } else {
                        // Two decimals are kept in the displayed total, while the discount view
                        // shows the raw sum of both discounts.
                        String result = String.format("%.2f", price - stringEditable - Double.valueOf(mCouponPrice));

                        viewBinding.tvTotal.setText("¥" + result);
                        viewBinding.tvTotalAmount.setText(result);
                        viewBinding.tvDiscount.setText("¥" + (Double.valueOf(mCouponPrice) + Double.valueOf(s.toString())));

                        couponPrice = s.toString();
                        payCouponPrice = Double.valueOf(s.toString());
                    }
                } else {
                    viewBinding.tvTotal.setText("¥" + (Double.valueOf(price) - Double.valueOf(mCouponPrice)));
                    viewBinding.tvTotalAmount.setText(String.valueOf((Double.valueOf(price) - Double.valueOf(mCouponPrice))));
                    viewBinding.tvDiscount.setText("¥" + mCouponPrice);

                    couponPrice = String.valueOf(0);
                    payCouponPrice = 0;
                }
                // The need-to-pay total is refreshed after every edit so payCouponPrice is applied
                // to it.
                getNeedPayPrice();
            }
        });

        // The explanation dialog is shown only until the user accepts it once, which is stored
        // under "cancelAgreementQute1"; later taps go straight to the permission request. Granting
        // opens the scan-based intake screen, denying opens manual vehicle entry.
        viewBinding.tvInput.setOnClickListener(v -> {

            if (SpUtils.getBoolean("cancelAgreementQute1", false)) {
                XXPermissions.with(QuoteActivity.this).permission("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        WelcomingActivity.launcher(QuoteActivity.this, "");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        NewVehicleActivity.launcher(QuoteActivity.this, "", "");
                    }
                });
                return;
            }
            final AlertDialog.Builder normalDialog =
                    new AlertDialog.Builder(QuoteActivity.this);
            normalDialog.setTitle("权限使用说明：");
            normalDialog.setMessage("为方便您使用“完成环检”功能，我们需要访问您的相机和相册存取权限：  \n" +
                    "- 功能：相机拍照或是相册选择图片上传进行OCR识别，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                    "- 用途：获取车辆车牌、vin码信息，根据不同车型提供相应服务。  \n" +
                    "未经同意，我们不会读取非功能相关的文件。");
            // Not cancelable, so the user must accept or refuse; refusing leaves the quote screen.
            normalDialog.setCancelable(false);

            normalDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SpUtils.setBoolean("cancelAgreementQute1", true);
                            XXPermissions.with(QuoteActivity.this).permission("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    WelcomingActivity.launcher(QuoteActivity.this, "");
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    OnPermissionCallback.super.onDenied(permissions, never);
                                    NewVehicleActivity.launcher(QuoteActivity.this, "", "");
                                }
                            });
                        }
                    });
            normalDialog.setNegativeButton("拒绝",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            QuoteActivity.this.onBackPressed();

                        }
                    });
            // 显示
            normalDialog.show();
        });
        // A temporary line goes to the front of plusData, the adapter and plusPayPriceData, then
        // both totals are recomputed. Touching outside does not dismiss the popup.
        viewBinding.tvTemporary.setOnClickListener(v -> {
            new XPopup.Builder(QuoteActivity.this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new AddTemporaryPopup(QuoteActivity.this, data -> {
                        plusData.add(0, data);
                        mAdapter.addData(0, data);
                        mAdapter.notifyDataSetChanged();
                        plusPayPriceData.add(0, data);
                        getPrice();
                        getNeedPayPrice();

                    }))
                    .show();
        });
    }

    /**
     * The signature time is refreshed on every resume, including the return from the signature
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.tvSignTime.setText(DateTimeUtils.getFormattedTime());
    }

    /**
     * Set by the detail observer: true when the loaded record has no rows, choosing create over
     * upgrade at submit.
     */
    private boolean isCreate;

    /**
     * One-shot flag set by event 21 and cleared by the next detail load.
     */
    private boolean isVehicle;

    /**
     * Names from the last technician selection, written into the row when the assignment succeeds.
     */
    private String technician_name;

    @Override
    protected ActivityQuoteBinding initViewBinding(LayoutInflater inflater) {
        return ActivityQuoteBinding.inflate(inflater);
    }

    /**
     * Row index of the last technician-assignment tap, read later by the popup callback and the
     * assignment reply.
     */
    private int mPosition;

    /**
     * Clears the global work-order flag set in init so later screens do not see it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainApplication.setWorkOrder(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Event codes: 1 delivers the signature path and uploads it, 16 closes the screen, 2 reprices,
     * 21 supplies a new shop-service id, 19 removes unpaid rows of one product, 18 adds one picked
     * row.
     */
    @Subscribe
    @Override
    public void onEvent(AnyEvent anyEvent) {
        switch (anyEvent.getEvent()) {
            case 1://签名回调
                viewBinding.ivSign.setVisibility(View.VISIBLE);
                viewBinding.tvSign.setVisibility(View.GONE);
                signature = (String) anyEvent.getData();
                upload();
                break;
            case 16:
                finish();
                break;
            case 2:
                getPrice();
                break;
            case 21:
                shopServiceId = (String) anyEvent.getData();
                // Reloads details for the new record; isVehicle makes that load refresh only the
                // header.
                viewModule.serviceDetail(shopServiceId);
                isVehicle = true;
                break;
            case 19:
                // The event data must be an Integer product id here, or the cast fails.
                int projectId = (int) anyEvent.getData();
                // Walks backwards so removals do not shift indexes still to visit; rows marked
                // paid, such as the launch product's row, stay.
                for (int i = plusData.size() - 1; i >= 0; i--) {
                    if (plusData.get(i).getProduct_id() == projectId && !plusData.get(i).isPaid()) {
                        plusData.remove(i);
                        mAdapter.removeAt(i);
                    }
                }
                mAdapter.notifyDataSetChanged();
                for (int i = plusPayPriceData.size() - 1; i >= 0; i--) {
                    if (plusPayPriceData.get(i).getProduct_id() == projectId) {
                        plusPayPriceData.remove(i);
                    }
                }
                getNeedPayPrice();
                break;
            case 18:
                // Duplicates are dropped through HashSet, so PlusData's equals and hashCode decide
                // what counts as the same row, and HashSet does not keep insertion order. Only the
                // need-to-pay total is recomputed here, not price.
                PlusData data = (PlusData) anyEvent.getData();
                plusData.add(data);
                plusPayPriceData.add(data);
                HashSet<PlusData> set = new HashSet<>(plusData);
                HashSet<PlusData> set2 = new HashSet<>(plusPayPriceData);
                plusPayPriceData = new ArrayList<>(set2);
                plusData = new ArrayList<>(set);
                mAdapter.setList(plusData);
                mAdapter.notifyDataSetChanged();
                getNeedPayPrice();
                break;
        }
    }

    /**
     * Amount already owed on the server, from need_pay_price in the last detail load.
     */
    private double needPayPrice = 0;
    /**
     * Sum for this session's lines, rebuilt from scratch on each getNeedPayPrice call.
     */
    private double payPrice = 0;

    /**
     * Typed extra discount as a number; 0 when the field is empty or rejected.
     */
    private double payCouponPrice = 0;

    private String couponPrice;

    private String coupon_price;

    /**
     * Shown value is the sum of total_price times product_num over plusPayPriceData, minus
     * payCouponPrice, plus needPayPrice. With need_pay_price 200, one added line at 50 times 2 and
     * a discount of 30, the result is ¥270.00.
     */
    private void getNeedPayPrice() {
        payPrice = 0;
        if (!ListUtils.isEmpty(plusPayPriceData)) {
            for (int i = 0; i < plusPayPriceData.size(); i++) {
                payPrice = payPrice + Double.valueOf(plusPayPriceData.get(i).getTotal_price()) * plusPayPriceData.get(i).getProduct_num();
            }
        }
        viewBinding.tvNeedPayPrice.setText("¥" + String.format("%.2f", payPrice - payCouponPrice + Double.valueOf(needPayPrice)));
    }

    /**
     * Rows with order_code_id -1 or 0 count. For rows at 40 times 3 (code 0) and 100 times 1 (code
     * 7), price is 120; a typed discount of 20 with mCouponPrice 10 shows 90.00. A discount above
     * price clears the field, which fires the watcher.
     */
    private void getPrice() {
        try {
            price = 0;
            if (mAdapter.getData() != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getOrder_code_id() == -1 || mAdapter.getData().get(i).getOrder_code_id() == 0) {
                        price = Double.valueOf(mAdapter.getData().get(i).getTotal_price()) * mAdapter.getData().get(i).getProduct_num() + Double.valueOf(price);
                    }
                }
            }
            viewBinding.tvProjectPrice.setText("¥" + String.format("%.2f", price));

            double discount = 0;
            String s = viewBinding.etMoney.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                discount = Double.valueOf(s);
            }

            if (price < discount) {
                viewBinding.etMoney.setText("");
                viewBinding.tvTotal.setText("¥" + price);
                viewBinding.tvTotalAmount.setText(String.valueOf(price));
            } else {
                if (discount > 0) {
                    couponPrice = String.valueOf(price - discount);
                }
                String result = String.format("%.2f", price - discount - Double.valueOf(mCouponPrice));
                viewBinding.tvTotal.setText(result);
                viewBinding.tvTotalAmount.setText(result);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private String signature;

    private String title = "";

    private InvoiceQuotationViewModule viewModule;

    /**
     * Uploads the local signature file; on success the returned path becomes userSign, which
     * submit requires, and is shown in the signature view.
     */
    private void upload() {
        imageUploadViewModule.imageUpload(signature);
        imageUploadViewModule.getData().observe(this, new Observer<ImageUploadRespBean>() {
            @Override
            public void onChanged(ImageUploadRespBean respBean) {
                if (respBean.isOk()) {
                    userSign = respBean.getData().getPath();
                    GlideUtils.loadImage(viewBinding.ivSign, userSign);
                }
            }
        });
    }

    /**
     * Lines added in this session, from temporary lines and event 18, priced on top of the
     * server's need_pay_price.
     */
    private List<PlusData> plusPayPriceData = new ArrayList<>();
    /**
     * Rows created from the last detail load; emptied and refilled on each load and used to tell
     * loaded rows from new ones.
     */
    private List<PlusData> submitData = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only passes the result to the superclass; XXPermissions delivers its results through the
        // callbacks above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only in a work-order flow does a new intent reload details for its shop-service id; any
     * other extras on the new intent are ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (MainApplication.isWorkOrder()) {

            shopServiceId = intent.getStringExtra("shopServiceId");
            viewModule.serviceDetail(shopServiceId);
            Log.i("sssssssssssssssssssssss", "onNewIntent" + shopServiceId);
        }
    }

    /**
     * 检查列表中是否包含指定的ID
     *
     * @param id 要检查的ID
     * @return 如果列表中包含指定ID，则返回true，否则返回false
     */
    public boolean containsId(int id) {
        // Checks plusData only, so lines that exist just in plusPayPriceData are not seen; an id
        // of 0 matches temporary lines.
        return plusData.stream().anyMatch(item -> item.getProduct_id() == id);
    }
}
