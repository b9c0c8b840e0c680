/*
 * Fragment base that builds its view from a ViewBinding created by initViewBinding and returns the
 * binding root, then calls initView once the view exists. viewBinding is set in onCreateView and
 * cleared in onDestroyView, so it is non-null only between those two callbacks.
 */
package com.obvarel.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {
    protected VB viewBinding;

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = initViewBinding(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed means any access after this point sees
        // null.
        viewBinding = null;
    }

    /**
     * 初始化 ViewBinding
     *
     * @param inflater 渲染 view 解析器
     * @return 返回 ViewBinding 对象
     */
    protected abstract VB initViewBinding(LayoutInflater inflater);

    protected abstract void initView(View view);
}
