/*
 * Binds image URLs into a grid of rounded images, one per list entry, loading each through
 * GlideUtils.
 */
package com.pelreria.merchant.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.List;

public class DeliveryRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DeliveryRecordAdapter(List<String> list) {
        super(R.layout.item_delivery_record, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // A null entry leaves the recycled image view showing its previous picture.
        if (item != null) {
            GlideUtils.loadImage((ShapeableImageView) helper.getView(R.id.imageView), item);
        }
    }
}
