/*
 * ViewHolder whose itemView is the root of the given binding, keeping the binding public so
 * adapters can reach its views.
 */
package com.obvarel.commonlib.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {
    public VB viewBinding;

    public BaseViewBindingHolder(VB viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
