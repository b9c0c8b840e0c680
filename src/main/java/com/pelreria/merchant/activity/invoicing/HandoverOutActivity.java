/*
 * Records a vehicle handover for one shop service. It loads the saved delivery photos, the revisit
 * name and the customer signature, then lets the user add or remove photos, sign, upload each one
 * and submit. Photos travel through three lists that are filled from the front. beanList feeds the
 * grid, fileList holds the paths used for preview and upload, and picsList collects the server
 * paths returned by uploads. The signature arrives as EventBus event 1, and the isImage flag tells
 * the shared upload observer whether a response is a photo or that signature. The submit button is
 * disabled until updateCodeStatus(true) runs, which needs both a photo and an uploaded signature.
 */
package com.pelreria.merchant.activity.invoicing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.activity.photo.PhotoViewActivity;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.Invoicequotation.HfgzInvoiceQuotationViewModule;
import com.pelreria.merchant.core.Invoicequotation.InvoiceQuotationViewModule;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.core.servicelist.HandoverOutViewModule;
import com.pelreria.merchant.databinding.ActivityHandoverOutBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.popuwindow.UnpaidPopup;
import com.pelreria.merchant.utils.DateTimeUtils;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.ShopRoleManager;
import com.google.gson.internal.LinkedTreeMap;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 交车离店
 */
public class HandoverOutActivity extends BaseViewBindingActivity<ActivityHandoverOutBinding> implements IEventBus {

    /**
     * Grid items. New picks are inserted at index 0 so the newest show first, and fileList gets
     * the same front insertion so that a grid position points to the same entry there.
     */
    private List<VehicleConditionBean> beanList = new ArrayList<>();
    private VehicleConditionListAdapter mAdapter;
    /**
     * Paths for preview and upload: real paths of new picks plus the comma-split URLs of saved
     * photos. Its size, not picsList's, decides whether a finished signature enables submit.
     */
    private List<String> fileList = new ArrayList<>();
    private String signature;
    /**
     * Server path of the uploaded signature, sent as delivery_user_sign. When it is non-empty, a
     * new photo pick also enables submit.
     */
    private String userSign;
    /**
     * Set to true before photo uploads and to false before the signature upload. The single upload
     * observer reads it when each response arrives, so a response is routed by whatever value the
     * flag holds at that moment.
     */
    private boolean isImage;
    private String shopServiceId;
    private ImageUploadViewModule imageUploadViewModule;
    /**
     * Limit for one gallery pick, recomputed from the current entry count each time the add tile
     * is tapped.
     */
    private int maxSelectNum = 6;
    private int beanListSize = 0;
    /**
     * Server paths of uploaded and previously saved photos, joined with commas into delivery_img
     * on submit.
     */
    private List<String> picsList = new ArrayList<>();
    /**
     * Entries read by "name" and "id"; starArray holds the names by spinner position.
     */
    private List<LinkedTreeMap> hfgzList;
    private String[] starArray = null;
    /**
     * Id chosen through MySelectedListener, sent as callback_rule_id when set.
     */
    private String hffsId;

    /**
     * A null context does nothing. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK before it
     * can start an activity.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HandoverOutActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must be read before initView, because the detail requests and the submit map use it.
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("交车离店");

        initView();
    }

    private void initView() {
        HandoverOutViewModule handoverOutViewModule = new ViewModelProvider(this).get(HandoverOutViewModule.class);
        imageUploadViewModule = new ImageUploadViewModule();
        InvoiceQuotationViewModule invoiceQuotationViewModule = new ViewModelProvider(this).get(InvoiceQuotationViewModule.class);
        invoiceQuotationViewModule.serviceDetail(shopServiceId);
        // Saved photos come as one comma-separated string; for example "a.jpg,b.jpg" adds two
        // entries to picsList, fileList and beanList, after anything already present.
        invoiceQuotationViewModule.getData().observe(this, bean -> {
            if (bean.isOk()) {
                if (TextUtils.isEmpty(bean.getData().getDelivery_img())){

                }else{
                    List<String> stringList = Arrays.asList(bean.getData().getDelivery_img().split(","));
                    picsList.addAll(stringList);
                    fileList.addAll(stringList);
                    for (String data : picsList) {
                        VehicleConditionBean conditionBean = new VehicleConditionBean();
                        conditionBean.setUrl(data);
                        beanList.add(conditionBean);
                    }
                    mAdapter.setList(beanList);
                }

                viewBinding.tvSignTime.setText(bean.getData().getDelivery_user_confirm_time());
                GlideUtils.loadImage(viewBinding.ivSign, bean.getData().getDelivery_user_sign());

                // The submit button is shown unless is_paid is 2.
                if (bean.getData().getIs_paid() != 2) {
                    viewBinding.tvJcld.setVisibility(View.VISIBLE);
                }
            }
        });

        //单独请求回访跟踪
        HfgzInvoiceQuotationViewModule model = new ViewModelProvider(this).get(HfgzInvoiceQuotationViewModule.class);
        model.hfgzServiceDetail(shopServiceId);
        // Only fills the revisit name field.
        model.getData().observe(this, bean -> {
            if (bean.isOk()) {
                String hfgz_data = bean.getData().getRevisitName();
                viewBinding.etHfgzTt.setText(hfgz_data);
            }
        });

        mAdapter = new VehicleConditionListAdapter(beanList, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The first tap shows an explanation dialog. Accepting stores the flag so later taps
            // go straight to the action; refusing leaves the screen.
            if (SpUtils.getBoolean("cancelAgreementHandover1", false)) {
                // The url "add" marks the add tile; any other item opens a preview of fileList at
                // that position.
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    // Example: a beanList of 4 gives beanListSize 3 and maxSelectNum 3, and a
                    // beanList of 1 gives 0 and the full 6. The zero branch yields the same 6 that
                    // the subtraction would.
                    beanListSize = beanList.size() - 1;
                    maxSelectNum = 6;
                    if (beanListSize == 0) {
                        maxSelectNum = 6;
                    } else {
                        maxSelectNum = maxSelectNum - beanListSize;
                    }

                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE) // 单选or多选
                            .setMaxSelectNum(maxSelectNum) // 最大图片选择数量
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Each pick goes to index 0, so picks A, B, C end up
                                            // as C, B, A at the front. fileList receives the real
                                            // path for upload, while the grid shows the available
                                            // path.
                                            for (LocalMedia data : result) {
                                                fileList.add(0, data.getRealPath());
                                                VehicleConditionBean conditionBean = new VehicleConditionBean();
                                                conditionBean.setUrl(data.getAvailablePath());
                                                beanList.add(0, conditionBean);
                                            }
                                            mAdapter.setList(beanList);
                                            // Set before uploadFile so that every response in this
                                            // batch is taken as a photo.
                                            isImage = true;
                                            // Uploads only the entries just inserted at the front.
                                            uploadFile(result.size());
                                            // Without an uploaded signature, submit is left to the
                                            // signature observer to enable later.
                                            if (!TextUtils.isEmpty(userSign)) {
                                                updateCodeStatus(true);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }
                            );
                } else {
                    // position indexes the adapter data, which is beanList, and so the matching
                    // entry in fileList.
                    PhotoViewActivity.launcher(HandoverOutActivity.this, fileList, position);
                }
            } else {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(HandoverOutActivity.this);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为了提取照片中的文字信息进行数据查询展示，也可从相册直接上传保存的图片。");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored first so the dialog is not shown again; the code below repeats
                        // the accepted-path logic once, right after acceptance.
                        SpUtils.setBoolean("cancelAgreementHandover1", true);

                        if (mAdapter.getData().get(position).getUrl().equals("add")) {
                            beanListSize = beanList.size() - 1;
                            maxSelectNum = 6;
                            if (beanListSize == 0) {
                                maxSelectNum = 6;
                            } else {
                                maxSelectNum = maxSelectNum - beanListSize;
                            }

                            PictureSelector.create(HandoverOutActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE) // 单选or多选
                                    .setMaxSelectNum(maxSelectNum) // 最大图片选择数量
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    for (LocalMedia data : result) {
                                                        fileList.add(0, data.getRealPath());
                                                        VehicleConditionBean conditionBean = new VehicleConditionBean();
                                                        conditionBean.setUrl(data.getAvailablePath());
                                                        beanList.add(0, conditionBean);
                                                    }
                                                    mAdapter.setList(beanList);
                                                    isImage = true;
                                                    uploadFile(result.size());
                                                    if (!TextUtils.isEmpty(userSign)) {
                                                        updateCodeStatus(true);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            }
                                    );
                        } else {
                            PhotoViewActivity.launcher(HandoverOutActivity.this, fileList, position);
                        }
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusing the explanation closes the screen.
                        onBackPressed();
                    }
                });
                builder.show();
            }
        });

        mAdapter.addChildClickViewIds(R.id.layout_del);
        // Removes the tapped entry. picsList can be shorter than beanList while uploads are
        // pending, so fileList and picsList removals are checked against size.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (fileList.size() > i) {
                fileList.remove(i);
            }
            if (picsList.size() > i) {
                picsList.remove(i);
            }
            beanList.remove(i);
            mAdapter.setList(beanList);
        });

        // Signing goes through selectPicture, which first asks for storage permission.
        viewBinding.tvSign.setOnClickListener(v -> selectPicture());

        // Submit starts disabled.
        updateCodeStatus(false);

        viewBinding.tvBack.setOnClickListener(view -> onBackPressed());
        viewBinding.tvJcld.setOnClickListener(v -> {
            // Permission is looked up by the button's text; without it, only a toast is shown.
            if (ShopRoleManager.functionalLimitation(viewBinding.tvJcld.getText().toString())!=true) {
                ToastUtils.showToast("没有操作权限");
            }else {
                HashMap<String, String> map = new HashMap<>();
                map.put("shop_service_id", shopServiceId);
                // Joined in list order, so the newest picks come first.
                String collect = picsList.stream().collect(Collectors.joining(","));
                map.put("delivery_img", collect);
                map.put("delivery_user_sign", userSign);

                // Sent as the field's text, even when empty.
                map.put("day_count", viewBinding.etHfgzFristJgTt.getText().toString());
                // Added only once MySelectedListener has set hffsId.
                if (hffsId != null && hffsId != "") {
                    map.put("callback_rule_id", hffsId);
                }
                handoverOutViewModule.handoverOut(map);
            }

        });

        // Success posts event 11 and leaves; this activity's own onEvent has no case for 11. A
        // failed result shows UnpaidPopup with the payment launch flagged true, and a request
        // error shows the same popup without that flag.
        handoverOutViewModule.getData().observe(this, bean -> {
            if (bean.isOk()) {
                EventBus.getDefault().post(new AnyEvent(11, null));
                onBackPressed();
            } else {
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.moveUpToKeyboard(true).enableDrag(true).isViewMode(true)
                        .isDestroyOnDismiss(true).hasShadowBg(true)
                        .asCustom(new UnpaidPopup(this,
                                () -> OrderPaymentActivity.launcher(HandoverOutActivity.this, shopServiceId, true))).show();
            }
        });
        handoverOutViewModule.getErrorData().observe(this, errorMode -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.moveUpToKeyboard(true).enableDrag(true).isViewMode(true)
                    .isDestroyOnDismiss(true).hasShadowBg(true)
                    .asCustom(new UnpaidPopup(this,
                            () -> OrderPaymentActivity.launcher(HandoverOutActivity.this, shopServiceId))).show();
        });

        // isImage decides whether a result is a photo, inserted at the front of picsList, or the
        // signature. A signature enables submit only if photos exist.
        imageUploadViewModule.getData().observe(this, bean -> {
            // Inserting at the front mirrors fileList. uploadFile sends the last-inserted entry
            // first, so responses in request order rebuild the same order in picsList.
            if (bean.isOk()) {
                if (isImage) {
                    picsList.add(0, bean.getData().getPath());
                } else {
                    userSign = bean.getData().getPath();
                    GlideUtils.loadImage(viewBinding.ivSign, userSign);
                    // A signature enables submit only when at least one photo exists.
                    if (fileList.size() > 0) {
                        updateCodeStatus(true);
                    }
                }
                // Called on every outcome, success or failure.
                onRequestFinish();
            } else {
                ToastUtils.showToast(bean.getMessage());
                onRequestFinish();
            }
        });

        imageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });
    }

    /**
     * The signature screen opens only when every requested permission is granted. A permanent
     * denial opens the app's permission settings, unless the activity is already destroyed.
     */
    private void selectPicture() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            AutographActivity.launcher(HandoverOutActivity.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never && !ActivityUtils.isActivityDestroy(HandoverOutActivity.this)) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(HandoverOutActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        // Event 1 delivers the signature, swaps the sign button for the image, and clears isImage
        // before the upload so the response is stored as userSign. Event 22 closes the screen, and
        // any other event is ignored.
        switch (anyEvent.getEvent()) {
            case 1:
                viewBinding.ivSign.setVisibility(View.VISIBLE);
                viewBinding.tvSign.setVisibility(View.GONE);
                signature = (String) anyEvent.getData();
                isImage = false;
                upload();
                break;
            case 22:
                onBackPressed();
                break;
        }
    }

    /**
     * One upload request is made per newly picked entry at the front of fileList, last first, and
     * the loading dialog is given that count.
     */
    private void uploadFile(int newPicsCount) {
        showLoadingDialog(newPicsCount);
        // Example: three picks stored as C, B, A at indices 0 to 2; the loop sends index 2, 1, 0,
        // which is A, B, C, the order they were picked.
        for (int i = newPicsCount - 1; i >= 0; i--) {
            imageUploadViewModule.imageUpload(fileList.get(i));
        }
    }

    private void upload() {
        // No loading dialog is shown here; the response is routed by isImage being false.
        imageUploadViewModule.imageUpload(signature);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the return from the signature screen, shows the current time,
        // replacing the saved confirm time if the detail already arrived.
        viewBinding.tvSignTime.setText(DateTimeUtils.getFormattedTime());
    }

    @Override
    protected ActivityHandoverOutBinding initViewBinding(LayoutInflater inflater) {
        return ActivityHandoverOutBinding.inflate(inflater);
    }

    /**
     * true gives a gradient and enables the button; false gives flat grey and disables it.
     * setBrawable applies the new colours. Visibility is handled separately.
     */
    private void updateCodeStatus(boolean isFinish) {
        GradientDrawableDelegate delegate = viewBinding.tvJcld.getGradientDrawableDelegate();
        if (isFinish) {
            delegate.setBackgroundColor(Color.TRANSPARENT);
            delegate.setStartColor(ContextCompat.getColor(this, R.color.color_FF5E3F));
            delegate.setEndColor(ContextCompat.getColor(this, R.color.color_D72600));
            viewBinding.tvJcld.setEnabled(true);
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_CACAD3));
            viewBinding.tvJcld.setEnabled(false);
        }
        delegate.setBrawable();
    }

    /**
     * Maps the selected spinner name to its id in hfgzList.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Each match overwrites hffsId, so the last match wins; no match leaves it unchanged.
            // hfgzList and starArray must be set before any selection.
            for (LinkedTreeMap map : hfgzList) {

                if (map.get("name").equals(starArray[position])) {
                    hffsId = map.get("id").toString();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
