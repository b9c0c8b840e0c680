/*
 * Binds technician list rows by putting each item's name into tv_name of the item_technician
 * layout. BaseQuickAdapter calls convert once for each row it shows and reuses view holders. A
 * private helper sets a background colour on a gradient delegate from a selected flag.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.TechnicianListBean;

import java.util.List;

public class TechincianListAdapter extends BaseQuickAdapter<TechnicianListBean, BaseViewHolder> {

    public TechincianListAdapter(List<TechnicianListBean> data) {
        super(R.layout.item_technician, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicianListBean item) {
        // Null items are skipped, so a reused row keeps the text it showed before.
        if (item != null) {
            try {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses color_8_D72600 when isSelected is true and color_f5f5f6 otherwise, then calls
     * setBrawable in both cases.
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
