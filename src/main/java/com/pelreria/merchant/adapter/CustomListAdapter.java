/*
 * Binds customer records into rows showing the car brand logo, plate number, series name, service
 * count, owner name, phone and VIN. The logo is loaded through GlideUtils from a URL, and the
 * service count is inserted into a string resource. An exception in any step is printed, and the
 * fields after it in that row stay unset.
 */
package com.pelreria.merchant.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.CustomListData;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.List;

public class CustomListAdapter extends BaseQuickAdapter<CustomListData, BaseViewHolder> {
    public CustomListAdapter(List<CustomListData> list) {
        super(R.layout.item_custom, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomListData item) {
        if (item != null) {
            try {
                // Passes the logo URL straight to GlideUtils, which fills the image view.
                GlideUtils.loadImage((ImageView) helper.getView(R.id.iv_car_icon), item.getCar_brand_logo_url());
                ((TextView) helper.getView(R.id.tv_license_plate_number)).setText(item.getCar_number());
                helper.setText(R.id.tv_car_name, item.getCar_series_name());
                // The service count is turned into a string and placed into the
                // maintenance_frequency template with String.format. A count of 4 fills the
                // template's placeholder with "4".
                helper.setText(R.id.tv_maintenance,
                        String.format(getContext().getResources().getString(R.string.maintenance_frequency),
                                String.valueOf(item.getService_num())));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_phone_number, item.getPhone());
                helper.setText(R.id.tv_vin, item.getVin_number());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateCodeStatus(boolean isNormal, GradientDrawableDelegate delegate) {
        if (isNormal) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_8_D72600));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
        }
        delegate.setBrawable();
    }
}
