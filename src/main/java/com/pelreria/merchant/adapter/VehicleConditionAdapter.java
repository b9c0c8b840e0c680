/*
 * Shows vehicle condition images without editing. Each string item goes to GlideUtils.loadImage
 * for the item_image layout's ShapeableImageView, and the delete overlay that this layout carries
 * is always hidden.
 */
package com.pelreria.merchant.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.List;

/**
 * 车况图片
 */
public class VehicleConditionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VehicleConditionAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item != null) {
            try {
                ShapeableImageView imageView = helper.getView(R.id.imageView);
                RoundRelativeLayout layout_del = helper.getView(R.id.layout_del);
                // Hidden on every bind because item_image is also used by the editable photo grid,
                // where this overlay is made visible.
                layout_del.setVisibility(View.GONE);
                GlideUtils.loadImage(imageView, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
