/*
 * Shows a read-only record of a vehicle handover for one shop service. It fetches the service
 * detail, fills a three-column grid with the comma-separated delivery photo URLs, and shows the
 * signature image and confirm time. When is_paid is anything but 2, a button appears that opens
 * UnpaidPopup, whose action starts OrderPaymentActivity for the same service.
 */
package com.pelreria.merchant.activity.invoicing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.adapter.DeliveryRecordAdapter;
import com.pelreria.merchant.core.Invoicequotation.InvoiceQuotationViewModule;
import com.pelreria.merchant.databinding.ActivityHandoverOutQueryBinding;
import com.pelreria.merchant.popuwindow.UnpaidPopup;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 交车离店查询
 */
public class HandoverOutQueryActivity extends BaseViewBindingActivity<ActivityHandoverOutQueryBinding> {

    private DeliveryRecordAdapter mAdapter;
    private List<String> picsList = new ArrayList<>();
    private String shopServiceId;

    /**
     * A null context does nothing; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launcher(Context context, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HandoverOutQueryActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Read before initView, whose detail request uses it.
        shopServiceId = getIntent().getStringExtra("shopServiceId");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("交车离店");

        initView();
    }

    private void initView() {
        InvoiceQuotationViewModule invoiceQuotationViewModule = new ViewModelProvider(this).get(InvoiceQuotationViewModule.class);
        invoiceQuotationViewModule.serviceDetail(shopServiceId);

        // Starts with no items; the detail response fills the grid.
        mAdapter = new DeliveryRecordAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        invoiceQuotationViewModule.getData().observe(this, bean -> {
            if (bean.isOk()) {
                // An empty string leaves the grid empty. Arrays.asList gives a fixed-size list
                // backed by the split array, which replaces picsList.
                if (!TextUtils.isEmpty(bean.getData().getDelivery_img())) {
                    picsList = Arrays.asList(bean.getData().getDelivery_img().split(","));
                    mAdapter.setList(picsList);
                }
                viewBinding.tvSignTime.setText(bean.getData().getDelivery_user_confirm_time());
                GlideUtils.loadImage(viewBinding.ivSign, bean.getData().getDelivery_user_sign());

                // Same rule as the handover screen: the button is hidden only when is_paid is 2.
                if (bean.getData().getIs_paid() != 2) {
                    viewBinding.tvJcld.setVisibility(View.VISIBLE);
                }
            }
        });

        // Closes the screen directly.
        viewBinding.tvBack.setOnClickListener(v -> finish());
        // Offers payment through UnpaidPopup, passing the same shopServiceId.
        viewBinding.tvJcld.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.moveUpToKeyboard(true).enableDrag(true).isViewMode(true)
                    .isDestroyOnDismiss(true).hasShadowBg(true)
                    .asCustom(new UnpaidPopup(this,
                            () -> OrderPaymentActivity.launcher(HandoverOutQueryActivity.this, shopServiceId))).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityHandoverOutQueryBinding initViewBinding(LayoutInflater inflater) {
        return ActivityHandoverOutQueryBinding.inflate(inflater);
    }
}
