/*
 * Binds goods beans into selectable name chips. For each item, convert sets the name and then,
 * based on isSelected, picks a red-tinted or grey chip background through updateCodeStatus and a
 * matching text colour. Callers change the selection flag and refresh the row to restyle it.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.bean.GoodsBean;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public GoodsListAdapter(List<GoodsBean> list) {
        super(R.layout.item_goods, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean item) {
        if (item != null) {
            try {
                RoundRelativeLayout layout_name_bg = helper.getView(R.id.layout_name_bg);
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getGoodsName());
                // Both branches set the background and the text colour, so a recycled chip never
                // keeps another item's highlight.
                if (item.isSelected()) {
                    updateCodeStatus(true, layout_name_bg.getGradientDrawableDelegate());
                    tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
                } else {
                    updateCodeStatus(false, layout_name_bg.getGradientDrawableDelegate());
                    tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333338));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The isNormal flag carries the selection state: true gives the translucent red background and
     * false gives grey. setBrawable runs after either colour is set.
     */
    private void updateCodeStatus(boolean isNormal, GradientDrawableDelegate delegate) {
        if (isNormal) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_8_D72600));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
        }
        delegate.setBrawable();
    }
}
