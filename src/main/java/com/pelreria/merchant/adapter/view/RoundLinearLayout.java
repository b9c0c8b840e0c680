package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {

    private GradientDrawableDelegate gradientDrawableDelegate;

    public RoundLinearLayout(Context context) {
        this(context,null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate reads the RoundView attributes from attrs. When attrs is null, it gets the
        // defaults.
        gradientDrawableDelegate = new GradientDrawableDelegate(this,context,attrs);
    }

    public GradientDrawableDelegate getGradientDrawableDelegate() {
        return gradientDrawableDelegate;
    }

    /**
     * The background is rebuilt on every layout pass, so it follows the current size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (gradientDrawableDelegate.isRadiusHalfHeight()){
            // This yields pill-shaped ends. For example, a height of 80 px gives a radius of 40 px.
            // The delegate takes dp, so the pixel value is converted to dp first.
            gradientDrawableDelegate.setCornerRadius(Math.round(getHeight() / 2f / getResources().getDisplayMetrics().density));
        }else{
            gradientDrawableDelegate.setBrawable();
        }
    }
}
