/*
 * Shows a read-only inspection report for one service order whose id comes in as an intent extra.
 * On start it asks InvoiceQuotationViewModule for the service detail and fills the screen when the
 * reply arrives. Empty text fields show a placeholder, and coded fields are turned into labels.
 * Comma-separated image URL strings are split into lists for two three-column grids.
 */
package com.pelreria.merchant.activity.arrivalrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.DeliveryRecordAdapter;
import com.pelreria.merchant.core.Invoicequotation.InvoiceQuotationViewModule;
import com.pelreria.merchant.databinding.ActivityInspectionsReportBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectionsReportActivity extends BaseViewBindingActivity<ActivityInspectionsReportBinding> {

    private DeliveryRecordAdapter appearanceAdapter;
    private DeliveryRecordAdapter exteriorAdapter;
    private String shopServiceId;
    private List<String> appearanceImg = new ArrayList<>();
    private List<String> exteriorImg = new ArrayList<>();

    /**
     * Same launch pattern as the inspection form: a null context is ignored, and NEW_TASK is added
     * for contexts that are not an Activity. The id is passed as a string under "shopServiceId".
     */
    public static void launcher(Context context, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InspectionsReportActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("环检报告");
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        initView();
    }

    private void initView() {
        // Each RecyclerView needs its own layout manager instance, so two are created, each with
        // three columns.
        GridLayoutManager interiorManager = new GridLayoutManager(this, 3);
        GridLayoutManager exteriorManager = new GridLayoutManager(this, 3);
        // Both adapters start with a null list and are filled only when the detail reply holds
        // images. appearanceAdapter backs the interior grid (tvInteriorImg) and exteriorAdapter
        // the exterior grid.
        appearanceAdapter = new DeliveryRecordAdapter(null);
        viewBinding.tvInteriorImg.setLayoutManager(interiorManager);
        viewBinding.tvInteriorImg.setAdapter(appearanceAdapter);
        exteriorAdapter = new DeliveryRecordAdapter(null);
        viewBinding.tvExteriorImg.setLayoutManager(exteriorManager);
        viewBinding.tvExteriorImg.setAdapter(exteriorAdapter);
        //返回
        viewBinding.tvBack.setOnClickListener(v -> finish());
        // The view model comes from ViewModelProvider, so it is tied to this activity's
        // ViewModelStore rather than being created anew on every call.
        InvoiceQuotationViewModule invoiceQuotationViewModule = new ViewModelProvider(this).get(InvoiceQuotationViewModule.class);
        invoiceQuotationViewModule.serviceDetail(shopServiceId);
        invoiceQuotationViewModule.getData().observe(this, respBean -> {
            // A reply that is not ok leaves every view in its layout state, and no message is
            // shown.
            if (respBean.isOk()) {
                GlideUtils.loadImage(viewBinding.ivCarIcon, respBean.getData().getCar_brand_logo_url());
                GlideUtils.loadImage(viewBinding.ivDashboardImage, respBean.getData().getDashboard_pic());
                viewBinding.tvLicensePlateNumber.setText(respBean.getData().getCar_number());
                viewBinding.tvCarName.setText(respBean.getData().getCar_series_name());
                if (TextUtils.isEmpty(respBean.getData().getUser_desc())) {
                    viewBinding.tvDescribe.setText("无");
                } else {
                    viewBinding.tvDescribe.setText(respBean.getData().getUser_desc());
                }
                if (TextUtils.isEmpty(respBean.getData().getFollow_things())) {
                    viewBinding.tvGoods.setText("无");
                } else {
                    // follow_things is a comma-separated list of codes "1" to "8", each mapped to
                    // a fixed label. A code outside that range adds nothing. Example: "1,3"
                    // produces "车钥匙,工具箱,", with a comma after each label.
                    String[] follow_things = respBean.getData().getFollow_things().split(",");
                    StringBuilder item = new StringBuilder();
                    for (String bean : follow_things) {
                        if (bean.equals("1")) {
                            item.append("车钥匙");
                            item.append(",");
                        } else if (bean.equals("2")) {
                            item.append("灭火器");
                            item.append(",");
                        } else if (bean.equals("3")) {
                            item.append("工具箱");
                            item.append(",");
                        } else if (bean.equals("4")) {
                            item.append("千斤顶");
                            item.append(",");
                        } else if (bean.equals("5")) {
                            item.append("驾驶证");
                            item.append(",");
                        } else if (bean.equals("6")) {
                            item.append("行驶证");
                            item.append(",");
                        } else if (bean.equals("7")) {
                            item.append("备胎");
                            item.append(",");
                        } else if (bean.equals("8")) {
                            item.append("贵重物品");
                            item.append(",");
                        }
                    }
                    viewBinding.tvGoods.setText(item.toString());
                }
                if (TextUtils.isEmpty(respBean.getData().getInterior_problem_desc())) {
                    viewBinding.tvInteriorDescription.setText("无");
                } else {
                    viewBinding.tvInteriorDescription.setText(respBean.getData().getInterior_problem_desc());
                }
                // The grids are filled only for a non-empty string. Arrays.asList over the split
                // array gives a fixed-size list, which is then handed to the adapter.
                if (!TextUtils.isEmpty(respBean.getData().getInterior_img())) {
                    appearanceImg = Arrays.asList(respBean.getData().getInterior_img().split(","));
                    appearanceAdapter.setList(appearanceImg);
                }
                if (TextUtils.isEmpty(respBean.getData().getAppearance_problem_desc())) {
                    viewBinding.tvExteriorDescription.setText("无");
                } else {
                    viewBinding.tvExteriorDescription.setText(respBean.getData().getAppearance_problem_desc());
                }
                if (!TextUtils.isEmpty(respBean.getData().getAppearance_img())) {
                    exteriorImg = Arrays.asList(respBean.getData().getAppearance_img().split(","));
                    exteriorAdapter.setList(exteriorImg);
                }
                // Only the value 1 counts as yes. Any other value, including 0, shows the no text.
                if (respBean.getData().getOld_take() == 1) {
                    viewBinding.tvTakeAway.setText("是");
                } else {
                    viewBinding.tvTakeAway.setText("否");
                }
                // Both inspection results use the same rule: 1 shows the normal text, and every
                // other value shows the abnormal text.
                if(respBean.getData().getInterior_check() == 1){
                    viewBinding.tvInteriorInspection.setText("正常");
                }else{
                    viewBinding.tvInteriorInspection.setText("异常");
                }
                if(respBean.getData().getAppearance_check() == 1){
                    viewBinding.tvExteriorInspection.setText("正常");
                }else{
                    viewBinding.tvExteriorInspection.setText("异常");
                }
            }
        });
    }

    @Override
    protected ActivityInspectionsReportBinding initViewBinding(LayoutInflater inflater) {
        return ActivityInspectionsReportBinding.inflate(inflater);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
