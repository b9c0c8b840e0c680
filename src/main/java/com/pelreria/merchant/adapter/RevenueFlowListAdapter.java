/*
 * Shows IncomeListBean entries as item_revenue_flow rows: the creation time, order code, service
 * amount and online amount. The four TextViews are fetched by id and filled in one pass. A null
 * item returns early, and any exception is printed and swallowed.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.IncomeListBean;

import java.util.List;

public class RevenueFlowListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {


    public RevenueFlowListAdapter(List<IncomeListBean> data) {
        // The layout is fixed here; callers supply only the list.
        super(R.layout.item_revenue_flow, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IncomeListBean item) {
        if (item == null) {
            return;
        }
        try {

            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvOrderNumber = helper.getView(R.id.tv_order_number);
            TextView serviceAmount = helper.getView(R.id.service_amount);
            TextView paymentAmount = helper.getView(R.id.payment_amount);
            tvTime.setText(item.getCreate_time());
            // The labels are built by string concatenation, so a null order code or price is
            // rendered as the literal text "null" after its prefix rather than throwing.
            tvOrderNumber.setText("工单号：" + item.getOrder_code());
            serviceAmount.setText("服务金额：" + item.getPay_price());
            paymentAmount.setText("线上收款：" + item.getOnline_price());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateCodeStatus(boolean isSelect, GradientDrawableDelegate delegate) {

        if (isSelect) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_8_D72600));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
        }
        delegate.setBrawable();
    }

}
