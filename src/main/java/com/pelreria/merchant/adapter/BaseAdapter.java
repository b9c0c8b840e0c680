/*
 * Generic data-binding adapter for item rows. Its convert step stores the row's binding in
 * mBinding, hands the holder and item to a subclass's initData, and then flushes pending bindings
 * so the row is drawn with the new values right away.
 */
package com.pelreria.merchant.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * Base adapter
 */
public abstract class BaseAdapter<T, V extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<V>> {

    public Context mContext;
    /**
     * Holds the binding of the row bound most recently, so it is only valid for use inside
     * initData.
     */
    public V mBinding;

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseAdapter(Context context, int layoutResId) {
        this(layoutResId, null);
        // Only this constructor fills mContext, so adapters built with the other two constructors
        // leave it null.
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<V> helper, T item) {
        mBinding = helper.getDataBinding();
        initData(helper, item);
        // Runs after initData so that values the subclass sets this pass are applied before the
        // row is drawn.
        mBinding.executePendingBindings();
    }

    protected abstract void initData(@NonNull BaseDataBindingHolder<V> holder, T item);
}
