/*
 * Holds one inflated data binding and makes it available to the adapter. The binding's root view
 * serves as the row's item view.
 */
package com.pelreria.merchant.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mDataBinding;
    public DataBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mDataBinding = binding;
    }
    public ViewDataBinding getDataBinding() {
        return mDataBinding;
    }

}
