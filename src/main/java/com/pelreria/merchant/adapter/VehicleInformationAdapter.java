/*
 * Binds vehicle information rows by writing the item's name, phone and car_number into three
 * TextViews of item_vehicle_info through the view holder's setText. A private helper sets a
 * delegate's background colour from a selected flag.
 */
package com.pelreria.merchant.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.CustomListData;

import java.util.List;

public class VehicleInformationAdapter extends BaseQuickAdapter<CustomListData, BaseViewHolder> {

    public VehicleInformationAdapter(List<CustomListData> data) {
        super(R.layout.item_vehicle_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomListData item) {
        // Null items are skipped, and any exception from the setters is printed rather than
        // thrown.
        if (item != null) {
            try {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_phone_number, item.getPhone());
                helper.setText(R.id.tv_license_plate_number, item.getCar_number());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the selected flag to color_8_D72600 or color_f5f5f6 on the delegate and calls
     * setBrawable in either case.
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
