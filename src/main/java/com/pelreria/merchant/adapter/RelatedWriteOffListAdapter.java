/*
 * Fills item_related_write_off rows from WriteOffListData with the store name, order number, stop
 * name, operator, write-off time and total price. Each value is written through the holder's
 * setText by view id. A null item is skipped, and any exception while binding is printed, so the
 * row keeps whatever it showed before.
 */
package com.pelreria.merchant.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.WriteOffListData;

import java.util.List;

public class RelatedWriteOffListAdapter extends BaseQuickAdapter<WriteOffListData, BaseViewHolder> {


    public RelatedWriteOffListAdapter(List<WriteOffListData> data) {
        super(R.layout.item_related_write_off, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WriteOffListData item) {
        if (item == null) {
            return;
        }
        try {
            helper.setText(R.id.store_name, item.getStore_name());
            // The order number and price carry fixed text prefixes and are joined by string
            // concatenation. A null field therefore shows as the text "null" after its prefix
            // instead of throwing.
            helper.setText(R.id.tv_order, "订单号：" + item.getOrder_sn());
            helper.setText(R.id.tv_store, item.getStop_name());
            helper.setText(R.id.tv_operator, item.getReal_name());
            helper.setText(R.id.tv_date, item.getWrite_off_time());
            helper.setText(R.id.tv_money, "订单金额：¥" + item.getTotal_price());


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
