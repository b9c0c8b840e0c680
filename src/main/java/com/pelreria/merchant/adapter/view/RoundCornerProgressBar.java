/*
 * Inflates a bar of three layers (a rounded background holding a progress layer and a secondary
 * progress layer) and styles them from attributes. Progress values are fractions of max, and
 * drawProgress turns them into pixel widths of the two inner layers from the holder's measured
 * width. It runs again after every size change and every setProgress call.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelreria.merchant.R;
import com.pelreria.merchant.databinding.LayoutRoundCornerProgressBarBinding;

/** A horizontal progress bar with rounded ends, styled by the BaseRoundCornerProgressBar attributes. */
public class RoundCornerProgressBar extends LinearLayout {

    private final LayoutRoundCornerProgressBarBinding binding;
    /**
     * Always positive: a max of zero or below from the attributes falls back to 100, which keeps
     * the divisions in drawProgress finite.
     */
    private final float max;
    private float progress;
    private float secondaryProgress;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutRoundCornerProgressBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseRoundCornerProgressBar);
        float density = getResources().getDisplayMetrics().density;
        // The default radius is 30 dp in pixels, e.g. 90 px at density 3.
        int radius = ta.getDimensionPixelSize(R.styleable.BaseRoundCornerProgressBar_rcRadius, (int) (30 * density));
        int padding = ta.getDimensionPixelSize(R.styleable.BaseRoundCornerProgressBar_rcBackgroundPadding, 0);
        float maxValue = ta.getFloat(R.styleable.BaseRoundCornerProgressBar_rcMax, 100);
        max = maxValue > 0 ? maxValue : 100;
        progress = ta.getFloat(R.styleable.BaseRoundCornerProgressBar_rcProgress, 0);
        secondaryProgress = ta.getFloat(R.styleable.BaseRoundCornerProgressBar_rcSecondaryProgress, 0);
        binding.layoutBackground.setBackground(round(ta.getColor(R.styleable.BaseRoundCornerProgressBar_rcBackgroundColor, 0xFFECECEC), radius));
        binding.layoutBackground.setPadding(padding, padding, padding, padding);
        // The inner layers sit inside the padding, so their radius shrinks by it to stay
        // concentric; e.g. radius 30 px with padding 4 px gives 26 px, and padding larger than the
        // radius gives 0.
        int inner = Math.max(0, radius - padding);
        binding.layoutProgress.setBackground(round(ta.getColor(R.styleable.BaseRoundCornerProgressBar_rcProgressColor, 0xFF547FF9), inner));
        binding.layoutSecondaryProgress.setBackground(round(ta.getColor(R.styleable.BaseRoundCornerProgressBar_rcSecondaryProgressColor, 0xFFA8BEFC), inner));
        ta.recycle();
    }

    private static GradientDrawable round(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public void setProgress(int progress) {
        // Clamped into 0..max, so with max 100 a call with 130 stores 100 and a call with -5
        // stores 0.
        this.progress = Math.max(0, Math.min(max, progress));
        drawProgress();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the holder's width is read after the current layout pass has sized the
        // children.
        post(this::drawProgress);
    }

    private void drawProgress() {
        int total = binding.layoutProgressHolder.getWidth();
        // Width is total × progress / max, truncated, e.g. a 300 px holder at progress 45 of 100
        // gives 135 px.
        setWidth(binding.layoutProgress, (int) (total * progress / max));
        setWidth(binding.layoutSecondaryProgress, (int) (total * secondaryProgress / max));
    }

    private static void setWidth(LinearLayout view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Layout params are reassigned only when the width really changes, since setLayoutParams
        // requests a new layout.
        if (lp.width != width) {
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }
}
