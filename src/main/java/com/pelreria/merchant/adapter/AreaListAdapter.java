/*
 * Binds area entries into rows that show the area name beside a tick icon. The icon reflects each
 * bean's isSelected flag, so callers change the flag and refresh the row to move the tick.
 */
package com.pelreria.merchant.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.CityListBean;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<CityListBean, BaseViewHolder> {
    public AreaListAdapter(List<CityListBean> list) {
        super(R.layout.item_area, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityListBean item) {
        if (item != null) {
            try {
                TextView tvName = helper.getView(R.id.tv_name);
                ImageView imageView = helper.getView(R.id.imageView);

                tvName.setText(item.getName());
                // Both branches set an image, so a recycled row never keeps the previous item's
                // tick state.
                if (item.isSelected()) {
                    imageView.setImageResource(R.mipmap.ic_skill_select);
                } else {
                    imageView.setImageResource(R.mipmap.ic_skill_not_selected);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
