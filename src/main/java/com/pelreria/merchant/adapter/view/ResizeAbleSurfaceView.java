/*
 * A SurfaceView subclass that keeps a width and a height field starting at -1 and, when measured,
 * defers to SurfaceView's own measurement whether or not both are set.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

class ResizeAbleSurfaceView extends SurfaceView {
    /**
     * -1 marks each dimension as unset.
     */
    private int mWidth = -1;
    private int mHeight = -1;

    public ResizeAbleSurfaceView(Context context) {
        super(context);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both branches make the same call, so the stored sizes do not change the result.
        if (-1 != mWidth && -1 != mHeight) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
