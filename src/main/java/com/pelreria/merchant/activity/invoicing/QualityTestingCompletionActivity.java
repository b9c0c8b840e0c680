/*
 * Screen for marking a vehicle service as quality-checked. The user picks up to six photos into a
 * three-column grid, signs on a separate screen, and submits both with the service id. Each picked
 * photo is uploaded as soon as it is picked, and the server paths that come back are prepended to
 * picsList, which is what the submit sends. The signature path arrives as EventBus event 1 and
 * goes through the same ImageUploadViewModule, so one observer handles every reply, and the shared
 * isImage flag tells it whether a reply is a photo or the signature. A successful submit posts
 * event 25 and closes the screen.
 */
package com.pelreria.merchant.activity.invoicing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.photo.PhotoViewActivity;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.Invoicequotation.PayStatusViewModule;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.core.servicelist.QualityInspectionCompletionViewModule;
import com.pelreria.merchant.databinding.ActivityQualityInspectionCompletionBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.utils.DateTimeUtils;
import com.pelreria.merchant.utils.GlideEngine;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered on the default EventBus from init until onDestroy; events 1 and 22 drive it.
 */
public class QualityTestingCompletionActivity extends BaseViewBindingActivity<ActivityQualityInspectionCompletionBinding> implements IEventBus {

    /**
     * Grid items: picked photos, newest pick first, then one placeholder whose url is "add" and
     * which opens the picker; the placeholder stays last because photos are always inserted at
     * index 0.
     */
    private List<VehicleConditionBean> beanList = new ArrayList<>();
    /**
     * Local paths of the picked photos, in the same order as the photo items of beanList, so a
     * grid position is also an index here; read by the uploads and by the preview screen.
     */
    private List<String> fileList = new ArrayList<>();
    private String shopServiceId;
    private VehicleConditionListAdapter mAdapter;
    private ImageUploadViewModule imageUploadViewModule;
    /**
     * Set true before photo uploads and false before the signature upload; the upload observer
     * reads it when a reply arrives, not when the request was sent.
     */
    private boolean isImage;
    /**
     * Local path of the drawn signature, taken from event 1.
     */
    private String signature;
    /**
     * Server path of the uploaded signature; null until that upload succeeds, and while it is null
     * the submit leaves the key out.
     */
    private String userSign;
    /**
     * Recomputed on each tap on the placeholder as six minus the photos already in the grid.
     */
    private int maxSelectNum = 6;   //最长文件数
    private int beanListSize = 0;
    /**
     * Server paths of uploaded photos, joined with commas into delivery_img on submit.
     */
    private List<String> picsList = new ArrayList<>();

    /**
     * Returns without starting anything on a null context, and adds FLAG_ACTIVITY_NEW_TASK when
     * the context is not an Activity, since an activity started from such a context needs a task.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (context == null) return;

        Intent intent = new Intent(context, QualityTestingCompletionActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityQualityInspectionCompletionBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityQualityInspectionCompletionBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        super.init();
        // The isRegistered check stops a repeated init from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("质检完工");

        initView();
    }

    private void initView() {
        // Submit starts disabled and is enabled by the first successful upload.
        updateCodeStatus(false);
        QualityInspectionCompletionViewModule viewModule = new ViewModelProvider(this).get(QualityInspectionCompletionViewModule.class);
        imageUploadViewModule = new ImageUploadViewModule();

        // Placeholder item; its url "add" is the marker the click listener checks.
        VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
        vehicleConditionBean.setUrl("add");
        beanList.add(vehicleConditionBean);
        mAdapter = new VehicleConditionListAdapter(beanList);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        PayStatusViewModule viewModule1 = new ViewModelProvider(this).get(PayStatusViewModule.class);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The explanation dialog appears only until the user accepts it once, because the
            // accepted flag is stored through SpUtils and survives later launches.
            if (SpUtils.getBoolean("cancelAgreementQuality1", false)) {
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    // Photos already in the grid are the list size less the placeholder. For
                    // example, two photos plus the placeholder give size 3, so 2 photos and a
                    // limit of 6 - 2 = 4 more.
                    beanListSize = beanList.size();
                    beanListSize = beanListSize - 1;
                    maxSelectNum = 6;
                    if (beanListSize == 0) {
                        maxSelectNum = 6;
                    } else {
                        maxSelectNum = 6 - beanListSize;
                    }
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
                            .setMaxSelectNum(maxSelectNum) // 最大图片选择数量
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Each pick is inserted at index 0, so picks a, b, c leave
                                    // both lists as c, b, a ahead of earlier photos, and the new
                                    // picks fill indices 0 to result.size() - 1.
                                    for (LocalMedia localMedia : result) {
                                        fileList.add(0, localMedia.getRealPath());
                                        VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
                                        vehicleConditionBean.setUrl(localMedia.getAvailablePath());
                                        beanList.add(0, vehicleConditionBean);
                                    }
                                    mAdapter.setList(beanList);
                                    // Must be set before the uploads start so that their replies
                                    // are stored as photos.
                                    isImage = true;
                                    uploadFile(result.size());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    // Any other item opens the preview at the same index in fileList, since both
                    // lists keep the grid order.
                    PhotoViewActivity.launcher(this, fileList, position);
                }
            } else {
                // First use: explain camera and album access. Accepting stores the flag and runs
                // the same pick-or-preview branch for the tapped item, and refusing leaves the
                // screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为方便您使用“车辆质检”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或是相册选择图片上传车辆完工后照片，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                        "- 用途：纪录用户车辆施工后的质检结果。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。"
                );
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementQuality1", true);
                        if (mAdapter.getData().get(position).getUrl().equals("add")) {
                            beanListSize = beanList.size();
                            beanListSize = beanListSize - 1;
                            maxSelectNum = 6;
                            if (beanListSize == 0) {
                                maxSelectNum = 6;
                            } else {
                                maxSelectNum = maxSelectNum - beanListSize;
                            }
                            PictureSelector.create(QualityTestingCompletionActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
                                    .setMaxSelectNum(maxSelectNum) // 最大图片选择数量
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia localMedia : result) {
                                                fileList.add(0, localMedia.getRealPath());
                                                VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
                                                vehicleConditionBean.setUrl(localMedia.getAvailablePath());
                                                beanList.add(0, vehicleConditionBean);
                                            }
                                            mAdapter.setList(beanList);
                                            isImage = true;
                                            uploadFile(result.size());
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else {
                            PhotoViewActivity.launcher(QualityTestingCompletionActivity.this, fileList, position);
                        }
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                });
                builder.show();
            }
        });

        // The delete control of an item removes that index from all three lists.
        mAdapter.addChildClickViewIds(R.id.layout_del);
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The bounds checks skip a list that is shorter than the position, as picsList is
            // while uploads are still pending.
            if (fileList.size() > position) {
                fileList.remove(position);
            }
            if (picsList.size() > position) {
                picsList.remove(position);
            }
            beanList.remove(position);
            mAdapter.setList(beanList);
        });

        // Signing goes through the storage permission first; the drawn signature comes back as
        // event 1.
        viewBinding.tvSign.setOnClickListener(v -> {
            selectPicture();
        });

        viewBinding.tvBack.setOnClickListener(v -> onBackPressed());

        viewBinding.tvZjwc.setOnClickListener(v -> {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("shop_service_id", shopServiceId);

            // An empty photo list is sent as an empty string.
            stringStringHashMap.put("delivery_img", picsList.stream().collect(Collectors.joining(",")));
            // The signature goes with the photos under the key the handover screen reads back;
            // it is sent only once its upload is done.
            if (userSign != null) {
                stringStringHashMap.put("delivery_user_sign", userSign);
            }
            viewModule.qualityInspectionCompletion(stringStringHashMap);
        });

        // On an ok reply, event 25 is posted with no data to other subscribers before the screen
        // closes.
        viewModule.getData().observe(this, r -> {
            if (r.isOk()) {
                EventBus.getDefault().post(new AnyEvent<>(25, null));
                onBackPressed();
            } else {
                ToastUtils.showToast("操作失败，请重试");
            }
        });
        // A failed request shows the same message as a reply that is not ok.
        viewModule.getErrorData().observe(this, error -> {
            ToastUtils.showToast("操作失败，请重试");
        });

        imageUploadViewModule.getData().observe(this, resp -> {
            if (resp.isOk()) {
                // With picks a, b, c sent in that order, prepending each reply gives picsList c,
                // b, a, matching the grid, provided the replies arrive in the order they were
                // sent.
                if (isImage) {
                    // Uploads go out last pick first, so picsList keeps the order of the grid.
                    picsList.add(0, resp.getData().getPath());
                } else {

                    // Signature reply: the path is kept for submit and shown in the signature
                    // view.
                    userSign = resp.getData().getPath();
                    GlideUtils.loadImage(viewBinding.ivSign, userSign);
                    if (fileList.size() > 0) {
                        updateCodeStatus(true);
                    }
                }
                // Any successful upload enables submit, whether or not both photos and a signature
                // are present.
                updateCodeStatus(true);

                // Every outcome, whether a success, a reply that is not ok, or an error, calls
                // onRequestFinish once, so each request sent is matched by one finish.
                onRequestFinish();
            } else {
                ToastUtils.showToast(resp.getMessage());
                onRequestFinish();
            }
        });

        imageUploadViewModule.getErrorData().observe(this, error -> {
            ToastUtils.showToast(error.getErrorMsg());
            onRequestFinish();
        });

    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE through XXPermissions and opens the signing screen only
     * when all requested permissions are granted. A permanent denial sends the user to the app's
     * permission settings unless the activity is already destroyed, and a plain denial does
     * nothing.
     */
    private void selectPicture() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            AutographActivity.launcher(QualityTestingCompletionActivity.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            if (!ActivityUtils.isActivityDestroy(QualityTestingCompletionActivity.this)) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(QualityTestingCompletionActivity.this, permissions);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init so that the bus stops delivering events to this screen
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    @Override
    public void onEvent(AnyEvent event) {
        // Event 1 carries the local signature path: the signature view replaces the sign button,
        // and the path is uploaded with isImage false so its reply fills userSign. Event 22 closes
        // the screen, and other event codes are ignored.
        switch (event.getEvent()) {
            case 1:
                viewBinding.ivSign.setVisibility(View.VISIBLE);
                viewBinding.tvSign.setVisibility(View.GONE);
                signature = (String) event.getData();
                isImage = false;
                upload();
                break;
            case 22:
                onBackPressed();
                break;
        }
    }

    /**
     * Uploads the newly picked paths, which sit at the start of fileList, last first, one request
     * each. The loading dialog is given the number of requests.
     */
    private void uploadFile(int pickedCount) {
        showLoadingDialog(pickedCount);
        // Index pickedCount - 1 holds the first pick, so requests go out in pick order; with three
        // picks the loop sends indices 2, 1, 0.
        for (int i = pickedCount - 1; i >= 0; i--) {
            imageUploadViewModule.imageUpload(fileList.get(i));
        }
    }

    private void upload() {
        // Sends the signature path set by event 1; unlike photo uploads, no loading dialog is
        // opened for it.
        imageUploadViewModule.imageUpload(signature);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the signing screen, so the sign time
        // shows the current time.
        viewBinding.tvSignTime.setText(DateTimeUtils.getFormattedTime());
    }

    /**
     * When enabled, submit gets a transparent background with the two gradient colors and accepts
     * clicks; when disabled, it gets a flat grey background and refuses clicks. setBrawable
     * applies whichever colors were set.
     */
    private void updateCodeStatus(boolean isChecked) {
        GradientDrawableDelegate gradientDrawableDelegate = viewBinding.tvZjwc.getGradientDrawableDelegate();
        if (isChecked) {
            gradientDrawableDelegate.setBackgroundColor(Color.TRANSPARENT);
            gradientDrawableDelegate.setStartColor(ContextCompat.getColor(this, R.color.color_FF5E3F));
            gradientDrawableDelegate.setEndColor(ContextCompat.getColor(this, R.color.color_D72600));
            viewBinding.tvZjwc.setEnabled(true);
        } else {
            gradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_CACAD3));
            viewBinding.tvZjwc.setEnabled(false);
        }

        gradientDrawableDelegate.setBrawable();
    }
}
