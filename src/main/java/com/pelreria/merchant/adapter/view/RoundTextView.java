/*
 * A TextView that hands its background to a GradientDrawableDelegate and refreshes it after each
 * layout in the same way as RoundRelativeLayout.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose background comes from the RoundView attributes, as in RoundLinearLayout. */
public class RoundTextView extends TextView {

    private GradientDrawableDelegate gradientDrawableDelegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle attribute as the default style, so the view keeps
        // normal TextView styling when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradientDrawableDelegate = new GradientDrawableDelegate(this, context, attrs);
    }

    public GradientDrawableDelegate getGradientDrawableDelegate() {
        return gradientDrawableDelegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (gradientDrawableDelegate.isRadiusHalfHeight()) {
            // Pixels to dp, rounded: a 90 px tall view at density 2 passes 23, since 22.5 rounds
            // up.
            gradientDrawableDelegate.setCornerRadius(Math.round(getHeight() / 2f / getResources().getDisplayMetrics().density));
        } else {
            gradientDrawableDelegate.setBrawable();
        }
    }
}
