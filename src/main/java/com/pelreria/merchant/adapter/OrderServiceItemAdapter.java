/*
 * Binds each PlusData to an item_order_service row by writing its product name into tv_describe.
 * Null records are skipped, and binding exceptions are printed and swallowed.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.PlusData;

import java.util.List;

/**
 * Rows are inflated from R.layout.item_order_service, and the list passed in may be null.
 */
public class OrderServiceItemAdapter extends BaseQuickAdapter<PlusData, BaseViewHolder> {
    public OrderServiceItemAdapter(@Nullable List<PlusData> data) {
        super(R.layout.item_order_service, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlusData data) {
        if (data != null) {
            try {
                TextView describe = holder.getView(R.id.tv_describe);
                describe.setText(data.getProduct_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
