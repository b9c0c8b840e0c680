/*
 * Runs the store application form: text fields, a region picker and three three-column photo
 * grids, sent as a new application or, when MainApplication holds a nonzero shop id, as an update
 * that first loads that shop's saved values. Each grid's trailing "add" item leads through a
 * one-time consent dialog to the gallery picker; picked paths queue in that grid's file list, its
 * upload method sends them, and each successful reply puts the returned path at the front of the
 * grid's bean list. Submit joins the bean lists into comma-separated strings. The admin detail
 * reply records the apply status, which decides what a successful submit does.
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

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.apply.ShopDetailViewModule;
import com.pelreria.merchant.core.apply.ShopUpdateViewModule;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.core.login.ShopApplyViewModule;
import com.pelreria.merchant.databinding.ActivityStoreApplicationBinding;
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
 * Keeps three parallel sets of state, one per photo grid, named with no suffix, 1 and 2: adapter,
 * bean list, pending file list, upload module, and a pick limit with its image count. The
 * unsuffixed set drives recyclerView and is filled from the shop's license string, set 1 drives
 * recyclerViewHead from head_pic, and set 2 drives recyclerViewTop from top_pic.
 */
public class StoreApplyActivity extends BaseViewBindingActivity<ActivityStoreApplicationBinding> {
    /**
     * Each adapter is built over its bean list and is refreshed with notifyDataSetChanged or
     * setList after that list changes, so the bean list is what the grid shows.
     */
    private VehicleConditionListAdapter mAdapter, mAdapter1, mAdapter2;
    /**
     * Image URLs sit in front and the "add" sentinel bean sits last, because every new URL is
     * inserted at index 0; the sentinel stays at the end unless it is deleted.
     */
    private List<VehicleConditionBean> beanList = new ArrayList<>();
    /**
     * Local paths picked but not yet sent; upload dispatches every entry and then clears the list,
     * so paths only sit here between a pick result and the next upload call.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * One upload module per grid, so each reply observer knows which bean list to add to without
     * inspecting the reply.
     */
    private ImageUploadViewModule imageUploadViewModule;

    private List<VehicleConditionBean> beanList1 = new ArrayList<>();
    private List<String> fileList1 = new ArrayList<>();
    private ImageUploadViewModule imageUploadViewModule1;

    private List<VehicleConditionBean> beanList2 = new ArrayList<>();
    private List<String> fileList2 = new ArrayList<>();
    private ImageUploadViewModule imageUploadViewModule2;

    /**
     * Limit passed to the gallery picker, recomputed on every "add" tap as 6 minus the images
     * already in the grid.
     */
    private int maxSelectNum = 6;
    /**
     * Image count at the last tap: the bean list size minus one for the sentinel.
     */
    private int beanListSize = 0;
    private int maxSelectNum1 = 6;
    private int beanListSize1 = 0;
    private int maxSelectNum2 = 6;
    private int beanListSize2 = 0;

    /**
     * Picker results are reposted through this main-looper handler, so the upload calls, the
     * LiveData observe registration, which must happen on the main thread, and the adapter updates
     * all run there whatever thread delivers the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Snapshots of the form's text taken at each submit tap; they are read only inside that submit
     * handler.
     */
    private String et_name, et_head, et_phone, tv_detailed_address, et_detailed_address, et_business_hours;

    /**
     * Region ids as text, set either by a successful shop detail load or by the location popup;
     * submit refuses to send while any of the three is null or empty.
     */
    private String province_id, city_id, area_id;
    /**
     * Stays 0 until an admin detail reply arrives. A value of 4 makes a successful apply or update
     * close this screen instead of continuing to the audit flow.
     */
    private int applyStatus;

    /**
     * This list and the two below hold the comma-split pieces of the loaded shop's license,
     * top_pic and head_pic strings; they are read only while the shop detail observer fills the
     * grids.
     */
    private List<String> licenseImg = new ArrayList<>();

    private List<String> topPicImg = new ArrayList<>();
    private List<String> headPicImg = new ArrayList<>();

    /**
     * Starts this screen from any context; a null context is ignored without error.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, StoreApplyActivity.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected ActivityStoreApplicationBinding initViewBinding(LayoutInflater inflater) {
        return ActivityStoreApplicationBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();

        // Hides the status bar, wires the title bar's back icon to the normal back handling and
        // sets the screen title before the form is built.
        AppUtils.hideStatusBar(getWindow(), true);

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("门店申请入驻");

        initView();
    }

    private void initView() {
        // The request goes out before its observer is attached; LiveData hands its held value to a
        // newly attached observer, so this order does not lose the reply.
        AdminDetailViewModule adminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        // Reads the admin id from the logged-in user's info, so this screen expects UserManager to
        // hold a user with an admin record when it opens.
        adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        adminDetailViewModule.getData().observe(this, adminDetailRespBeanBaseRespBean -> {
            if (adminDetailRespBeanBaseRespBean.isOk()) {
                // Recorded on every successful reply, including the one requested after a new
                // application; the apply and update observers read it later.
                applyStatus = adminDetailRespBeanBaseRespBean.getData().getApply_status();
                // Asked again after an application, the reply carries the new shop's id, which
                // the audit screen and later edits use.
                if (MainApplication.getShopId() == 0 && adminDetailRespBeanBaseRespBean.getData().getShop_id() != 0) {
                    MainApplication.setShopId(adminDetailRespBeanBaseRespBean.getData().getShop_id());
                    FindingOfAuditActivity.launcher(this, 1, "");
                }
            }
        });

        // Obtained here, but a request is sent only further down, and only when a shop id is
        // already stored.
        ShopDetailViewModule shopDetailViewModule = new ViewModelProvider(this).get(ShopDetailViewModule.class);

        // Each grid starts with one bean whose URL is the literal "add"; the tap handlers treat a
        // tap on it as "pick more", and the join methods skip it when building the submit strings.
        VehicleConditionBean bean = new VehicleConditionBean();
        bean.setUrl("add");
        beanList.add(bean);
        mAdapter = new VehicleConditionListAdapter(beanList);
        // Three columns per row, so a full grid of six images plus the sentinel takes three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        VehicleConditionBean bean1 = new VehicleConditionBean();
        bean1.setUrl("add");
        beanList1.add(bean1);
        mAdapter1 = new VehicleConditionListAdapter(beanList1);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        viewBinding.recyclerViewHead.setLayoutManager(gridLayoutManager1);
        viewBinding.recyclerViewHead.setAdapter(mAdapter1);

        VehicleConditionBean bean2 = new VehicleConditionBean();
        bean2.setUrl("add");
        beanList2.add(bean2);
        mAdapter2 = new VehicleConditionListAdapter(beanList2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        viewBinding.recyclerViewTop.setLayoutManager(gridLayoutManager2);
        viewBinding.recyclerViewTop.setAdapter(mAdapter2);

        // Each grid gets its own upload module; upload, upload1 and upload2 attach their observers
        // to these instances on their first call.
        imageUploadViewModule = new ImageUploadViewModule();
        imageUploadViewModule1 = new ImageUploadViewModule();
        imageUploadViewModule2 = new ImageUploadViewModule();

        // A nonzero stored shop id fills the form from that shop, and the same id later makes
        // submit call shopUpdate; with 0 the form starts empty and submit sends a new application.
        if (MainApplication.getShopId() != 0) {
            shopDetailViewModule.shopDetail(String.valueOf(MainApplication.getShopId()));
        }

        // On success copies the shop's text fields into the form, sets the three region ids and
        // fills the three grids; a reply that is not ok changes nothing.
        shopDetailViewModule.getData().observe(this, shopDetailRespBeanBaseRespBean -> {

            if (shopDetailRespBeanBaseRespBean.isOk()) {
                viewBinding.etName.setText(shopDetailRespBeanBaseRespBean.getData().getStop_name());
                viewBinding.etHead.setText(shopDetailRespBeanBaseRespBean.getData().getDirector());
                viewBinding.etPhone.setText(shopDetailRespBeanBaseRespBean.getData().getPhone());
                // The region label shows province and city joined with no separator, while the
                // area name goes into the detailed address field.
                viewBinding.tvDetailedAddress.setText(shopDetailRespBeanBaseRespBean.getData().getProvince() + shopDetailRespBeanBaseRespBean.getData().getCity());
                viewBinding.etDetailedAddress.setText(shopDetailRespBeanBaseRespBean.getData().getArea());
                viewBinding.etBusinessHours.setText(shopDetailRespBeanBaseRespBean.getData().getBusiness_hours());

                // String.valueOf always returns text, so after a successful load these ids are
                // never null, which lets submit's region check pass without the location popup.
                province_id = String.valueOf(shopDetailRespBeanBaseRespBean.getData().getProvince_id());
                city_id = String.valueOf(shopDetailRespBeanBaseRespBean.getData().getCity_id());
                area_id = String.valueOf(shopDetailRespBeanBaseRespBean.getData().getArea_id());

                // Each comma-separated string becomes a fixed-size list; an empty string splits
                // into a single empty piece, which the loops below skip.
                licenseImg = Arrays.asList(shopDetailRespBeanBaseRespBean.getData().getLicense().split(","));
                headPicImg = Arrays.asList(shopDetailRespBeanBaseRespBean.getData().getHead_pic().split(","));
                topPicImg = Arrays.asList(shopDetailRespBeanBaseRespBean.getData().getTop_pic().split(","));

                // Each URL is inserted at index 0, which reverses the saved order and keeps the
                // sentinel last: "a,b" yields [b, a, add]. Pieces equal to "add" or empty are
                // skipped.
                for (int i = 0; i < licenseImg.size(); i++) {
                    String url = licenseImg.get(i);
                    if (!"add".equals(url) && !TextUtils.isEmpty(url)) {
                        VehicleConditionBean bean11 = new VehicleConditionBean();
                        bean11.setUrl(url);
                        beanList.add(0, bean11);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                for (int i = 0; i < headPicImg.size(); i++) {
                    String url = headPicImg.get(i);
                    if (!"add".equals(url) && !TextUtils.isEmpty(url)) {
                        VehicleConditionBean bean12 = new VehicleConditionBean();
                        bean12.setUrl(url);
                        beanList1.add(0, bean12);
                        mAdapter1.notifyDataSetChanged();
                    }
                }

                for (int i = 0; i < topPicImg.size(); i++) {
                    String url = topPicImg.get(i);
                    if (!"add".equals(url) && !TextUtils.isEmpty(url)) {
                        VehicleConditionBean bean13 = new VehicleConditionBean();
                        bean13.setUrl(url);
                        beanList2.add(0, bean13);
                        mAdapter2.notifyDataSetChanged();
                    }
                }
            }
        });

        // Tap handler for the first grid. Once the "cancelAgreementStore1" flag is stored, only a
        // tap on the "add" item does anything and photo taps are ignored; before that, a tap on
        // any item shows the consent dialog.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SpUtils.getBoolean("cancelAgreementStore1", false)) {
                if (mAdapter.getData().get(position).getUrl().equals("add")) {
                    // Subtracting one leaves the sentinel out of the count; e.g. 4 images plus
                    // "add" give size 5, count 4 and a limit of 2. The zero branch yields the same
                    // 6 that 6 minus 0 would.
                    beanListSize = beanList.size() - 1;
                    maxSelectNum = 6;
                    if (beanListSize == 0) {
                        maxSelectNum = 6;
                    } else {
                        maxSelectNum = 6 - beanListSize;
                    }

                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(maxSelectNum)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Each picked path is inserted at index 0, so the queue holds
                                    // them in reverse pick order; the order of upload replies then
                                    // decides the display order.
                                    mainHandler.post(() -> {
                                        for (LocalMedia media : result) {
                                            fileList.add(0, media.getRealPath());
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
                // The dialog cannot be dismissed by tapping outside; only the positive button
                // stores the flag and continues, while the negative button just closes it, so the
                // next tap shows it again.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");

                builder.setMessage("为方便您使用“申请开通门店”功能，我们需要访问您的相机和相册存取权限：  " +
                        "\n- 功能：相机拍照或从相册选择图片上传“营业执照”，相机拍照后的图片会储存至相册，方便您后续查看。  " +
                        "\n- 用途：营业执照上传进行门店申请入驻。  " +
                        "\n未经同意，我们不会读取非功能相关的文件。");

                //添加按钮
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementStore1", true);
                        // Repeats the sentinel check because the dialog also appears for a tap on
                        // a photo; accepting there stores the flag but opens no picker.
                        if (mAdapter.getData().get(position).getUrl().equals("add")) {
                            beanListSize = beanList.size() - 1;
                            maxSelectNum = 6;
                            if (beanListSize == 0) {
                                maxSelectNum = 6;
                            } else {
                                // maxSelectNum was just set to 6, so this gives the same limit as
                                // 6 minus the count on the path without the dialog.
                                maxSelectNum = maxSelectNum - beanListSize;
                            }

                            PictureSelector.create(StoreApplyActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .setMaxSelectNum(maxSelectNum)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                for (LocalMedia media : result) {
                                                    fileList.add(0, media.getRealPath());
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
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // Registers the item's delete view so its taps reach the child-click listener below rather
        // than the item tap handler.
        mAdapter.addChildClickViewIds(R.id.layout_del);
        //删除操作
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.layout_del:
                    // Removes the tapped bean from the list and hands the same list back to the
                    // adapter; no request is sent, and the URL simply drops out of the next submit
                    // because getBeanList reads this list.
                    beanList.remove(position);
                    mAdapter.setList(beanList);
                    break;
                default:
                    break;
            }
        });

        // Same flow as the first grid, applied to recyclerViewHead, beanList1, fileList1 and
        // upload1, with its own stored consent flag "cancelAgreementStore2".
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            if (SpUtils.getBoolean("cancelAgreementStore2", false)) {
                if (mAdapter1.getData().get(position).getUrl().equals("add")) {
                    // Count excludes the sentinel; e.g. 1 image plus "add" gives size 2, count 1
                    // and a limit of 5.
                    beanListSize1 = beanList1.size() - 1;
                    maxSelectNum1 = 6;
                    if (beanListSize1 == 0) {
                        maxSelectNum1 = 6;
                    } else {
                        maxSelectNum1 = 6 - beanListSize1;
                    }

                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(maxSelectNum1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    mainHandler.post(() -> {
                                        for (LocalMedia media : result) {
                                            fileList1.add(0, media.getRealPath());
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
                // Consent dialog for the second grid; shown for a tap on any of its items until
                // accepted, and its negative button leaves the flag unset.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");

                builder.setMessage("为方便您使用“申请开通门店”功能，我们需要访问您的相机和相册存取权限：  " +
                        "\n- 功能：相机拍照或从相册选择图片上传“门店头图”，相机拍照后的图片会储存至相册，方便您后续查看。  " +
                        "\n- 用途：门店头上传进行门店申请入驻。  " +
                        "\n未经同意，我们不会读取非功能相关的文件。");

                //添加按钮
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementStore2", true);
                        // Rechecked because a photo tap can also raise the dialog; only the "add"
                        // item opens the picker after acceptance.
                        if (mAdapter1.getData().get(position).getUrl().equals("add")) {
                            beanListSize1 = beanList1.size() - 1;
                            maxSelectNum1 = 6;
                            if (beanListSize1 == 0) {
                                maxSelectNum1 = 6;
                            } else {
                                maxSelectNum1 = maxSelectNum1 - beanListSize1;
                            }

                            PictureSelector.create(StoreApplyActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .setMaxSelectNum(maxSelectNum1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                for (LocalMedia media : result) {
                                                    fileList1.add(0, media.getRealPath());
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
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        mAdapter1.addChildClickViewIds(R.id.layout_del);
        //删除操作
        mAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.layout_del:
                    beanList1.remove(position);
                    mAdapter1.setList(beanList1);
                    break;
                default:
                    break;
            }
        });

        // Same flow again for recyclerViewTop, beanList2, fileList2 and upload2, gated by the
        // stored flag "cancelAgreementStore3".
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            if (SpUtils.getBoolean("cancelAgreementStore3", false)) {
                if (mAdapter2.getData().get(position).getUrl().equals("add")) {
                    // Count excludes the sentinel; e.g. 3 images plus "add" give size 4, count 3
                    // and a limit of 3.
                    beanListSize2 = beanList2.size() - 1;
                    maxSelectNum2 = 6;
                    if (beanListSize2 == 0) {
                        maxSelectNum2 = 6;
                    } else {
                        maxSelectNum2 = 6 - beanListSize2;
                    }

                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(maxSelectNum2)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    mainHandler.post(() -> {
                                        for (LocalMedia media : result) {
                                            fileList2.add(0, media.getRealPath());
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
                // Consent dialog for the third grid; the negative button leaves the flag unset, so
                // the dialog returns on the next tap.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("权限使用说明：");

                builder.setMessage("为方便您使用“申请开通门店”功能，我们需要访问您的相机和相册存取权限：  " +
                        "\n- 功能：相机拍照或从相册选择图片上传“门店顶图，相机拍照后的图片会储存至相册，方便您后续查看。  " +
                        "\n- 用途：门店顶图上传进行门店申请入驻。  " +
                        "\n未经同意，我们不会读取非功能相关的文件。");

                //添加按钮
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtils.setBoolean("cancelAgreementStore3", true);
                        // Rechecked because the dialog is raised by a tap on any item; only the
                        // "add" item opens the picker.
                        if (mAdapter2.getData().get(position).getUrl().equals("add")) {
                            beanListSize2 = beanList2.size() - 1;
                            maxSelectNum2 = 6;
                            if (beanListSize2 == 0) {
                                maxSelectNum2 = 6;
                            } else {
                                maxSelectNum2 = maxSelectNum2 - beanListSize2;
                            }

                            PictureSelector.create(StoreApplyActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .setMaxSelectNum(maxSelectNum2)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mainHandler.post(() -> {
                                                for (LocalMedia media : result) {
                                                    fileList2.add(0, media.getRealPath());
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
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        mAdapter2.addChildClickViewIds(R.id.layout_del);
        //删除操作
        mAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.layout_del:
                    beanList2.remove(position);
                    mAdapter2.setList(beanList2);
                    break;
                default:
                    break;
            }
        });

        // Both modules are observed below; which one submit calls depends only on the stored shop
        // id at the moment of the tap.
        ShopApplyViewModule shopApplyViewModule = new ViewModelProvider(this).get(ShopApplyViewModule.class);
        ShopUpdateViewModule shopUpdateViewModule = new ViewModelProvider(this).get(ShopUpdateViewModule.class);
        viewBinding.submit.setOnClickListener(v -> {
            // Every field is read at tap time; the region label text is captured too, but the
            // request sends the three ids rather than the label.
            et_name = viewBinding.etName.getText().toString();
            et_head = viewBinding.etHead.getText().toString();
            et_phone = viewBinding.etPhone.getText().toString();
            tv_detailed_address = viewBinding.tvDetailedAddress.getText().toString();
            et_detailed_address = viewBinding.etDetailedAddress.getText().toString();
            et_business_hours = viewBinding.etBusinessHours.getText().toString();

            // Checks run in form order and stop at the first failure with a toast; the three photo
            // checks come last and fail when a grid holds only the sentinel, because its joined
            // string is then empty.
            if (TextUtils.isEmpty(et_name)) {
                ToastUtils.showToast("门店名称不能为空");
                return;
            } else if (TextUtils.isEmpty(et_head)) {
                ToastUtils.showToast("负责人不能为空");
                return;
            } else if (TextUtils.isEmpty(et_phone)) {
                ToastUtils.showToast("请输入联系电话");
                return;
            } else if (TextUtils.isEmpty(province_id) || TextUtils.isEmpty(city_id) || TextUtils.isEmpty(area_id)) {
                ToastUtils.showToast("请选择所在地区");
                return;
            } else if (TextUtils.isEmpty(et_detailed_address)) {
                ToastUtils.showToast("详细地址不能为空");
                return;
            } else if (TextUtils.isEmpty(et_business_hours)) {
                ToastUtils.showToast("请输入营业时间");
                return;
            } else if (TextUtils.isEmpty(getBeanList())) {
                ToastUtils.showToast("营业执照");
                return;
            } else if (TextUtils.isEmpty(getBeanList1())) {
                ToastUtils.showToast("门店头图");
                return;
            } else if (TextUtils.isEmpty(getBeanList2())) {
                ToastUtils.showToast("门店顶图");
                return;
            }


            // Both calls take the same form values in the same order, with the first grid's string
            // after the phone and the other two after the detailed address; only the update
            // carries the shop id.
            if (MainApplication.getShopId() != 0) {
                shopUpdateViewModule.shopUpdate(String.valueOf(MainApplication.getShopId()), et_name, et_head, et_phone, getBeanList(), province_id, city_id, area_id, et_detailed_address, getBeanList1(), getBeanList2(), et_business_hours);
            } else {
                shopApplyViewModule.shopApply(et_name, et_head, et_phone, getBeanList(), province_id, city_id, area_id, et_detailed_address, getBeanList1(), getBeanList2(), et_business_hours);
            }
        });

        // The popup is built anew for each tap and destroyed on dismiss; its callback replaces all
        // three region ids together and shows the chosen address in the label.
        viewBinding.tvDetailedAddress.setOnClickListener(v -> {
            LocationPopup locationPopup = new LocationPopup(StoreApplyActivity.this, (provinceId, cityId, districtId, address) -> {
                Log.i("DetailedAddress:::", provinceId + "::" + cityId + "::" + districtId);
                province_id = provinceId;
                city_id = cityId;
                area_id = districtId;
                viewBinding.tvDetailedAddress.setText(address);
            }, false);
            new XPopup.Builder(this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(locationPopup).show();
        });

        // A reply that is not ok shows the server's message and leaves the form as it is, so the
        // user can correct it and submit again.
        shopApplyViewModule.getData().observe(this, shopApplyRespBeanBaseRespBean -> {
            if (shopApplyRespBeanBaseRespBean.isOk()) {
                if (applyStatus == 4) {
                    finish();
                } else {
                    // The admin detail now holds the new shop's id; its reply stores it and opens
                    // the audit screen. A nonzero shop id makes the next visit to this screen load
                    // the shop detail and submit as an update.
                    adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
                }
            } else {
                ToastUtils.showToast(shopApplyRespBeanBaseRespBean.getMessage());
            }
        });
        // Errors delivered on the separate error channel only show their message; no state in this
        // screen changes.
        shopApplyViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));

        // A reply that is not ok shows the server's message; a successful one never changes the
        // stored shop id.
        shopUpdateViewModule.getData().observe(this, shopUpdateRespBeanBaseRespBean -> {
            if (shopUpdateRespBeanBaseRespBean.isOk()) {
                // Same outcome handling as a new application, but the stored shop id is kept.
                if (applyStatus == 4) {
                    finish();
                } else {
                    FindingOfAuditActivity.launcher(this, 1, "");
                }
            } else {
                ToastUtils.showToast(shopUpdateRespBeanBaseRespBean.getMessage());
            }
        });
        // Update errors on the separate error channel only show their message, as for apply.
        shopUpdateViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));
    }

    /**
     * Joins the first grid's URLs with commas, skipping the sentinel. The separator is chosen by
     * index against the whole list, so the URL before the sentinel still gets a comma, which the
     * final replaceAll strips: [a, b, add] gives "a," then "b," then "a,b," and finally "a,b". A
     * grid holding only the sentinel gives "".
     */
    public String getBeanList() {
        String str1 = "";
        // A list with no beans at all, such as after the sentinel itself was deleted, returns ""
        // at once, so submit shows the missing-photo toast.
        if (ListUtils.isEmpty(beanList)) {
            return str1;
        }

        StringBuilder str = new StringBuilder();
        for (int i = 0; i < beanList.size(); i++) {
            if ("add".equals(beanList.get(i).getUrl())) {
                continue;
            }
            if (i < beanList.size() - 1) {
                str.append(beanList.get(i).getUrl() + ",");
            } else {
                str.append(beanList.get(i).getUrl());
            }
        }
        // The "$" anchor removes at most one trailing comma; commas between URLs stay.
        str1 = str.toString().replaceAll(",$", "");
        return str1;
    }

    /**
     * Same join for the second grid's beanList1; e.g. [x, add] gives "x," and then "x".
     */
    public String getBeanList1() {
        String str1 = "";
        if (ListUtils.isEmpty(beanList1)) {
            return str1;
        }

        StringBuilder str = new StringBuilder();
        for (int i = 0; i < beanList1.size(); i++) {
            if ("add".equals(beanList1.get(i).getUrl())) {
                continue;
            }
            if (i < beanList1.size() - 1) {
                str.append(beanList1.get(i).getUrl() + ",");
            } else {
                str.append(beanList1.get(i).getUrl());
            }
        }
        str1 = str.toString().replaceAll(",$", "");
        return str1;
    }

    /**
     * Same join for the third grid's beanList2; a grid holding only the sentinel yields "" and
     * blocks submit.
     */
    public String getBeanList2() {
        String str1 = "";
        if (ListUtils.isEmpty(beanList2)) {
            return str1;
        }

        StringBuilder str = new StringBuilder();
        for (int i = 0; i < beanList2.size(); i++) {
            if ("add".equals(beanList2.get(i).getUrl())) {
                continue;
            }
            if (i < beanList2.size() - 1) {
                str.append(beanList2.get(i).getUrl() + ",");
            } else {
                str.append(beanList2.get(i).getUrl());
            }
        }
        str1 = str.toString().replaceAll(",$", "");
        return str1;
    }

    /**
     * Sends every queued path through the first grid's upload module, shows a loading dialog sized
     * by the number of uploads, and empties the queue. Each reply or error calls onRequestFinish
     * once; a successful path goes to index 0 of beanList, so finished uploads appear ahead of
     * older images and the sentinel.
     */
    private void upload() {
        showLoadingDialog(fileList.size());
        // Uploads are started back to back without waiting; all their replies arrive through the
        // same LiveData observer.
        for (int i = 0; i < fileList.size(); i++) {
            imageUploadViewModule.imageUpload(fileList.get(i));
        }
        // Cleared right after dispatch so the next pick does not send these paths again.
        fileList.clear();
        // Observers are added at the first pick only; a new one would replay the last path.
        if (imageUploadViewModule.getData().hasObservers()) {
            return;
        }

        // Registered with the activity as owner, so LiveData removes it when the activity is
        // destroyed; until then hasObservers stays true and later calls stop above.
        imageUploadViewModule.getData().observe(this, imageUploadRespBeanBaseRespBean -> {
            // A reply that is not ok adds nothing to the grid but still counts as a finished
            // request.
            if (imageUploadRespBeanBaseRespBean.isOk()) {
                VehicleConditionBean bean1 = new VehicleConditionBean();
                bean1.setUrl(imageUploadRespBeanBaseRespBean.getData().getPath());
                beanList.add(0, bean1);
                mAdapter.notifyDataSetChanged();
            }
            onRequestFinish();
        });
        imageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });

        // Reached only on the first call, after the observers are attached; later calls rely on
        // the observers' notifyDataSetChanged to refresh the grid.
        mAdapter.setList(beanList);
    }

    /**
     * Same dispatch for the second grid: the queued paths in fileList1 go through
     * imageUploadViewModule1, and successful paths are inserted at index 0 of beanList1.
     */
    private void upload1() {
        showLoadingDialog(fileList1.size());
        for (int i = 0; i < fileList1.size(); i++) {
            imageUploadViewModule1.imageUpload(fileList1.get(i));
        }
        // Cleared after dispatch so a later pick sends only its own paths.
        fileList1.clear();
        // Observers are added at the first pick only; a new one would replay the last path.
        if (imageUploadViewModule1.getData().hasObservers()) {
            return;
        }

        imageUploadViewModule1.getData().observe(this, imageUploadRespBeanBaseRespBean -> {
            // Replies that are not ok add no bean but still close out their request.
            if (imageUploadRespBeanBaseRespBean.isOk()) {
                VehicleConditionBean bean12 = new VehicleConditionBean();
                bean12.setUrl(imageUploadRespBeanBaseRespBean.getData().getPath());
                beanList1.add(0, bean12);
                mAdapter1.notifyDataSetChanged();
            }
            onRequestFinish();
        });
        imageUploadViewModule1.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });

        mAdapter1.setList(beanList1);
    }

    /**
     * Same dispatch for the third grid: fileList2 goes through imageUploadViewModule2, and
     * successful paths are inserted at index 0 of beanList2.
     */
    private void upload2() {
        showLoadingDialog(fileList2.size());
        for (int i = 0; i < fileList2.size(); i++) {
            imageUploadViewModule2.imageUpload(fileList2.get(i));
        }
        // Cleared after dispatch so a later pick sends only its own paths.
        fileList2.clear();
        // Observers are added at the first pick only; a new one would replay the last path.
        if (imageUploadViewModule2.getData().hasObservers()) {
            return;
        }

        imageUploadViewModule2.getData().observe(this, imageUploadRespBeanBaseRespBean -> {
            // Replies that are not ok add no bean but still close out their request.
            if (imageUploadRespBeanBaseRespBean.isOk()) {
                VehicleConditionBean bean13 = new VehicleConditionBean();
                bean13.setUrl(imageUploadRespBeanBaseRespBean.getData().getPath());
                beanList2.add(0, bean13);
                mAdapter2.notifyDataSetChanged();
            }
            onRequestFinish();
        });
        imageUploadViewModule2.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });

        mAdapter2.setList(beanList2);
    }
}
