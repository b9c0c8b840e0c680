/*
 * Collects a technician's entry application (name, ID number, phone, work years, province and
 * city, service areas, ID card photos and skill categories) and submits it as a new application,
 * or as an update when MainApplication reports a nonzero mechanic id. initView connects several
 * view models to the form: the admin detail supplies applyStatus, the image upload fills the front
 * or back photo path, the category list fills the skill adapter, and in update mode the mechanic
 * detail prefills every field. Area ids and names are held in two parallel lists that must stay
 * index-aligned. An area can only be picked once city_id is set.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.AreaNameTagsAdapter;
import com.pelreria.merchant.adapter.SkillSelectionAdapter;
import com.pelreria.merchant.bean.AdminDetailBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.apply.CategorySelectViewModule;
import com.pelreria.merchant.core.apply.MechanicpDetailViewModule;
import com.pelreria.merchant.core.apply.TechnicianApplyViewModule;
import com.pelreria.merchant.core.apply.TechnicianUpdateViewModule;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.ActivityTechnicianApplyBinding;
import com.pelreria.merchant.popuwindow.AreaPopup;
import com.pelreria.merchant.popuwindow.LocationPopup;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.SpUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能介绍：技师申请入驻
 */
public class TechnicianApplyActivity extends BaseViewBindingActivity<ActivityTechnicianApplyBinding> {

    /**
     * Shows the chosen area names as tags; it is assigned in initView before the detail observer
     * that fills it is registered.
     */
    private AreaNameTagsAdapter tagsAdapter;
    /**
     * Parallel to areaNameIds: index i in both lists describes the same area, and tag removal
     * depends on that.
     */
    private List<String> areaIds = new ArrayList<>();
    private List<String> areaNameIds = new ArrayList<>();
    /**
     * Rebuilt from the skill adapter's selections on every submit, so it never carries choices
     * from an earlier tap.
     */
    private List<String> cateIds = new ArrayList<>();
    /**
     * Server path of the front photo, taken from the upload result or from the stored mechanic
     * detail; submit rejects an empty value.
     */
    private String idcard_front;
    private String idcard_back;
    /**
     * Set by the location popup or the mechanic detail and sent unchanged with the application.
     */
    private String province_id;
    /**
     * Kept as a string but parsed with Integer.valueOf for the area popup, so it must hold a
     * numeric id.
     */
    private String city_id;
    private ImageUploadViewModule imageUploadViewModule;
    /**
     * Set by upload and read by the upload observer: 1 stores the returned path as the front
     * photo, any other value as the back.
     */
    private int mType;
    /**
     * Stays 0 until the admin detail arrives; when it is 4, a successful submit just finishes this
     * screen instead of opening the audit screen.
     */
    private int applyStatus;
    /**
     * Snapshots of the form text, refreshed at the start of each submit tap.
     */
    private String etName;
    private String etIdcard;
    private String etPhone;
    private String etWorkYear;
    private String tvDetailedAddress;

    /**
     * A null context starts nothing; a context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK, because Android requires a new task to start an activity from
     * outside one.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TechnicianApplyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        AppUtils.hideStatusBar(getWindow(), true);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> {
            onBackPressed();
        });
        viewBinding.titleBar.setTitleTextView("技师申请入驻");
        initView();
    }

    private void initView() {
        final AdminDetailViewModule adminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        // Fetches the current merchant admin's detail, only to learn applyStatus for routing after
        // a successful submit.
        adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        adminDetailViewModule.getData().observe(this, commonRespBean -> {
            if (commonRespBean.isOk()) {
                AdminDetailBean mUserInfo = commonRespBean.getData();
                applyStatus = mUserInfo.getApply_status();
            }
        });
        // Created directly rather than through ViewModelProvider, so this instance belongs only to
        // this activity object.
        imageUploadViewModule = new ImageUploadViewModule();
        imageUploadViewModule.getData().observe(this, commonRespBean -> {
            if (commonRespBean.isOk()) {
                // Success and failure both call onRequestFinish to close the loading dialog that
                // upload opened.
                if (mType == 1) {
                    idcard_front = commonRespBean.getData().getPath();
                } else {
                    idcard_back = commonRespBean.getData().getPath();
                }
                onRequestFinish();
            } else {
                ToastUtils.showToast(commonRespBean.getMessage());
                onRequestFinish();
            }
        });
        imageUploadViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
            onRequestFinish();
        });

        MechanicpDetailViewModule detailViewModule = new ViewModelProvider(this).get(MechanicpDetailViewModule.class);
        TechnicianApplyViewModule applyViewModule = new ViewModelProvider(this).get(TechnicianApplyViewModule.class);
        TechnicianUpdateViewModule updateViewModule = new ViewModelProvider(this).get(TechnicianUpdateViewModule.class);
        // Starts with no data; the category response fills it and the detail response marks the
        // saved skills.
        SkillSelectionAdapter adapter = new SkillSelectionAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        final CategorySelectViewModule selectViewModule = new ViewModelProvider(this).get(CategorySelectViewModule.class);
        selectViewModule.categorySelect("splicing");
        // Detail and categories can arrive in either order, so both observers call markSaved.
        selectViewModule.getData().observe(this, categorySelectBeans -> {
            if (categorySelectBeans.isOk()) {
                adapter.setList(categorySelectBeans.getData());
                // The details may have come first; their skills are marked on the new list.
                if (detailViewModule.getData().getValue() != null && detailViewModule.getData().getValue().isOk()) {
                    adapter.markSaved(detailViewModule.getData().getValue().getData().getMechanic_cates());
                }
            }
        });
        viewBinding.tvDetailedAddress.setOnClickListener(view -> {
            //收起软键盘
            closeSoftKeyboard();
            new XPopup.Builder(this)
                    .moveUpToKeyboard(true).enableDrag(true).isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(new LocationPopup(this, (provinceId, cityId, cityName, s) -> {
                        // The callback gives province id, city id, city name and the display text;
                        // only the ids and the text are kept.
                        province_id = provinceId;
                        // Areas belong to one city, so a new city drops those picked before.
                        if (!TextUtils.equals(cityId, city_id)) {
                            areaIds.clear();
                            areaNameIds.clear();
                            tagsAdapter.update(areaNameIds);
                            viewBinding.tvArea.setVisibility(View.VISIBLE);
                            viewBinding.tflArea.setVisibility(View.GONE);
                        }
                        city_id = cityId;
                        viewBinding.tvDetailedAddress.setText(s);
                    }, true))
                    .show();
        });
        viewBinding.tvArea.setOnClickListener(view -> {
            //收起软键盘
            closeSoftKeyboard();
            // Without a city the area popup cannot be built, so the user is told to pick a
            // province and city first.
            if (TextUtils.isEmpty(city_id)) {
                ToastUtils.showToast("请选择省市");
                return;
            }
            new XPopup.Builder(this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(new AreaPopup(this, areaListBeans -> {
                        // New selections are appended, not swapped in; an area already held is
                        // kept once.
                        for (int i = 0; i < areaListBeans.size(); i++) {
                            if (!areaIds.contains(areaListBeans.get(i).getId())) {
                                areaIds.add(areaListBeans.get(i).getId());
                                areaNameIds.add(areaListBeans.get(i).getName());
                            }
                        }
                        // Swaps the "choose area" label for the tag layout once at least one area
                        // is held.
                        if (!ListUtils.isEmpty(areaNameIds)) {
                            viewBinding.tvArea.setVisibility(View.GONE);
                            viewBinding.tflArea.setVisibility(View.VISIBLE);
                        }
                        tagsAdapter.update(areaNameIds);
                    }, Integer.valueOf(city_id)))
                    .show();
        });
        tagsAdapter = new AreaNameTagsAdapter(this);
        viewBinding.tflArea.setAdapter(tagsAdapter);
        tagsAdapter.setOnTagClickListener((name, position) -> {
            // The index is looked up by name before the name is removed, so the id at the same
            // position is dropped and the two lists stay aligned.
            areaIds.remove(areaNameIds.indexOf(name));
            areaNameIds.remove(name);
            tagsAdapter.removeAt(position);
            // With no tags left, the picker label returns so the user can choose again.
            if (ListUtils.isEmpty(areaNameIds)) {
                viewBinding.tvArea.setVisibility(View.VISIBLE);
                viewBinding.tflArea.setVisibility(View.GONE);
            }
            tagsAdapter.notifyDataChanged();
        });
        // Type 1 picks the ID front photo and type 2 the back; both go through pictureSelector.
        viewBinding.layoutJust.setOnClickListener(v -> {
            pictureSelector(1);
        });
        viewBinding.layoutBack.setOnClickListener(v -> {
            pictureSelector(2);
        });

        // Collects every selected child category value across all groups, then checks the fields
        // in a fixed order; the first failing check shows its message and stops the submit.
        viewBinding.submit.setOnClickListener(v -> {
            //组装服务分类
            cateIds.clear();
            for (int i = 0; i < adapter.getData().size(); i++) {
                for (int j = 0; j < adapter.getData().get(i).getChildren().size(); j++) {
                    if (adapter.getData().get(i).getChildren().get(j).isSelete()) {
                        cateIds.add(String.valueOf(adapter.getData().get(i).getChildren().get(j).getValue()));
                    }
                }
            }
            etName = viewBinding.etName.getText().toString();
            etIdcard = viewBinding.etIdcard.getText().toString();
            etPhone = viewBinding.etPhone.getText().toString();
            etWorkYear = viewBinding.etWorkYear.getText().toString();
            tvDetailedAddress = viewBinding.tvDetailedAddress.getText().toString();
            if (TextUtils.isEmpty(etName)) {
                ToastUtils.showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(etIdcard)) {
                ToastUtils.showToast("请输入身份证号");
                return;
            }
            // Only strings shorter than 18 characters are rejected here; longer input passes this
            // check.
            if (etIdcard.length() < 18) {
                ToastUtils.showToast("请输入正确身份证号");
                return;
            }
            if (TextUtils.isEmpty(etPhone)) {
                ToastUtils.showToast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(tvDetailedAddress)) {
                ToastUtils.showToast("详细地址不能为空");
                return;
            }
            if (ListUtils.isEmpty(areaIds)) {
                ToastUtils.showToast("请选择服务范围");
                return;
            }
            if (TextUtils.isEmpty(etWorkYear)) {
                ToastUtils.showToast("工作年限不能为空");
                return;
            }
            // The photo paths are empty until an upload succeeds or the detail supplies stored
            // paths, so a picked but still uploading image fails this check.
            if (TextUtils.isEmpty(idcard_front)) {
                ToastUtils.showToast("身份证正面照不能为空");
                return;
            }
            if (TextUtils.isEmpty(idcard_back)) {
                ToastUtils.showToast("身份证反面照不能为空");
                return;
            }
            if (ListUtils.isEmpty(cateIds)) {
                ToastUtils.showToast("请选择施工技能");
                return;
            }
            String[] areIds = areaIds.toArray(new String[0]);
            String[] cIds = cateIds.toArray(new String[0]);
            // A nonzero mechanic id means an existing record, so the form is sent as an update;
            // zero sends a new application.
            if (MainApplication.getMechanicId() != 0) {
                updateViewModule.mechanicUpdate((int) MainApplication.getMechanicId(), etName, etPhone, etIdcard, idcard_front, idcard_back, province_id, city_id, areIds, cIds, etWorkYear);
            } else {
                applyViewModule.mechanicApply(etName, etPhone, etIdcard, idcard_front, idcard_back, province_id, city_id, areIds, cIds, etWorkYear);
            }
        });
        // The apply and update observers share the same routing: status 4 closes the screen,
        // anything else opens the audit result screen with type 1.
        applyViewModule.getData().observe(this, commonRespBean -> {
            if (commonRespBean.isOk()) {
                if (applyStatus == 4) {
                    finish();
                } else {
                    FindingOfAuditActivity.launcher(this, 1, "");
                }
            } else {
                ToastUtils.showToast(commonRespBean.getMessage());
            }
        });
        updateViewModule.getData().observe(this, commonRespBean -> {
            if (commonRespBean.isOk()) {
                if (applyStatus == 4) {
                    finish();
                } else {
                    FindingOfAuditActivity.launcher(this, 1, "");
                }
            } else {
                ToastUtils.showToast(commonRespBean.getMessage());
            }
        });
        updateViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
        applyViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
        // The detail is requested only in update mode; the observer registered below still
        // receives the result because LiveData hands its latest value to a new active observer.
        if (MainApplication.getMechanicId() != 0) {
            detailViewModule.mechanicDetail((int) MainApplication.getMechanicId());
        }
        detailViewModule.getData().observe(this, commonRespBean -> {
            if (commonRespBean.isOk()) {
                viewBinding.etName.setText(commonRespBean.getData().getName());
                viewBinding.etIdcard.setText(commonRespBean.getData().getIdcard());
                viewBinding.etPhone.setText(commonRespBean.getData().getPhone());
                viewBinding.etWorkYear.setText(commonRespBean.getData().getWork_year());
                if (!ListUtils.isEmpty(commonRespBean.getData().getMechanic_areas())) {
                    // The address text and ids come from the first stored area only; every area is
                    // assumed to share that province and city.
                    viewBinding.tvDetailedAddress.setText(commonRespBean.getData().getMechanic_areas().get(0).getProvince_name() + " " + commonRespBean.getData().getMechanic_areas().get(0).getCity_name());
                    province_id = String.valueOf(commonRespBean.getData().getMechanic_areas().get(0).getProvince_id());
                    city_id = String.valueOf(commonRespBean.getData().getMechanic_areas().get(0).getCity_id());
                }
                idcard_front = commonRespBean.getData().getIdcard_front();
                idcard_back = commonRespBean.getData().getIdcard_back();
                // The null check runs on each pass, so a missing area list skips the loop; stored
                // areas are appended to whatever the lists already hold.
                for (int i = 0; commonRespBean.getData().getMechanic_areas() != null && i < commonRespBean.getData().getMechanic_areas().size(); i++) {
                    areaIds.add(String.valueOf(commonRespBean.getData().getMechanic_areas().get(i).getArea_id()));
                    areaNameIds.add(commonRespBean.getData().getMechanic_areas().get(i).getArea_name());
                }
                if (!ListUtils.isEmpty(areaNameIds)) {
                    viewBinding.tvArea.setVisibility(View.GONE);
                    viewBinding.tflArea.setVisibility(View.VISIBLE);
                }
                tagsAdapter.update(areaNameIds);
                // Shows the stored photos from their server paths; the paths set above let submit
                // pass without uploading again.
                GlideUtils.loadImage(viewBinding.icJust, commonRespBean.getData().getIdcard_front());
                GlideUtils.loadImage(viewBinding.icBack, commonRespBean.getData().getIdcard_back());
                // Marks the stored skills; a category list that comes later marks them again.
                adapter.markSaved(commonRespBean.getData().getMechanic_cates());
            }
        });
        detailViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
    }

    /**
     * The loading dialog opened here is closed by the upload observers through onRequestFinish;
     * mType is then read when the result arrives to choose the target field.
     */
    private void upload(int mType, String mPhotoImg) {
        showLoadingDialog(1);
        imageUploadViewModule.imageUpload(mPhotoImg);
        this.mType = mType;
    }

    @Override
    protected ActivityTechnicianApplyBinding initViewBinding(LayoutInflater inflater) {
        return ActivityTechnicianApplyBinding.inflate(inflater);
    }

    /**
     * 收起软键盘
     */
    private void closeSoftKeyboard() {
        // Does nothing when no view has focus, since there is no window token to hide the keyboard
        // from.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (null != view) {
            //收起软键盘
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void pictureSelector(int type) {
        // Once the explanation dialog has been accepted, the saved flag skips it and the gallery
        // opens straight away.
        if (SpUtils.getBoolean("cancelAgreementTech1",false)) {
            //收起软键盘
            closeSoftKeyboard();
            // Allows a single image; its real path is uploaded and also shown locally at once,
            // before the upload finishes.
            PictureSelector.create(TechnicianApplyActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(2)
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty result changes nothing, and cancelling the gallery is
                            // ignored as well.
                            if (!ListUtils.isEmpty(result)) {
                                if (type == 1) {
                                    upload(1, result.get(0).getRealPath());
                                    GlideUtils.loadImage(viewBinding.icJust, result.get(0).getRealPath());
                                } else {
                                    upload(2, result.get(0).getRealPath());
                                    GlideUtils.loadImage(viewBinding.icBack, result.get(0).getRealPath());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        // 1. 创建AlertDialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 2. 设置对话框标题
        builder.setTitle("权限使用说明：");

        // 3. 设置对话框正文（提示内容）
        builder.setMessage("为方便您使用“申请开通技师”功能，我们需要访问您的相机和相册存取权限：  \n" +
                "- 功能：相机拍照或从相册选择图片上传“身份证正反面”，相机拍照后的图片会储存至相册，方便您后续查看。  \n" +
                "- 用途：身份证上传进行技师申请入驻。  \n" +
                "未经同意，我们不会读取非功能相关的文件。");
        // Not cancelable, so the user must choose either confirm or refuse.
        builder.setCancelable(false);
        // 4. 设置确定按钮及其点击事件
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is saved before the gallery opens, so later taps go straight to the
                // gallery even if this pick is cancelled.
                SpUtils.setBoolean("cancelAgreementTech1",true);
                //收起软键盘
                closeSoftKeyboard();
                PictureSelector.create(TechnicianApplyActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(2)
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (!ListUtils.isEmpty(result)) {
                                    if (type == 1) {
                                        upload(1, result.get(0).getRealPath());
                                        GlideUtils.loadImage(viewBinding.icJust, result.get(0).getRealPath());
                                    } else {
                                        upload(2, result.get(0).getRealPath());
                                        GlideUtils.loadImage(viewBinding.icBack, result.get(0).getRealPath());
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        // 5. 设置取消按钮及其点击事件
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            // Refusing saves nothing, so the next photo tap shows this explanation again.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // 6. 显示对话框
        builder.show();
    }
}
