/*
 * Binds each CustomNewListBean.TempData to an item_vehicle_info row, putting the car number, VIN
 * code and brand name into the tv_name, tv_phone_number and tv_license_plate_number views of that
 * layout.
 */
package com.pelreria.merchant.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.CustomNewListBean;

import java.util.List;

public class NewVehicleInformationAdapter extends BaseQuickAdapter<CustomNewListBean.TempData, BaseViewHolder> {
    public NewVehicleInformationAdapter(@Nullable List<CustomNewListBean.TempData> data) {
        super(R.layout.item_vehicle_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomNewListBean.TempData data) {
        // Null records are skipped. Any exception while setting text is printed rather than
        // thrown, which leaves the later fields of that row unset.
        if (data != null) {
            try {
                holder.setText(R.id.tv_name, data.getCarNumber());
                holder.setText(R.id.tv_phone_number, data.getVinCode());
                holder.setText(R.id.tv_license_plate_number, data.getBrandName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateCodeStatus(boolean v, GradientDrawableDelegate delegate) {
        if (v) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_8_D72600));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
        }
        delegate.setBrawable();
    }
}
