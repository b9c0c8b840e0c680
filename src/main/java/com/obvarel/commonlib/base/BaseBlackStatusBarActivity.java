/*
 * Gives the status bar the common title bar color by overriding the getStatusBarColor hook of
 * BaseViewBindingActivity.
 */
package com.obvarel.commonlib.base;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.obvarel.commonlib.R;

/**
 * 状态栏使用标题栏颜色的界面
 */
public abstract class BaseBlackStatusBarActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.common_title_bar_color);
    }
}
