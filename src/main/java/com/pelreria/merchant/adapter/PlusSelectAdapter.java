/*
 * Binds ProductSpuListBean items into item_plus_select rows, filling in the store name and image.
 * Each bind joins the SKU of every attribute value into one comma-separated spec line and shows
 * the first value's price. The add or remove label is styled from the item's selected flag.
 * Exceptions during binding are printed and swallowed, so a failing row can be left partly filled.
 */
package com.pelreria.merchant.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.ProductSpuListBean;
import com.pelreria.merchant.utils.ListUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.List;

public class PlusSelectAdapter extends BaseQuickAdapter<ProductSpuListBean, BaseViewHolder> {


    /**
     * The layout is fixed to item_plus_select, and the list passed in becomes the adapter's data.
     */
    public PlusSelectAdapter(List<ProductSpuListBean> data) {
        super(R.layout.item_plus_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductSpuListBean item) {
        if (item == null) {
            return;
        }
        try {
            ShapeableImageView ivCar = helper.getView(R.id.iv_car);
            TextView tvDescribe = helper.getView(R.id.tv_describe);
            TextView tvAmount = helper.getView(R.id.tv_amount);
            TextView tvAddAndRemove = helper.getView(R.id.tv_add_and_remove);
            TextView tvSpe = helper.getView(R.id.tv_spe);

            tvDescribe.setText(item.getStore_name());
            GlideUtils.loadImage(ivCar, item.getImage());
            // Spec and price are set only when there is at least one attribute value; otherwise
            // those views are cleared.
            if (!ListUtils.isEmpty(item.getAttr_value())) {

                StringBuilder stringBuilder = new StringBuilder();


                // Each SKU is followed by a comma, so SKUs A and B give "A,B,", and the check
                // below strips the last comma to give "A,B". The list is non-empty here, so the
                // builder holds at least one comma and length() - 1 is a valid index.
                for (int i = 0; i < item.getAttr_value().size(); i++) {
                    stringBuilder.append(item.getAttr_value().get(i).getSku());
                    stringBuilder.append(",");
                }
                if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                tvSpe.setText(stringBuilder.toString());
                // Only the first attribute value's price is shown, even when several specs are
                // joined above.
                tvAmount.setText(item.getAttr_value().get(0).getPrice());
            } else {
                tvSpe.setText("");
                tvAmount.setText("");
            }

            // Unselected rows get icon_add in color_D72600 and selected rows get icon_del in
            // color_95959D. Both branches set the drawable, text and color, so a recycled row
            // never keeps the other state.
            if(!item.isSelected()){
                tvAddAndRemove.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_add),null,null,null);
                tvAddAndRemove.setText("添加");
                tvAddAndRemove.setTextColor(ContextCompat.getColor(getContext(),R.color.color_D72600));
            }else{
                Drawable drawable = ContextCompat.getDrawable(getContext(),R.mipmap.icon_del);
                tvAddAndRemove.setText("删除");
                tvAddAndRemove.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                tvAddAndRemove.setTextColor(ContextCompat.getColor(getContext(),R.color.color_95959D));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
