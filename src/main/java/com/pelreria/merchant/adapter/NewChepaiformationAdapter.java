/*
 * Binds each DetailByCarBean.CustomerInfos entry to an item_vehicle_info row. It reuses that
 * layout's name, phone and plate text views for the customer name, the appointment code and the
 * arrival state.
 */
package com.pelreria.merchant.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.DetailByCarBean;

import java.util.List;

public class NewChepaiformationAdapter extends BaseQuickAdapter<DetailByCarBean.CustomerInfos, BaseViewHolder> {
    public NewChepaiformationAdapter(@Nullable List<DetailByCarBean.CustomerInfos> data) {
        super(R.layout.item_vehicle_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailByCarBean.CustomerInfos data) {
        // A null entry is skipped, and an exception while setting text is printed and stops the
        // remaining fields of that row.
        if (data != null){
            try {
                holder.setText(R.id.tv_name,data.getName());
                holder.setText(R.id.tv_phone_number,data.getAppointmentCode());
                // Only an appointment status equal to the string "1" shows 已到店; any other value,
                // null included, shows 未到店.
                holder.setText(R.id.tv_license_plate_number,"1".equals(data.getAppointmentStatus()) ? "已到店" : "未到店");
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
