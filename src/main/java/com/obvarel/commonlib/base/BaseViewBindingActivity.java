/*
 * Activity base whose content comes from a ViewBinding: getLayoutView builds it through
 * initViewBinding and returns its root, while the layout resource id is 0. onCreate registers the
 * activity with ActivityUtils, and onDestroy removes it. release runs the subclass hook onRelease,
 * then calls onRelease on each BaseFragment held by the support fragment manager. It is called
 * from onPause when the activity is finishing and again from onDestroy, with mIsReleased making
 * the second call return at once.
 */
package com.obvarel.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.CollectionUtils;
import com.obvarel.commonlib.utils.LogUtils;

import java.util.List;

public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseTranslateActivity {
    protected VB viewBinding;
    /**
     * Set on the first release call, so subclass and fragment cleanup run at most once per
     * activity.
     */
    private boolean mIsReleased;

    @Override
    protected View getLayoutView() {
        viewBinding = initViewBinding(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * 初始化 ViewBinding
     *
     * @param inflater 渲染 view 解析器
     * @return 返回 ViewBinding 对象
     */
    protected abstract VB initViewBinding(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
    }

    /**
     * 给根布局添加状态栏高度的 padding
     */
    protected void addStatusBarPadding() {
        int statusBarHeight = getStatusBarHeight();
        LogUtils.logD(getClass().getSimpleName(), "init height=" + statusBarHeight);
        // viewBinding exists only after getLayoutView has run, so this must not be called earlier.
        viewBinding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the activity is finishing, cleanup runs at pause instead of waiting for onDestroy.
        if (isFinishing()) {
            release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
        release();
    }

    /**
     * 释放资源
     */
    protected void release() {
        if (mIsReleased) {
            return;
        }
        // Set before the hooks run, so a later call returns early even if cleanup below throws.
        mIsReleased = true;
        onRelease();
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (CollectionUtils.isEmpty(fragmentList)) {
                return;
            }
            // Fragments that are not BaseFragment are skipped; exceptions from the fragment
            // manager or a fragment hook are caught and printed.
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onRelease();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放资源
     */
    protected void onRelease() {

    }
}
