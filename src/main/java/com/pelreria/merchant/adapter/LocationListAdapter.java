/*
 * Binds each CityListBean to an item_location row by writing its name into tv_name. A null record
 * is skipped, and any exception during binding is printed and swallowed.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.CityListBean;

import java.util.List;

public class LocationListAdapter extends BaseQuickAdapter<CityListBean, BaseViewHolder> {
    public LocationListAdapter(@Nullable List<CityListBean> data) {
        super(R.layout.item_location, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityListBean data) {
        if (data != null){
            try {
                TextView title_text = holder.getView(R.id.tv_name);
                title_text.setText(data.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
