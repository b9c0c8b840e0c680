/*
 * Shows CategoryChildrenBean entries as item_skill_children cells with a label and a selected or
 * not-selected icon taken from the bean's isSelete flag. This adapter only reflects the flag;
 * SkillSelectionAdapter toggles it on click and refreshes this adapter.
 */
package com.pelreria.merchant.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.CategoryChildrenBean;

import java.util.List;

public class SkillChildrenAdapter extends BaseQuickAdapter<CategoryChildrenBean, BaseViewHolder> {


    public SkillChildrenAdapter(List<CategoryChildrenBean> data) {
        super(R.layout.item_skill_children, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategoryChildrenBean item) {
        if(item == null){
            return;
        }
        try {
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView imageView = helper.getView(R.id.imageView);

            tvName.setText(item.getLabel());

            // Both branches set an image, so a recycled cell never keeps the previous item's icon.
            if(item.isSelete()){
                imageView.setImageResource(R.mipmap.ic_skill_select);
            }else{
                imageView.setImageResource(R.mipmap.ic_skill_not_selected);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
