/*
 * Runs the form for a technician to apply or to update an existing technician record, with one
 * submit button for both. When the form opens it asks for the merchant admin's apply status and
 * for the skill category tree. If a mechanic id is set, it also fetches the stored mechanic detail
 * and fills the form with it. The user picks a province and city, then service areas within that
 * city, uploads ID card front and back photos, and ticks skills. Submit checks the fields in a
 * fixed order, then calls update when a mechanic id exists and apply otherwise. The result decides
 * whether the page closes or moves on to the audit page.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Context;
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
import com.pelreria.merchant.bean.ImageUploadBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.apply.CategorySelectViewModule;
import com.pelreria.merchant.core.apply.MechanicpDetailViewModule;
import com.pelreria.merchant.core.apply.TechnicianApplyViewModule;
import com.pelreria.merchant.core.apply.TechnicianUpdateViewModule;
import com.pelreria.merchant.core.image.ImageUploadViewModule;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.ActivityTechnicianApplyUpdateBinding;
import com.pelreria.merchant.popuwindow.AreaPopup;
import com.pelreria.merchant.popuwindow.LocationPopup;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.GlideUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class TechnicianApplyUpdateActivity extends BaseViewBindingActivity<ActivityTechnicianApplyUpdateBinding> {
    /**
     * Shows areaNameIds as removable tags. It is created near the end of initView, after the popup
     * listeners that call it are set, but those listeners only run on a click, by which time it
     * exists.
     */
    private AreaNameTagsAdapter tagsAdapter;
    /**
     * Both ids are set by the location popup or by the first stored area of the mechanic detail.
     * city_id must be set before areas can be picked, because it is parsed to an Integer for
     * AreaPopup.
     */
    private String city_id, province_id;
    private String etName, etWorkYear, etIdcard, etPhone, tvDetailedAddress;
    /**
     * areaIds and areaNameIds are parallel lists: the id and the name of one area sit at the same
     * index, and every add or remove touches both.
     */
    private List<String> areaIds = new ArrayList<>();
    private List<String> areaNameIds = new ArrayList<>();
    private List<String> cateIds = new ArrayList<>();
    /**
     * idcard_front and idcard_back hold the server path from an upload response or from the stored
     * detail, not the local file path.
     */
    private String idcard_front;
    private String idcard_back;
    private ImageUploadViewModule imageUploadViewModule;
    /**
     * Set by upload to 1 (front) or 2 (back). The upload observer reads it to decide which path
     * field gets the returned path.
     */
    private int mType;
    /**
     * Stays 0 until the admin detail arrives. A successful apply checks it: 4 closes the page, any
     * other value opens the audit page.
     */
    private int applyStatus;

    /**
     * Does nothing for a null context.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TechnicianApplyUpdateActivity.class);
        // 非Activity的context启动页面需要添加NEW_TASK标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Hides the status bar and sets the title bar, whose back icon acts like the system back.
        // initView then wires everything else.
        super.init();
        AppUtils.hideStatusBar(getWindow(), true);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("技师申请入驻");
        initView();
    }

    /**
     * Registers all observers and click listeners. It starts three requests: admin detail,
     * category tree, and mechanic detail (that one only when a mechanic id is non-zero).
     */
    private void initView() {
        //判断该商户状态
        AdminDetailViewModule adminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        // The user info and admin objects are dereferenced without checks, so both must be present
        // when this page opens.
        adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        adminDetailViewModule.getData().observe(this, resp -> {
            if (resp.isOk()) {
                applyStatus = resp.getData().getApply_status();
            }
        });
        // Upload success and upload failure both call onRequestFinish, which closes the loading
        // dialog that upload opened.
        imageUploadViewModule = new ImageUploadViewModule();
        imageUploadViewModule.getData().observe(this, imageUploadRespBeanBaseRespBean -> {
            if (imageUploadRespBeanBaseRespBean.isOk()) {
                // Example: a tap on the front photo calls upload(1, path), which sets mType to 1,
                // so the returned path is stored in idcard_front. Type 2 stores it in idcard_back.
                if (mType == 1) {
                    ImageUploadBean imageInfo = imageUploadRespBeanBaseRespBean.getData();
                    idcard_front = imageInfo.getPath();

                } else {
                    ImageUploadBean imageInfo = imageUploadRespBeanBaseRespBean.getData();
                    idcard_back = imageInfo.getPath();
                }
                onRequestFinish();
            } else {
                ToastUtils.showToast(imageUploadRespBeanBaseRespBean.getMessage());
                onRequestFinish();
            }
        });
        // A network error also closes the loading dialog, so the page is never left blocked.
        imageUploadViewModule.getErrorData().observe(this, error -> {
            ToastUtils.showToast(error.getErrorMsg());
            onRequestFinish();
        });

        MechanicpDetailViewModule mechanicpDetailViewModule = new ViewModelProvider(this).get(MechanicpDetailViewModule.class);
        TechnicianApplyViewModule technicianApplyViewModule = new ViewModelProvider(this).get(TechnicianApplyViewModule.class);
        TechnicianUpdateViewModule technicianUpdateViewModule = new ViewModelProvider(this).get(TechnicianUpdateViewModule.class);
        // Starts with no data. The category response fills it.
        SkillSelectionAdapter skillSelectionAdapter = new SkillSelectionAdapter(null);
        LinearLayoutManager allServiceViewLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(allServiceViewLayoutManager);
        viewBinding.recyclerView.setAdapter(skillSelectionAdapter);
        CategorySelectViewModule categorySelectViewModule = new ViewModelProvider(this).get(CategorySelectViewModule.class);
        categorySelectViewModule.categorySelect("splicing");
        categorySelectViewModule.getData().observe(this, categorySelectBean -> {
            if (categorySelectBean.isOk()) {
                skillSelectionAdapter.setList(categorySelectBean.getData());
                // The details may have come first; their skills are marked on the new list.
                if (mechanicpDetailViewModule.getData().getValue() != null && mechanicpDetailViewModule.getData().getValue().isOk()) {
                    skillSelectionAdapter.markSaved(mechanicpDetailViewModule.getData().getValue().getData().getMechanic_cates());
                }
            }
        });
        //选择详细地址
        viewBinding.tvDetailedAddress.setOnClickListener(v -> {
            closeSoftKeyboard();
            new XPopup.Builder(this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(new LocationPopup(this, (provinceId, cityId, provinceName, cityName) -> {
                        // Example: with city "12" held, picking "12" again keeps the chosen areas.
                        // Picking "15" clears both lists and the tags, and shows the area
                        // placeholder again.
                        province_id = provinceId;
                        // Areas belong to one city, so a new city drops those held before.
                        if (!TextUtils.equals(cityId, city_id)) {
                            areaIds.clear();
                            areaNameIds.clear();
                            tagsAdapter.update(areaNameIds);
                            viewBinding.tvArea.setVisibility(View.VISIBLE);
                            viewBinding.tflArea.setVisibility(View.GONE);
                        }
                        city_id = cityId;
                        // Only the city name is written here, while the stored detail writes
                        // "province city". The submit check only needs the text to be non-empty.
                        viewBinding.tvDetailedAddress.setText(cityName);
                    }, true))
                    .show();
        });
        viewBinding.tvArea.setOnClickListener(v -> {
            closeSoftKeyboard();
            // AreaPopup needs a city id, so without one only a toast is shown.
            if (TextUtils.isEmpty(city_id)) {
                ToastUtils.showToast("请选择省市");
            } else {
                new XPopup.Builder(this)
                        .moveUpToKeyboard(true)
                        .enableDrag(true)
                        .isViewMode(true)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .asCustom(new AreaPopup(this, azBeans -> {
                            // Picked areas are appended to the current lists, which may already
                            // hold areas loaded from the mechanic detail; an area already held is
                            // kept once.
                            for (int i = 0; i < azBeans.size(); i++) {
                                if (!areaIds.contains(azBeans.get(i).getId())) {
                                    areaIds.add(azBeans.get(i).getId());
                                    areaNameIds.add(azBeans.get(i).getName());
                                }
                            }
                            // The tag layout replaces the placeholder only when at least one area
                            // is held. An empty pick leaves the view as it was.
                            if (!ListUtils.isEmpty(areaNameIds)) {
                                viewBinding.tvArea.setVisibility(View.GONE);
                                viewBinding.tflArea.setVisibility(View.VISIBLE);
                            }
                            tagsAdapter.update(areaNameIds);

                        }, Integer.valueOf(city_id)))
                        .show();
            }

        });
        tagsAdapter = new AreaNameTagsAdapter(this);
        viewBinding.tflArea.setAdapter(tagsAdapter);
        // The index must be found before the name is removed. Example: names [A,B,C] and ids
        // [1,2,3]; a click on B finds index 1, which gives ids [1,3] and names [A,C]. If two areas
        // share a name, indexOf returns the first one.
        tagsAdapter.setOnTagClickListener((s, position) -> {
            areaIds.remove(areaNameIds.indexOf(s));
            areaNameIds.remove(s);
            tagsAdapter.removeAt(position);
            // When the last tag goes, the placeholder comes back so areas can be picked again.
            if (ListUtils.isEmpty(areaNameIds)) {
                viewBinding.tvArea.setVisibility(View.VISIBLE);
                viewBinding.tflArea.setVisibility(View.GONE);
            }
            tagsAdapter.notifyDataChanged();
        });

        // 1 is the ID card front and 2 is the back. pictureSelector and upload treat any value
        // other than 1 as the back.
        viewBinding.layoutJust.setOnClickListener(v -> pictureSelector(1));
        viewBinding.layoutBack.setOnClickListener(v -> pictureSelector(2));

        //提交
        viewBinding.submit.setOnClickListener(v -> {
            // 每次提交重新收集已选技能
            cateIds.clear();
            // Walks each parent category and collects the value of every selected child. Parent
            // categories are never added themselves.
            for (int i = 0; i < skillSelectionAdapter.getData().size(); i++) {
                for (int j = 0; j < skillSelectionAdapter.getData().get(i).getChildren().size(); j++) {
                    if (skillSelectionAdapter.getData().get(i).getChildren().get(j).isSelete()) {
                        cateIds.add(String.valueOf(skillSelectionAdapter.getData().get(i).getChildren().get(j).getValue()));
                    }
                }
            }
            // The text is read untrimmed, so a value made only of spaces passes the emptiness
            // checks below.
            etName = viewBinding.etName.getText().toString();
            etIdcard = viewBinding.etIdcard.getText().toString();
            etPhone = viewBinding.etPhone.getText().toString();
            etWorkYear = viewBinding.etWorkYear.getText().toString();
            tvDetailedAddress = viewBinding.tvDetailedAddress.getText().toString();

            // Only the first failing check shows its toast, so this order sets which message the
            // user sees. The ID card check only rejects strings shorter than 18 characters.
            if (TextUtils.isEmpty(etName)) {
                ToastUtils.showToast("请输入姓名");
            } else if (TextUtils.isEmpty(etIdcard)) {
                ToastUtils.showToast("请输入身份证号");
            } else if (etIdcard.length() < 18) {
                ToastUtils.showToast("请输入正确身份证号");
            } else if (TextUtils.isEmpty(etPhone)) {
                ToastUtils.showToast("请输入联系电话");
            } else if (TextUtils.isEmpty(tvDetailedAddress)) {
                ToastUtils.showToast("详细地址不能为空");
            } else if (ListUtils.isEmpty(areaIds)) {
                ToastUtils.showToast("请选择服务范围");
            } else if (TextUtils.isEmpty(etWorkYear)) {
                ToastUtils.showToast("工作年限不能为空");
            } else if (TextUtils.isEmpty(idcard_front)) {
                ToastUtils.showToast("身份证正面照不能为空");
            } else if (TextUtils.isEmpty(idcard_back)) {
                ToastUtils.showToast("身份证反面照不能为空");
            } else if (ListUtils.isEmpty(cateIds)) {
                ToastUtils.showToast("请选择施工技能");
            } else {
                // The area ids and the skill ids go to the request as arrays, in the order they
                // were collected.
                String[] mobileStrings = areaIds.toArray(new String[0]);
                String[] templeCity = cateIds.toArray(new String[0]);
                // A non-zero mechanic id means a record already exists, so it is updated.
                // Otherwise a new application is sent.
                if (MainApplication.getMechanicId() != 0) {
                    technicianUpdateViewModule.mechanicUpdate((int) MainApplication.getMechanicId(), etName, etPhone, etIdcard, idcard_front, idcard_back, province_id, city_id, mobileStrings, templeCity, etWorkYear);
                } else {
                    technicianApplyViewModule.mechanicApply(etName, etPhone, etIdcard, idcard_front, idcard_back, province_id, city_id, mobileStrings, templeCity, etWorkYear);
                }
            }
        });
        technicianApplyViewModule.getData().observe(this, technicianApplyRespBaseRespBean -> {
            if (technicianApplyRespBaseRespBean.isOk()) {
                // After a successful apply this page stays open under the audit page unless the
                // status is 4.
                if (applyStatus == 4) {
                    finish();
                } else {
                    FindingOfAuditActivity.launcher(this, 1, "");
                }
            } else {
                ToastUtils.showToast(technicianApplyRespBaseRespBean.getMessage());
            }
        });
        technicianUpdateViewModule.getData().observe(this, technicianUpdataRespBaseRespBean -> {
            if (technicianUpdataRespBaseRespBean.isOk()) {
                // A successful update always closes the page.
                finish();
            } else {
                ToastUtils.showToast(technicianUpdataRespBaseRespBean.getMessage());
            }
        });
        // Request errors only show a toast. Submit opened no dialog, so there is nothing to close.
        technicianUpdateViewModule.getErrorData().observe(this, error -> {
            ToastUtils.showToast(error.getErrorMsg());
        });
        technicianApplyViewModule.getErrorData().observe(this, error -> {
            ToastUtils.showToast(error.getErrorMsg());
        });

        // The request starts before its observer is added below. LiveData delivers its latest
        // value once the observer becomes active, so an early response is not lost.
        if (MainApplication.getMechanicId() != 0) {
            mechanicpDetailViewModule.mechanicDetail((int) MainApplication.getMechanicId());
        }
        mechanicpDetailViewModule.getData().observe(this, mechanicpDetailRespBaseRespBean -> {
            if (mechanicpDetailRespBaseRespBean.isOk()) {
                viewBinding.etName.setText(mechanicpDetailRespBaseRespBean.getData().getName());
                viewBinding.etIdcard.setText(mechanicpDetailRespBaseRespBean.getData().getIdcard());
                viewBinding.etPhone.setText(mechanicpDetailRespBaseRespBean.getData().getPhone());
                viewBinding.etWorkYear.setText(mechanicpDetailRespBaseRespBean.getData().getWork_year());
                // Province, city and the address text come from the first stored area only.
                if (!ListUtils.isEmpty(mechanicpDetailRespBaseRespBean.getData().getMechanic_areas())) {
                    viewBinding.tvDetailedAddress.setText(mechanicpDetailRespBaseRespBean.getData().getMechanic_areas().get(0).getProvince_name() + " " + mechanicpDetailRespBaseRespBean.getData().getMechanic_areas().get(0).getCity_name());
                    province_id = String.valueOf(mechanicpDetailRespBaseRespBean.getData().getMechanic_areas().get(0).getProvince_id());
                    city_id = String.valueOf(mechanicpDetailRespBaseRespBean.getData().getMechanic_areas().get(0).getCity_id());
                }

                // The stored photo paths count as uploaded, so a resubmit without new photos
                // passes validation.
                idcard_front = mechanicpDetailRespBaseRespBean.getData().getIdcard_front();
                idcard_back = mechanicpDetailRespBaseRespBean.getData().getIdcard_back();
                // The null check sits in the loop condition, so a missing area list adds nothing.
                // Stored areas are appended to whatever the lists already hold.
                for (int i = 0; mechanicpDetailRespBaseRespBean.getData().getMechanic_areas() != null && i < mechanicpDetailRespBaseRespBean.getData().getMechanic_areas().size(); i++) {
                    areaIds.add(String.valueOf(mechanicpDetailRespBaseRespBean.getData().getMechanic_areas().get(i).getArea_id()));
                    areaNameIds.add(mechanicpDetailRespBaseRespBean.getData().getMechanic_areas().get(i).getArea_name());
                }
                if (!ListUtils.isEmpty(areaNameIds)) {
                    viewBinding.tvArea.setVisibility(View.GONE);
                    viewBinding.tflArea.setVisibility(View.VISIBLE);
                }
                tagsAdapter.update(areaNameIds);
                // The stored photos are shown as loaded from their stored paths. A new upload
                // replaces the preview and the path.
                GlideUtils.loadImage(viewBinding.icJust, mechanicpDetailRespBaseRespBean.getData().getIdcard_front());
                GlideUtils.loadImage(viewBinding.icBack, mechanicpDetailRespBaseRespBean.getData().getIdcard_back());
                // Marks the stored skills; a category list that comes later marks them again.
                skillSelectionAdapter.markSaved(mechanicpDetailRespBaseRespBean.getData().getMechanic_cates());
            }
        });
        mechanicpDetailViewModule.getErrorData().observe(this, error -> {
            ToastUtils.showToast(error.getErrorMsg());
        });

    }

    @Override
    protected ActivityTechnicianApplyUpdateBinding initViewBinding(LayoutInflater inflater) {
        return ActivityTechnicianApplyUpdateBinding.inflate(inflater);
    }

    private void closeSoftKeyboard() {
        // When no view has focus there is no window token to use, and nothing is done.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void pictureSelector(int type) {
        closeSoftKeyboard();
        // Opens the gallery for images with an upper limit of one.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(2)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result does nothing. Otherwise the first item is uploaded, and
                        // it is shown as a preview at once, before the upload ends.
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

    private void upload(int mType, String path) {
        // Shows the loading dialog that the upload observers close. mType holds only the type of
        // the latest call, and the observer reads it when the result comes back.
        showLoadingDialog(1);
        imageUploadViewModule.imageUpload(path);
        this.mType = mType;
    }
}
