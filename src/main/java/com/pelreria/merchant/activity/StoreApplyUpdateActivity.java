/*
 * Shows one form that either applies to open a store or edits an existing store, chosen by whether
 * MainApplication holds a nonzero shop id. On start it requests the admin detail, for the apply
 * status, and, when a shop id exists, the shop detail, which fills the text fields, region ids and
 * three image grids. Each grid (license, head picture, top picture) picks local images, uploads
 * them through its own upload view module and adds each returned path to its bean list. Submit
 * validates everything, joins each grid's paths with commas and sends an update or an apply
 * request.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.bean.AdminDetailBean;
import com.pelreria.merchant.bean.ShopDetailBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.apply.ShopDetailViewModule;
import com.pelreria.merchant.core.apply.ShopUpdateViewModule;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.core.login.ShopApplyViewModule;
import com.pelreria.merchant.databinding.ActivityApplyUpdateBinding;
import com.pelreria.merchant.popuwindow.LocationPopup;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;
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
import java.util.List;

/**
 * 门店申请入驻 / 门店资料修改
 */
public class StoreApplyUpdateActivity extends BaseViewBindingActivity<ActivityApplyUpdateBinding> {

    /**
     * Opens this screen; a null context is ignored. A context that is not an Activity (for example
     * the application context) needs FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an
     * activity from it without a task.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, StoreApplyUpdateActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Apply status from the admin detail reply; it stays 0 until that reply arrives. Compared with
     * 4 after a successful apply or update to choose between closing and opening the audit screen.
     */
    private int applyStatus;
    /**
     * Region ids come from the shop detail reply or from the location popup. Submit refuses to
     * send while any of the three is null or empty.
     */
    private String area_id;
    private String city_id;
    private String province_id;
    /**
     * Text field values are read fresh from the views on every submit click and are used only
     * within that click.
     */
    private String et_name, et_head, et_phone, tv_detailed_address, et_detailed_address, et_business_hours;
    //营业执照图片
    private VehicleConditionListAdapter licenseAdapter;
    /**
     * Grid contents as shown, always ending with one bean whose url is the literal "add", which
     * acts as the add button. Uploaded and loaded images are inserted at index 0, in front of it.
     */
    private List<VehicleConditionBean> licenseBeanList = new ArrayList<>();
    /**
     * Local file paths picked in the gallery that are waiting for upload; upload() sends them and
     * then empties the list.
     */
    private List<String> licenseFileList = new ArrayList<>();
    //门店头图
    private VehicleConditionListAdapter headAdapter;
    private List<VehicleConditionBean> headBeanList = new ArrayList<>();
    private List<String> headFileList = new ArrayList<>();
    //门店顶图
    private VehicleConditionListAdapter topAdapter;
    private List<VehicleConditionBean> topBeanList = new ArrayList<>();
    private List<String> topFileList = new ArrayList<>();

    /**
     * Per-group cap on how many images the gallery may pick. Recomputed before each pick as 6
     * minus the images already in the grid, for example 2 images plus the placeholder gives size
     * 3, 2 existing and a cap of 4.
     */
    private int licenseMaxSelectNum = 6;
    private int licenseBeanListSize = 0;
    private int headMaxSelectNum = 6;
    private int headBeanListSize = 0;
    private int topMaxSelectNum = 6;
    private int topBeanListSize = 0;

    /**
     * Three separate instances, one per grid, so each group's upload replies reach only that
     * group's observer and bean list.
     */
    private ImageUploadViewModule licenseImageUploadViewModule;
    private ImageUploadViewModule headImageUploadViewModule;
    private ImageUploadViewModule topImageUploadViewModule;
    /**
     * Bound to the main looper so picker results are handled on the UI thread, where adapter
     * updates and LiveData.observe must run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Replaced by fixed-size lists split from the shop detail's comma-joined strings; only read
     * when filling the grids.
     */
    private List<String> licenseImg = new ArrayList<>();
    private List<String> topPicImg = new ArrayList<>();
    private List<String> headPicImg = new ArrayList<>();

    @Override
    protected ActivityApplyUpdateBinding initViewBinding(LayoutInflater inflater) {
        return ActivityApplyUpdateBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        // Hides the status bar, then sets a back arrow that routes through onBackPressed so the
        // usual back handling applies.
        AppUtils.hideStatusBar(getWindow(), true);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, view -> {
            StoreApplyUpdateActivity.this.onBackPressed();
        });
        viewBinding.titleBar.setTitleTextView("门店申请入驻");
        initView();
    }

    private void initView() {
        // The admin detail request is sent here and can be sent again after a successful apply, so
        // the same observer handles both the first reply and the one that carries the new shop id.
        AdminDetailViewModule adminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        adminDetailViewModule.getData().observe(this, apiResponse -> {
            if (apiResponse.isOk()) {
                AdminDetailBean data = apiResponse.getData();
                applyStatus = data.getApply_status();
                // Asked again after an application, the reply carries the new shop's id, which
                // the audit screen and later edits use.
                if (MainApplication.getShopId() == 0 && data.getShop_id() != 0) {
                    MainApplication.setShopId(data.getShop_id());
                    FindingOfAuditActivity.launcher(this, 1, "");
                }
            }
        });
        ShopDetailViewModule shopDetailViewModule = new ViewModelProvider(this).get(ShopDetailViewModule.class);

        // Each grid starts with only the "add" placeholder, so an empty grid still shows a button
        // to pick images. Three columns per row.
        VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
        vehicleConditionBean.setUrl("add");
        licenseBeanList.add(vehicleConditionBean);
        //营业执照图片
        licenseAdapter = new VehicleConditionListAdapter(licenseBeanList);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        viewBinding.recyclerView.setAdapter(licenseAdapter);

        VehicleConditionBean vehicleConditionBean1 = new VehicleConditionBean();
        vehicleConditionBean1.setUrl("add");
        headBeanList.add(vehicleConditionBean1);
        //门店头图
        headAdapter = new VehicleConditionListAdapter(headBeanList);
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(this, 3);
        viewBinding.recyclerViewHead.setLayoutManager(mLayoutManager1);
        viewBinding.recyclerViewHead.setAdapter(headAdapter);

        VehicleConditionBean vehicleConditionBean3 = new VehicleConditionBean();
        vehicleConditionBean3.setUrl("add");
        topBeanList.add(vehicleConditionBean3);
        //门店顶图
        topAdapter = new VehicleConditionListAdapter(topBeanList);
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(this, 3);
        viewBinding.recyclerViewTop.setLayoutManager(mLayoutManager2);
        viewBinding.recyclerViewTop.setAdapter(topAdapter);

        licenseImageUploadViewModule = new ImageUploadViewModule();
        headImageUploadViewModule = new ImageUploadViewModule();
        topImageUploadViewModule = new ImageUploadViewModule();


        // Only an existing shop has details to load; a new application starts with empty fields
        // and placeholder-only grids, and the observer below then never fires.
        if (MainApplication.getShopId() != 0) {
            shopDetailViewModule.shopDetail(String.valueOf(MainApplication.getShopId()));
        }
        shopDetailViewModule.getData().observe(this, apiResponse -> {
            if (apiResponse.isOk()) {
                ShopDetailBean data = apiResponse.getData();

                viewBinding.etName.setText(data.getStop_name());
                viewBinding.etHead.setText(data.getDirector());
                viewBinding.etPhone.setText(data.getPhone());
                // The address text shows province and city names joined with no separator; the
                // region ids are kept apart for submit.
                viewBinding.tvDetailedAddress.setText(data.getProvince() + data.getCity());
                viewBinding.etDetailedAddress.setText(data.getArea());
                viewBinding.etBusinessHours.setText(data.getBusiness_hours());
                province_id = String.valueOf(data.getProvince_id());
                city_id = String.valueOf(data.getCity_id());
                area_id = String.valueOf(data.getArea_id());

                // Each image field is a comma-joined string. An empty string splits into one empty
                // element, which the loops below skip, so the grid keeps only its placeholder.
                licenseImg = Arrays.asList(data.getLicense().split(","));
                headPicImg = Arrays.asList(data.getHead_pic().split(","));
                topPicImg = Arrays.asList(data.getTop_pic().split(","));

                // Review flag: 1 shows the name-under-review label, 2 shows the review tip, 3
                // shows both, and any other value shows neither.
                if (data.getReview_field() == 1) {
                    viewBinding.tvNameUnderReview.setVisibility(View.VISIBLE);
                } else if (data.getReview_field() == 2) {
                    viewBinding.tvUnderReviewTips.setVisibility(View.VISIBLE);
                } else if (data.getReview_field() == 3) {
                    viewBinding.tvNameUnderReview.setVisibility(View.VISIBLE);
                    viewBinding.tvUnderReviewTips.setVisibility(View.VISIBLE);
                }

                // Each path goes in at index 0, so the grid order is reversed; "a,b,c" becomes [c,
                // b, a, add]. Elements equal to "add" are skipped so no second placeholder
                // appears.
                for (int i = 0; i < licenseImg.size(); i++) {
                    if (!"add".equals(licenseImg.get(i))) {
                        if (!TextUtils.isEmpty(licenseImg.get(i))) {
                            VehicleConditionBean vehicleConditionBean2 = new VehicleConditionBean();
                            vehicleConditionBean2.setUrl(licenseImg.get(i));
                            licenseBeanList.add(0, vehicleConditionBean2);
                            licenseAdapter.notifyDataSetChanged();
                        }
                    }
                }
                for (int i = 0; i < headPicImg.size(); i++) {
                    if (!"add".equals(headPicImg.get(i))) {
                        if (!TextUtils.isEmpty(headPicImg.get(i))) {
                            VehicleConditionBean vehicleConditionBean2 = new VehicleConditionBean();
                            vehicleConditionBean2.setUrl(headPicImg.get(i));
                            headBeanList.add(0, vehicleConditionBean2);
                            headAdapter.notifyDataSetChanged();
                        }
                    }
                }
                for (int i = 0; i < topPicImg.size(); i++) {
                    if (!"add".equals(topPicImg.get(i))) {
                        if (!TextUtils.isEmpty(topPicImg.get(i))) {
                            VehicleConditionBean vehicleConditionBean2 = new VehicleConditionBean();
                            vehicleConditionBean2.setUrl(topPicImg.get(i));
                            topBeanList.add(0, vehicleConditionBean2);
                            topAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // Tapping a real image does nothing; only the "add" cell opens the gallery. Until the user
        // confirms the permission note once, a tap shows the note instead, and confirming saves
        // the flag so later taps go straight to the gallery.
        licenseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SpUtils.getBoolean("cancelAgreementStoreUpdate1", false)) {
                if (licenseAdapter.getData().get(position).getUrl().equals("add")) {
                    // Subtracting 1 leaves out the placeholder, so this is the count of images
                    // already in the grid.
                    licenseBeanListSize = licenseBeanList.size() - 1;
                    licenseMaxSelectNum = 6;
                    if (licenseBeanListSize == 0) {
                        licenseMaxSelectNum = 6;
                    } else {
                        //剩余可选择的图片几张
                        licenseMaxSelectNum = licenseMaxSelectNum - licenseBeanListSize;
                    }
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)//多选
                            .setMaxSelectNum(licenseMaxSelectNum)//最大张数
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Picked paths go to the front of the pending list, then
                                    // upload() sends them all on the main thread.
                                    mainHandler.post(() -> {
                                        for (LocalMedia media : result) {
                                            licenseFileList.add(0, media.getRealPath());
                                        }
                                        upload();
                                    });
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            } else {
                // The note cannot be dismissed by back or an outside tap; the user must pick
                // confirm or refuse. Refusing saves nothing, so the note shows again on the next
                // tap.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为方便您使用“资料修改”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或从相册选择图片上传“营业执照”，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                        "- 用途：营业执照上传进行门店申请入驻。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the placeholder check, so confirming counts
                        // even if the tapped cell is not "add".
                        SpUtils.setBoolean("cancelAgreementStoreUpdate1", true);
                        if (licenseAdapter.getData().get(position).getUrl().equals("add")) {
                            licenseBeanListSize = licenseBeanList.size() - 1;
                            licenseMaxSelectNum = 6;
                            if (licenseBeanListSize == 0) {
                                licenseMaxSelectNum = 6;
                            } else {
                                //剩余可选择的图片几张
                                licenseMaxSelectNum = licenseMaxSelectNum - licenseBeanListSize;
                            }
                            PictureSelector.create(StoreApplyUpdateActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)//多选
                                    .setMaxSelectNum(licenseMaxSelectNum)//最大张数
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                for (LocalMedia media : result) {
                                                    licenseFileList.add(0, media.getRealPath());
                                                }
                                                upload();
                                            });
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }

        });
        // The delete button inside each cell removes that item from the bean list by its position;
        // setList then resets the adapter to the same list.
        licenseAdapter.addChildClickViewIds(R.id.layout_del);//设置删除图片点击事件
        licenseAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            //点击删除事件
            if (view.getId() == R.id.layout_del) {
                licenseBeanList.remove(i);
                licenseAdapter.setList(licenseBeanList);
            }
        });


        // Same flow as the license grid, with its own saved flag, cap, pending list and upload1().
        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SpUtils.getBoolean("cancelAgreementStoreUpdate2", false)) {
                if (headAdapter.getData().get(position).getUrl().equals("add")) {
                    headBeanListSize = headBeanList.size() - 1;
                    headMaxSelectNum = 6;
                    if (headBeanListSize == 0) {
                        headMaxSelectNum = 6;
                    } else {
                        headMaxSelectNum = headMaxSelectNum - headBeanListSize;
                    }
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)//多选
                            .setMaxSelectNum(headMaxSelectNum)//最大张数
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    mainHandler.post(() -> {
                                        for (LocalMedia media : result) {
                                            headFileList.add(0, media.getRealPath());
                                        }
                                        upload1();
                                    });
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            } else {
                // Head picture version of the permission note; confirming saves a separate flag
                // from the license and top grids.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为方便您使用“资料修改”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或从相册选择图片上传“门店头图”，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                        "- 用途：门店头上传进行门店申请入驻。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementStoreUpdate2", true);
                        if (headAdapter.getData().get(position).getUrl().equals("add")) {
                            headBeanListSize = headBeanList.size() - 1;
                            headMaxSelectNum = 6;
                            if (headBeanListSize == 0) {
                                headMaxSelectNum = 6;
                            } else {
                                headMaxSelectNum = headMaxSelectNum - headBeanListSize;
                            }
                            PictureSelector.create(StoreApplyUpdateActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)//多选
                                    .setMaxSelectNum(headMaxSelectNum)//最大张数
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                for (LocalMedia media : result) {
                                                    headFileList.add(0, media.getRealPath());
                                                }
                                                upload1();
                                            });
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }

        });
        // Removes the tapped head picture and refreshes the grid from headBeanList.
        headAdapter.addChildClickViewIds(R.id.layout_del);//设置删除图片点击事件
        headAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            //点击删除事件
            if (view.getId() == R.id.layout_del) {
                headBeanList.remove(i);
                headAdapter.setList(headBeanList);
            }
        });


        // Same flow as the license grid, with its own saved flag, cap, pending list and upload2().
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SpUtils.getBoolean("cancelAgreementStoreUpdate3", false)) {
                if (topAdapter.getData().get(position).getUrl().equals("add")) {
                    topBeanListSize = topBeanList.size() - 1;
                    topMaxSelectNum = 6;
                    if (topBeanListSize == 0) {
                        topMaxSelectNum = 6;
                    } else {
                        topMaxSelectNum = topMaxSelectNum - topBeanListSize;
                    }
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)//多选
                            .setMaxSelectNum(topMaxSelectNum)//最大张数
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    mainHandler.post(() -> {
                                        for (LocalMedia media : result) {
                                            topFileList.add(0, media.getRealPath());
                                        }
                                        upload2();
                                    });
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            } else {
                // Top picture version of the permission note with its own saved flag.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");
                builder.setMessage("为方便您使用“资料修改”功能，我们需要访问您的相机和相册存取权限：  \n" +
                        "- 功能：相机拍照或从相册选择图片上传“门店顶图，相机拍照后的图片会储存至相册，方便您后续查看。  " +
                        "- 用途：门店顶图上传进行门店申请入驻。  \n" +
                        "未经同意，我们不会读取非功能相关的文件。");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementStoreUpdate3", true);
                        if (topAdapter.getData().get(position).getUrl().equals("add")) {
                            topBeanListSize = topBeanList.size() - 1;
                            topMaxSelectNum = 6;
                            if (topBeanListSize == 0) {
                                topMaxSelectNum = 6;
                            } else {
                                topMaxSelectNum = topMaxSelectNum - topBeanListSize;
                            }
                            PictureSelector.create(StoreApplyUpdateActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)//多选
                                    .setMaxSelectNum(topMaxSelectNum)//最大张数
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                for (LocalMedia media : result) {
                                                    topFileList.add(0, media.getRealPath());
                                                }
                                                upload2();
                                            });
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                });
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }

        });
        // Removes the tapped top picture and refreshes the grid from topBeanList.
        topAdapter.addChildClickViewIds(R.id.layout_del);//设置删除图片点击事件
        topAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            //点击删除事件
            if (view.getId() == R.id.layout_del) {
                topBeanList.remove(i);
                topAdapter.setList(topBeanList);
            }
        });

        // Both view modules are created up front so their observers below are registered before
        // any submit can trigger a request.
        ShopApplyViewModule shopApplyViewModule = new ViewModelProvider(this).get(ShopApplyViewModule.class);
        ShopUpdateViewModule shopUpdateViewModule = new ViewModelProvider(this).get(ShopUpdateViewModule.class);
        // Checks run in form order and stop at the first failure with a toast. The three image
        // checks pass only if a grid holds at least one real image, since a grid with only the
        // placeholder joins to an empty string.
        viewBinding.submit.setOnClickListener(v -> {
            et_name = viewBinding.etName.getText().toString();
            et_head = viewBinding.etHead.getText().toString();
            et_phone = viewBinding.etPhone.getText().toString();
            tv_detailed_address = viewBinding.tvDetailedAddress.getText().toString();
            et_detailed_address = viewBinding.etDetailedAddress.getText().toString();
            et_business_hours = viewBinding.etBusinessHours.getText().toString();
            if (TextUtils.isEmpty(et_name)) {
                ToastUtils.showToast("门店名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_head)) {
                ToastUtils.showToast("负责人不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_phone)) {
                ToastUtils.showToast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(province_id) || TextUtils.isEmpty(city_id) || TextUtils.isEmpty(area_id)) {
                ToastUtils.showToast("请选择所在地区");
                return;
            }
            if (TextUtils.isEmpty(et_detailed_address)) {
                ToastUtils.showToast("详细地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_business_hours)) {
                ToastUtils.showToast("请输入营业时间");
                return;
            }
            if (TextUtils.isEmpty(getBeanList())) {
                ToastUtils.showToast("营业执照");
                return;
            }
            if (TextUtils.isEmpty(getBeanList1())) {
                ToastUtils.showToast("门店头图");
                return;
            }
            if (TextUtils.isEmpty(getBeanList2())) {
                ToastUtils.showToast("门店顶图");
                return;
            }
            // A nonzero shop id means the store already exists, so the update call also sends that
            // id; otherwise an apply request is sent with the same fields.
            if (MainApplication.getShopId() != 0) {
                shopUpdateViewModule.shopUpdate(String.valueOf(MainApplication.getShopId()), et_name, et_head, et_phone,
                        getBeanList(), province_id, city_id, area_id, et_detailed_address, getBeanList1(),
                        getBeanList2(), et_business_hours);
            } else {
                shopApplyViewModule.shopApply(et_name, et_head, et_phone, getBeanList(), province_id, city_id, area_id,
                        et_detailed_address, getBeanList1(), getBeanList2(), et_business_hours);
            }
        });
        // The popup returns province, city and area ids plus a display name. The lambda parameters
        // shadow the fields, so this. is needed to store them, and the address text switches to
        // the popup's name.
        viewBinding.tvDetailedAddress.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true) //是否启用拖拽
                    .isViewMode(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                    .hasShadowBg(true)
                    .asCustom(new LocationPopup(this, (province_id, city_id, area_id, area_id_name) -> {
                        Log.i("DetailedAddress:::", province_id + "::" + city_id + "::" + area_id);
                        this.province_id = province_id;
                        this.city_id = city_id;
                        this.area_id = area_id;
                        viewBinding.tvDetailedAddress.setText(area_id_name);
                    }, false))
                    .show();
        });

        shopApplyViewModule.getData().observe(this, apiResponse -> {
            if (apiResponse.isOk()) {
                // applyStatus comes from the admin detail response and stays 0 until that response
                // arrives. With status 4 the screen just closes. Any other status asks for the admin
                // detail again, whose reply stores the new shop's id and opens the audit screen.
                if (applyStatus == 4) {
                    finish();
                } else {
                    adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
                }
            } else {
                ToastUtils.showToast(apiResponse.getMessage());
            }
        });
        // Request failures reported through the error channel are only shown as a toast; the form
        // stays as it is.
        shopApplyViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
        // After a successful update, status 4 closes the screen; any other status opens the audit
        // screen with 1 and an empty string. A failed reply shows its message.
        shopUpdateViewModule.getData().observe(this, apiResponse -> {
            if (apiResponse.isOk()) {
                if (applyStatus == 4) {
                    finish();
                } else {
                    FindingOfAuditActivity.launcher(this, 1, "");
                }
            } else {
                ToastUtils.showToast(apiResponse.getMessage());
            }
        });
        shopUpdateViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
    }

    /**
     * 得到营业执照图片路径
     */
    public String getBeanList() {
        // Joins the license image paths with commas, skipping the "add" placeholder; a null or
        // empty list gives "".
        if (ListUtils.isEmpty(licenseBeanList)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < licenseBeanList.size(); i++) {
            if (!"add".equals(licenseBeanList.get(i).getUrl())) {
                // The placeholder is normally last, so the last real image also gets a comma; the
                // replaceAll then removes it. Example: [u1, u2, add] builds "u1,u2," and returns
                // "u1,u2".
                if (i < licenseBeanList.size() - 1) {
                    stringBuilder.append(licenseBeanList.get(i).getUrl() + ",");
                } else {
                    stringBuilder.append(licenseBeanList.get(i).getUrl());
                }
            }
        }
        return stringBuilder.toString().replaceAll(",$", "");
    }

    /**
     * 获取门店头图图片路径
     */
    public String getBeanList1() {
        // Joins head picture paths the same way as getBeanList, skipping the placeholder and
        // dropping the trailing comma.
        if (ListUtils.isEmpty(headBeanList)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < headBeanList.size(); i++) {
            if (!"add".equals(headBeanList.get(i).getUrl())) {
                if (i < headBeanList.size() - 1) {
                    stringBuilder.append(headBeanList.get(i).getUrl() + ",");
                } else {
                    stringBuilder.append(headBeanList.get(i).getUrl());
                }
            }
        }

        return stringBuilder.toString().replaceAll(",$", "");
    }

    /**
     * 获取门店顶图图片路径
     */
    public String getBeanList2() {
        // Joins top picture paths the same way as getBeanList, skipping the placeholder and
        // dropping the trailing comma.
        if (ListUtils.isEmpty(topBeanList)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < topBeanList.size(); i++) {
            if (!"add".equals(topBeanList.get(i).getUrl())) {
                if (i < topBeanList.size() - 1) {
                    stringBuilder.append(topBeanList.get(i).getUrl() + ",");
                } else {
                    stringBuilder.append(topBeanList.get(i).getUrl());
                }
            }
        }
        return stringBuilder.toString().replaceAll(",$", "");
    }

    /**
     * 营业执照图片上传
     */
    private void upload() {
        // Starts the loading dialog with the number of files, then sends one upload request for
        // each pending path.
        showLoadingDialog(licenseFileList.size());
        for (int i = 0; i < licenseFileList.size(); i++) {
            licenseImageUploadViewModule.imageUpload(licenseFileList.get(i));
        }
        // Cleared right after sending so the next pick starts with only its own files and nothing
        // is uploaded twice.
        licenseFileList.clear();
        // Observers are added at the first pick only; a new one would replay the last path.
        if (licenseImageUploadViewModule.getData().hasObservers()) {
            return;
        }
        // Runs once for each upload reply. A success puts the returned path in front of the
        // existing images, and onRequestFinish runs whether the reply succeeded or not.
        licenseImageUploadViewModule.getData().observe(this, apiResponse -> {
            if (apiResponse.isOk()) {
                VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
                vehicleConditionBean.setUrl(apiResponse.getData().getPath());
                licenseBeanList.add(0, vehicleConditionBean);
                licenseAdapter.notifyDataSetChanged();
            }
            onRequestFinish();
        });
        // Error replies show a toast and also call onRequestFinish, so a failed upload still
        // counts as finished.
        licenseImageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });
        // Runs only on the first pick, right after the observers are registered, to reset the grid
        // from licenseBeanList.
        licenseAdapter.setList(licenseBeanList);
    }

    /**
     * 门店头图上传
     */
    private void upload1() {
        // Starts the loading dialog with the number of head picture files and sends one upload per
        // path.
        showLoadingDialog(headFileList.size());
        for (int i = 0; i < headFileList.size(); i++) {
            headImageUploadViewModule.imageUpload(headFileList.get(i));
        }
        // Emptied so a later pick does not send these paths again.
        headFileList.clear();
        // Observers are added at the first pick only; a new one would replay the last path.
        if (headImageUploadViewModule.getData().hasObservers()) {
            return;
        }
        // Each successful reply puts the head picture path in front of the grid; every reply,
        // success or not, calls onRequestFinish.
        headImageUploadViewModule.getData().observe(this, apiResponse -> {
            if (apiResponse.isOk()) {
                VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
                vehicleConditionBean.setUrl(apiResponse.getData().getPath());
                headBeanList.add(0, vehicleConditionBean);
                headAdapter.notifyDataSetChanged();
            }
            onRequestFinish();
        });
        // An upload error shows a toast and calls onRequestFinish.
        headImageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });
        // Runs only on the first pick, right after registration, to reset the head grid from its
        // list.
        headAdapter.setList(headBeanList);
    }

    /**
     * 门店顶图上传
     */
    private void upload2() {
        // Starts the loading dialog with the number of top picture files and sends one upload per
        // path.
        showLoadingDialog(topFileList.size());
        for (int i = 0; i < topFileList.size(); i++) {
            topImageUploadViewModule.imageUpload(topFileList.get(i));
        }
        // Emptied so a later pick does not send these paths again.
        topFileList.clear();
        // Observers are added at the first pick only; a new one would replay the last path.
        if (topImageUploadViewModule.getData().hasObservers()) {
            return;
        }
        // Each successful reply puts the top picture path in front of the grid; every reply,
        // success or not, calls onRequestFinish.
        topImageUploadViewModule.getData().observe(this, apiResponse -> {
            if (apiResponse.isOk()) {
                VehicleConditionBean vehicleConditionBean = new VehicleConditionBean();
                vehicleConditionBean.setUrl(apiResponse.getData().getPath());
                topBeanList.add(0, vehicleConditionBean);
                topAdapter.notifyDataSetChanged();
            }
            onRequestFinish();
        });
        // An upload error shows a toast and calls onRequestFinish.
        topImageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });
        // Runs only on the first pick, right after registration, to reset the top grid from its
        // list.
        topAdapter.setList(topBeanList);
    }

}
