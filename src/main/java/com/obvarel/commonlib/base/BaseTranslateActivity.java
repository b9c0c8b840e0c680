/*
 * Activity base that, after BaseActivity.onCreate, makes the status bar transparent using the
 * color from getStatusBarColor, and supplies no layout view of its own. Subclasses override
 * getStatusBarColor to tint the bar instead.
 */
package com.obvarel.commonlib.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseTranslateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent(getStatusBarColor());
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    protected int getStatusBarColor() {
        return android.R.color.transparent;
    }
}
