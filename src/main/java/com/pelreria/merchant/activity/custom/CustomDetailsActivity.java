/*
 * Shows one customer's details and service history, lets the user replace the background picture
 * with a camera photo, and starts a new service order. init reads the id from the intent, then
 * initView sends the detail and service-list requests and attaches their observers. The detail
 * response overwrites shopServiceUserId and mData, which the later dial, upload and order actions
 * read. The picture flow runs selectPicture, the camera, onActivityResult, imageCompress, upload
 * and then userUpdate. A global work-order flag in MainApplication is set when the first listed
 * service has is_check 2, and initView checks it at its start to decide whether to show a delayed
 * prompt.
 */
package com.pelreria.merchant.activity.custom;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsReportActivity;
import com.pelreria.merchant.activity.invoicing.HandoverOutQueryActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.activity.workbench.IsHuanjianActivity;
import com.pelreria.merchant.adapter.ServiceUserListAdapter;
import com.pelreria.merchant.bean.CustomDetailsBean;
import com.pelreria.merchant.bean.UserListBean;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.custom.CustomDetailsViewModule;
import com.pelreria.merchant.core.custom.ServiceCreateViewModule;
import com.pelreria.merchant.core.custom.ServiceUserListViewModule;
import com.pelreria.merchant.core.custom.UserUpdateViewModule;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.databinding.ActivityCustomDetailsBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.popuwindow.WorkOrderPopup;
import com.pelreria.merchant.utils.PathUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 客户信息
 */
public class CustomDetailsActivity extends BaseViewBindingActivity<ActivityCustomDetailsBinding> implements IEventBus{
    /**
     * Tags the camera intent so onActivityResult can recognise its result.
     */
    protected static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Written by the Luban callbacks just before upload reads it.
     */
    private String uploadFilePath;
    private ImageUploadViewModule imageUploadViewModule;
    /**
     * Created only in the tvReplace click paths, right after selectPicture. The camera result
     * arrives later, so it exists by the time the upload observer uses it.
     */
    private UserUpdateViewModule userUpdateViewModule;
    /**
     * Destination file handed to the camera. onActivityResult checks that it exists before
     * compressing it.
     */
    protected File cameraFile;
    /**
     * Starts as the "shopServiceId" extra, which CustomListActivity fills with a service user id.
     * It is then replaced by the shop_service_user_id from the detail response.
     */
    private String shopServiceUserId;
    private ServiceUserListAdapter mAdapter;
    /**
     * Used to post list updates onto the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until a detail response succeeds. The dial click returns early on null, but order
     * creation passes the value on as it is.
     */
    private CustomDetailsBean mData;


    /**
     * A null context starts nothing. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, CustomDetailsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomDetailsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityCustomDetailsBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        super.init();
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        // Prepares PathUtil's directories before selectPicFromCamera asks it for the image path.
        PathUtil.getInstance().initDirs("", "sss", this);

        shopServiceUserId = getIntent().getStringExtra("shopServiceId");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("客户信息");
        initView();
    }

    private void initView() {
        ServiceCreateViewModule serviceCreateViewModule = new ViewModelProvider(this).get(ServiceCreateViewModule.class);
        // When the flag is already set, the popup appears 1300 ms later. Cancel clears the flag,
        // and confirm sends the same order-creation request as tvKdbj, whose observer opens
        // IsHuanjianActivity.
        if (MainApplication.isWorkOrder()) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    new XPopup.Builder(CustomDetailsActivity.this)
                            .enableDrag(true)
                            .isViewMode(true)// 开启halfFixScrollview
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能优化有帮助
                            .hasShadowBg(true)
                            .asCustom(new WorkOrderPopup(CustomDetailsActivity.this, new WorkOrderPopup.MomentActionListener() {
                                @Override
                                public void cancel() {
                                    MainApplication.setWorkOrder(false);
                                }

                                @Override
                                public void confirm() {
                                    serviceCreateViewModule.userUpdate(shopServiceUserId);
                                }
                            }))
                            .show();
                }
            }, 1300);
        }

        CustomDetailsViewModule customDetailsViewModule = new ViewModelProvider(this).get(CustomDetailsViewModule.class);
        ServiceUserListViewModule serviceUserListViewModule = new ViewModelProvider(this).get(ServiceUserListViewModule.class);
        // Both requests go out now. The loading dialog is closed only by the service-list
        // observers, on success or on error.
        customDetailsViewModule.customDetail(shopServiceUserId);
        showLoadingDialog(1);
        serviceUserListViewModule.userList(shopServiceUserId, 1, 20);
        customDetailsViewModule.getData().observe(this, customDetailsRespBean -> {
            if (customDetailsRespBean.isOk()) {
                mData = customDetailsRespBean.getData();
                // The server's id replaces the intent value, so the later upload and order
                // requests use it.
                shopServiceUserId = String.valueOf(customDetailsRespBean.getData().getShop_service_user_id());
                GlideUtils.loadImage(viewBinding.ivBgPic, customDetailsRespBean.getData().getBackground_pic(), R.mipmap.ic_default);
                GlideUtils.loadImage(viewBinding.ivCarIcon, customDetailsRespBean.getData().getCar_brand_logo_url());
                viewBinding.tvLicensePlateNumber.setText(customDetailsRespBean.getData().getCar_series_name());
                viewBinding.tvName.setText(customDetailsRespBean.getData().getName());
                viewBinding.tvPhoneNumber.setText(customDetailsRespBean.getData().getPhone());
                viewBinding.tvCarNumber.setText(customDetailsRespBean.getData().getCar_number());
                // Formats arrive_num and service_num into the two placeholders of
                // maintenance_frequency1.
                viewBinding.tvMaintenance.setText(String.format(getResources().getString(R.string.maintenance_frequency1), String.valueOf(customDetailsRespBean.getData().getArrive_num()), String.valueOf(customDetailsRespBean.getData().getService_num())));
            }
        });


        mAdapter = new ServiceUserListAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        serviceUserListViewModule.getData().observe(this, userListRespBean -> {
            // Closes the loading dialog before the ok check, so a failed response also dismisses
            // it.
            onRequestFinish();
            if (userListRespBean.isOk()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setList(userListRespBean.getData().getList());
                        // An empty or null list makes get(0) throw, and the empty catch swallows
                        // it, leaving the flag unchanged. This block only ever sets the flag to
                        // true.
                        try {
                            if (userListRespBean.getData().getList().get(0).getIs_check() == 2) {
                                MainApplication.setWorkOrder(true);
                            }
                        } catch (Exception exception) {
                        }
                    }
                });
            }
        });
        // The error channel also closes the loading dialog, so it cannot stay open after a failed
        // request.
        serviceUserListViewModule.getErrorData().observe(this, errorMode -> onRequestFinish());
        // Both child buttons pass the row's shop_service_id, to the inspection report or the
        // handover query.
        mAdapter.addChildClickViewIds(R.id.tv_check, R.id.tv_delivery);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserListBean bean = mAdapter.getData().get(position);
            if (view.getId() == R.id.tv_check) {
                InspectionsReportActivity.launcher(this, String.valueOf(bean.getShop_service_id()));
            } else if (view.getId() == R.id.tv_delivery) {
                HandoverOutQueryActivity.launcher(this, String.valueOf(bean.getShop_service_id()));
            }
        });
        imageUploadViewModule = new ImageUploadViewModule();
        //替换背景
        viewBinding.tvReplace.setOnClickListener(v -> {
            // The consent flag lives in SpUtils. On the first tap a dialog explains the camera
            // use, and confirming stores true and continues. Refusing stores nothing, so the
            // dialog appears again on the next tap.
            boolean isReadServer = SpUtils.getBoolean("cancelAgreementCustomDetail1", false);
            if (isReadServer) {
                selectPicture();
                userUpdateViewModule = new ViewModelProvider(this).get(UserUpdateViewModule.class);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为了提取照片中的文字信息进行数据查询展示，也可从相册直接上传保存的图片。");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementCustomDetail1", true);
                        selectPicture();
                        userUpdateViewModule = new ViewModelProvider(CustomDetailsActivity.this).get(UserUpdateViewModule.class);
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });

        //去开卡
        viewBinding.ivQukaika.setOnClickListener(v -> {
            // Takes the phone number from tvPhoneNumber, which stays empty until the detail
            // response fills it.
            WebViewSplicingOrdersActivity.launcher(CustomDetailsActivity.this, ConstantUrl.getQukaika(viewBinding.tvPhoneNumber.getText().toString()), "去开卡", 1);
        });

        viewBinding.ivPhone.setOnClickListener(v -> {
            if (mData == null) {
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + mData.getPhone()));
            startActivity(intent);
        });
        //开单报价
        viewBinding.tvKdbj.setOnClickListener(view -> {
            serviceCreateViewModule.userUpdate(shopServiceUserId);
        });

        // A successful order creation opens IsHuanjianActivity with mData and the new
        // shop_service_id.
        serviceCreateViewModule.getData().observe(this, serviceCreateRespBeanRespBean -> {
            if (serviceCreateRespBeanRespBean.isOk()) {
                IsHuanjianActivity.launcher(this, mData, String.valueOf(serviceCreateRespBeanRespBean.getData().getShop_service_id()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Only CAMERA is requested, and the camera opens only when every requested permission is
     * granted. A permanent denial sends the user to the app's permission settings, unless the
     * activity is already destroyed.
     */
    private void selectPicture() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            selectPicFromCamera();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            if (ActivityUtils.isActivityDestroy(CustomDetailsActivity.this)) {
                                return;
                            }
                            XXPermissions.startPermissionActivity(CustomDetailsActivity.this, permissions);   //如果是被永久拒绝就跳转到应用权限系统设置页面
                        }
                    }
                });
    }


    protected void selectPicFromCamera() {

        try {
            // The timestamp makes each capture's file name unique under PathUtil's image path. Any
            // exception here is printed and no camera is started.
            cameraFile = new File(PathUtil.getInstance().getImagePath(), "pelreria" + System.currentTimeMillis() + ".jpg");

            Uri uri = PathUtil.getUriForFile(this, cameraFile);
            // EXTRA_OUTPUT makes the camera write the full image into cameraFile instead of
            // returning a thumbnail.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);

            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK camera result with an existing file continues, so a cancelled capture
        // does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA: {
                    if (cameraFile != null && cameraFile.exists()) {
                        imageCompress(cameraFile.getAbsolutePath());
                    }
                    break;
                }
            }
        }
    }


    private void imageCompress(String imagePath) {
        // Luban leaves files smaller than 100 KB uncompressed. If compression fails, onError
        // uploads the original photo, so the upload runs on either path.
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFilePath = file.getAbsolutePath();
                        upload();
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadFilePath = imagePath;
                        upload();
                    }
                }).launch();
    }

    /**
     * The request is sent before the observer check. The observer is attached only on the first
     * call, and later calls return early so that single observer handles every result. A
     * successful result shows the new image and sends background_pic with shop_service_user_id to
     * userUpdate.
     */
    private void upload() {
        imageUploadViewModule.imageUpload(uploadFilePath);
        if (imageUploadViewModule.getData().hasObservers()) {
            return;
        }
        imageUploadViewModule.getData().observe(this, imageUploadRespBean -> {
            if (imageUploadRespBean.isOk()) {
                GlideUtils.loadImage(viewBinding.ivBgPic, imageUploadRespBean.getData().getPath());
                HashMap<String, String> map = new HashMap<>();
                map.put("background_pic", imageUploadRespBean.getData().getPath());
                map.put("shop_service_user_id", shopServiceUserId);
                userUpdateViewModule.userUpdate(map);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Event 16 opens ArrivalRecordActivity and closes this screen. Other event codes are
        // ignored.
        switch (event.getEvent()) {
            case 16:
                ArrivalRecordActivity.launcher(this);
                finish();
                break;
        }
    }
}
