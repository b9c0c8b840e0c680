/*
 * Binds car model beans into rows that show only the model name. Exceptions while binding are
 * printed and ignored.
 */
package com.pelreria.merchant.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.CarModelBean;

import java.util.List;

public class CarModelListAdapter extends BaseQuickAdapter<CarModelBean, BaseViewHolder> {
    public CarModelListAdapter(List<CarModelBean> list) {
        super(R.layout.item_car_model, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarModelBean item) {
        // Null items are skipped, leaving whatever text the recycled row already held.
        if (item != null) {
            try {
                helper.setText(R.id.tv_name, item.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
