/*
 * Binds write-off records into item_verification rows. Store name, stop name, operator and
 * write-off time are copied as given, while the order number and total price get fixed label
 * prefixes.
 */
package com.pelreria.merchant.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.WriteOffListData;

import java.util.List;

/**
 * @ describe 核销列表
 */
public class VerificationListAdapter extends BaseQuickAdapter<WriteOffListData, BaseViewHolder> {

    public VerificationListAdapter(List<WriteOffListData> data) {
        super(R.layout.item_verification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WriteOffListData item) {
        if (item != null) {
            try {
                helper.setText(R.id.store_name,item.getStore_name());
                // The prefix reads "Order number:" ahead of order_sn. The amount line below
                // likewise puts "Order amount: ¥" before total_price with no formatting, so the
                // price shows exactly as the bean returns it.
                helper.setText(R.id.tv_order,"订单号："+item.getOrder_sn());
                helper.setText(R.id.tv_store,item.getStop_name());
                helper.setText(R.id.tv_operator,item.getReal_name());
                helper.setText(R.id.tv_date,item.getWrite_off_time());
                helper.setText(R.id.tv_money,"订单金额：¥"+item.getTotal_price());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks color_8_D72600 when selected and color_f5f5f6 otherwise, then calls setBrawable.
     */
    private void updateCodeStatus(boolean isSelected, GradientDrawableDelegate delegate) {
        if (isSelected) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_8_D72600));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
        }
//         更信完成的颜色背景，刷新
        delegate.setBrawable();
    }
}
