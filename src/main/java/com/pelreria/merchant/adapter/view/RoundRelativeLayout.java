/*
 * A RelativeLayout that hands its background to a GradientDrawableDelegate and, after each layout,
 * either sets the delegate's corner radius from its current height or calls setBrawable.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout whose background comes from the RoundView attributes, as in RoundLinearLayout. */
public class RoundRelativeLayout extends RelativeLayout {

    private GradientDrawableDelegate gradientDrawableDelegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradientDrawableDelegate = new GradientDrawableDelegate(this, context, attrs);
    }

    public GradientDrawableDelegate getGradientDrawableDelegate() {
        return gradientDrawableDelegate;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (gradientDrawableDelegate.isRadiusHalfHeight()) {
            // Half the height is converted from pixels to dp and rounded, e.g. 96 px at density 3
            // gives 16; it is recomputed on each layout, so the value follows any change of
            // height.
            gradientDrawableDelegate.setCornerRadius(Math.round(getHeight() / 2f / getResources().getDisplayMetrics().density));
        } else {
            gradientDrawableDelegate.setBrawable();
        }
    }
}
