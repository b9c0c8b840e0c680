/*
 * Shows SelectRoleBean items with a selected or unselected icon. Items whose id appears in the
 * role id list given to setRole are pre-checked. Matching happens during binding and sets the
 * bean's own selected flag to true, so a match stays in the data even if the role list later
 * changes.
 */
package com.pelreria.merchant.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.SelectRoleBean;
import com.pelreria.merchant.databinding.ItemSelectRoleBinding;

import java.util.List;

public class SelectRoleAdapter extends BaseAdapter<SelectRoleBean, ItemSelectRoleBinding> {

    private List<String> roles;

    public SelectRoleAdapter(int layoutResId, @Nullable List<SelectRoleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void initData(@NonNull BaseDataBindingHolder<ItemSelectRoleBinding> holder, SelectRoleBean item) {
        if (roles != null && roles.size() > 0) {
            for(String role : roles){
                if(item.getId().equals(role)){
                    item.setSelected(true);
                }
            }
        }
        mBinding.tvTitle.setText(item.getGoodsName());
        if (item.isSelected()) {
            mBinding.ivSelect.setImageResource(R.mipmap.ic_select);
        } else {
            mBinding.ivSelect.setImageResource(R.mipmap.ic_un_select);
        }
    }

    /**
     * Replaces the role ids and rebinds every row so the new matches are applied.
     */
    public void setRole(List<String> roles){
        this.roles = roles;
        notifyDataSetChanged();
    }
}
