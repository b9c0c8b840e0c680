/*
 * Fills item_store_marke_list rows from MarkeBean entries: the category names, the joined store
 * address, the distance, the material and brand, field borrowing, the construction time, the offer
 * count and a styled type badge. The badge style comes from updateTypeStatus, which recolors a
 * RoundTextView's text and its GradientDrawableDelegate background and then applies them with
 * setBrawable. A null item is skipped, and errors while binding are printed.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.MarkeBean;

import java.util.List;

public class StoreMarkeListAdapter extends BaseQuickAdapter<MarkeBean, BaseViewHolder> {


    public StoreMarkeListAdapter(List<MarkeBean> data) {
        super(R.layout.item_store_marke_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarkeBean item) {
        if (item == null) {
            return;
        }
        try {

            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvAddress = helper.getView(R.id.tv_address);
            TextView tvDistance = helper.getView(R.id.tv_distance);
            TextView tvTypeContent = helper.getView(R.id.tv_type_content);
            TextView tvIsField = helper.getView(R.id.tv_is_field);
            TextView tvConstructionTime = helper.getView(R.id.tv_construction_time);
            RoundTextView offer = helper.getView(R.id.offer);
            RoundTextView type = helper.getView(R.id.type);
            tvTitle.setText(item.getCate_names());
            // The address parts are concatenated with no separator after the prefix, so province,
            // city, area and detail appear as one run of text.
            tvAddress.setText("门店地址 " + item.getProvince() + item.getCity() + item.getArea() + item.getDetail());
            tvDistance.setText("距离" + item.getDistance() + "km以内");
            // An include_material of 1 shows yes with the appointed brand in parentheses, and any
            // other value shows no. borrow_space follows the same rule of 1 or anything else.
            tvTypeContent.setText(item.getInclude_material() == 1 ? "是(指定品牌" + item.getAppoint_brand() + ")" : "否");
            tvIsField.setText(item.getBorrow_space() == 1 ? "是" : "否");
            tvConstructionTime.setText(item.getConstruction_time());
            offer.setText("查看报价（已有" + item.getOffer_price() + "人报价）");
            // A type of 1 gets color_FA6400 text on color_FFF1E7. Every other type, including 0,
            // gets color_5A8BEF text on color_E9F0FF.
            if (item.getType() == 1) {
                updateTypeStatus(false, type);
            } else {
                updateTypeStatus(true, type);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateOfferStatus(boolean isSelect, RoundTextView view) {
        GradientDrawableDelegate delegate = view.getGradientDrawableDelegate();
        if (isSelect) {
            view.setEnabled(false);
            delegate.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_CACAD3));
        } else {
            view.setEnabled(true);
            delegate.setStartColor(ContextCompat.getColor(view.getContext(), R.color.color_FF5E3F));
            delegate.setEndColor(ContextCompat.getColor(view.getContext(), R.color.color_D72600));
            delegate.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        }
        delegate.setBrawable();
    }

    /**
     * The text color and the delegate's background color are set first, and setBrawable is called
     * once afterwards to apply the background.
     */
    private void updateTypeStatus(boolean isSelect, RoundTextView view) {
        GradientDrawableDelegate delegate = view.getGradientDrawableDelegate();
        if (isSelect) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_5A8BEF));
            delegate.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_E9F0FF));
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_FA6400));
            delegate.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_FFF1E7));
        }
        delegate.setBrawable();
    }

}
