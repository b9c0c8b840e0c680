/*
 * Binds the technician picker. Each row shows the name and reflects the item's selected flag in
 * two places: the rounded background, through the layout's GradientDrawableDelegate, and the text
 * colour. Selection state lives in the beans, so changing a bean and notifying the adapter redraws
 * its row through convert.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.bean.TechnicianListBean;

import java.util.List;

public class TechnicianSelectAdapter extends BaseQuickAdapter<TechnicianListBean, BaseViewHolder> {

    public TechnicianSelectAdapter(List<TechnicianListBean> data) {
        super(R.layout.item_technician_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicianListBean item) {
        if (item != null) {
            try {
                RoundRelativeLayout layout_name_bg = helper.getView(R.id.layout_name_bg);
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                // Both branches set both colours because view holders are reused. Setting only the
                // selected case would leave a red row on an unselected item that reuses it.
                if(item.isSelected()){
                    updateCodeStatus(true, layout_name_bg.getGradientDrawableDelegate());
                    tv_name.setTextColor(ContextCompat.getColor(getContext(),R.color.color_D72600));
                }else{
                    updateCodeStatus(false, layout_name_bg.getGradientDrawableDelegate());
                    tv_name.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333338));
                }
            } catch (Exception e) {
                // A failure while binding is printed instead of thrown, which can leave the row
                // partly bound, for example with the new name but the old colours.
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the selected flag to color_8_D72600 or color_f5f5f6 on the delegate, with setBrawable
     * called after either choice.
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
