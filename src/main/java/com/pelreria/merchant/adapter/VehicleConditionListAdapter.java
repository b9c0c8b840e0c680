/*
 * Drives an editable grid of vehicle condition photos. Items whose URL is "add" render as an add
 * tile, and the others load through GlideUtils with a delete overlay. showPhoto opens
 * PhotoViewActivity over the real photos only. Passing isShowDel as false makes the grid
 * read-only, with no overlay and no add-tile handling.
 */
package com.pelreria.merchant.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.photo.PhotoViewActivity;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.bean.VehicleConditionBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class VehicleConditionListAdapter extends BaseQuickAdapter<VehicleConditionBean, BaseViewHolder> {
    /**
     * Defaults to true, so the one-argument constructor gives the editable mode.
     */
    private boolean isShowDel = true;

    public VehicleConditionListAdapter(List<VehicleConditionBean> data) {
        super(R.layout.item_image, data);
    }

    public VehicleConditionListAdapter(List<VehicleConditionBean> data, boolean isShowDel) {
        super(R.layout.item_image, data);
        this.isShowDel = isShowDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleConditionBean item) {
        if (item != null) {
            try {
                ShapeableImageView imageView = helper.getView(R.id.imageView);
                RoundRelativeLayout layout_del = helper.getView(R.id.layout_del);
                // The read-only branch makes no "add" check, so every URL is handed to Glide as an
                // image.
                if (!isShowDel) {
                    layout_del.setVisibility(View.GONE);
                    GlideUtils.loadImage(imageView, item.getUrl());
                } else {
                    // "add" marks the placeholder item that shows the add button
                    if (item.getUrl().equals("add")) {
                        layout_del.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.ic_add);
                    } else {
                        layout_del.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(imageView, item.getUrl());
                    }
                }

            } catch (Exception e) {
                // A null URL in editable mode throws on equals and lands here, which leaves that
                // tile unbound.
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the photo viewer over the photos the grid shows, less the "add" tile, at the tapped one.
     */
    public void showPhoto(Context context, int position) {
        // Builds the list the viewer pages through. Example: data [a, add, b] tapped at position 2
        // gives photos [a, b] and start index 1. With duplicate URLs, indexOf returns the first
        // match.
        ArrayList<String> photos = new ArrayList<>();
        for (VehicleConditionBean bean : getData()) {
            if (!"add".equals(bean.getUrl())) {
                photos.add(bean.getUrl());
            }
        }
        PhotoViewActivity.launcher(context, photos, photos.indexOf(getData().get(position).getUrl()));
    }
}
