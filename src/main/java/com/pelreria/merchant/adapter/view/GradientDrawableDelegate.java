/*
 * Builds a GradientDrawable and installs it as the background of a host View, using shape and
 * color settings read from styled XML attributes and changed through setters. The constructor
 * reads every attribute once into fields, and setBrawable turns the current fields into a new
 * drawable each time it runs. Four setters (background color, corner radius, stroke width, stroke
 * color) redraw at once; every other setter only stores its value until the next setBrawable call.
 * A host layout passes itself as the view and calls setBrawable or setCornerRadius after laying
 * out.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.pelreria.merchant.R;
import com.pelreria.merchant.utils.DisplayUtils;

/**
 * Dimensions read from XML are already pixels; setCornerRadius and setStrokeWidth convert a dp
 * argument to pixels, while the per-corner setters store their value unchanged.
 */
public class GradientDrawableDelegate {
    private View view;
    private Context context;
    /**
     * Zero means no solid fill, so the start, center and end colors form a gradient instead.
     */
    private int backgroundColor;
    private int cornerRadius;
    private int cornerRadiusTopLeft;
    private int cornerRadiusTopRight;
    private int cornerRadiusBottomLeft;
    private int cornerRadiusBottomRight;

    private int strokeWidth;
    private int stroke_Color;
    private int startColor;
    private int centerColor;
    private int endColor;

    private GradientDrawable.Orientation orientation;
    private boolean isRadiusHalfHeight;

    public GradientDrawableDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        obtainAttributes(context, attrs);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        // The getters read by position within the RoundView styleable array, so each index depends
        // on the order of that declaration; a default of 0 marks an attribute as unset.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(9, 0);
        cornerRadius = ta.getDimensionPixelSize(1, 0);
        cornerRadiusTopLeft = ta.getDimensionPixelSize(4, 0);
        cornerRadiusTopRight = ta.getDimensionPixelSize(5, 0);
        cornerRadiusBottomLeft = ta.getDimensionPixelSize(2, 0);
        cornerRadiusBottomRight = ta.getDimensionPixelSize(3, 0);
        strokeWidth = ta.getDimensionPixelSize(11, 0);
        stroke_Color = ta.getColor(12, 0);
        startColor = ta.getColor(10, 0);
        centerColor = ta.getColor(0, 0);
        endColor = ta.getColor(6, 0);
        isRadiusHalfHeight = ta.getBoolean(7, false);
        // Unknown orientation values fall back to TOP_BOTTOM inside the mapping helper.
        GradientDrawable.Orientation o = getOrientation(ta.getInt(8, 0));
        orientation = o;
        // Recycling hands the TypedArray back to the framework, so it must come after the last
        // read.
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBrawable();
    }

    public void setCornerRadius(int cornerRadius) {
        // The argument is in dp and is converted, so the getter returns pixels, not the value
        // passed in.
        this.cornerRadius = DisplayUtils.dip2px(context, cornerRadius);
        setBrawable();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = DisplayUtils.dip2px(context, strokeWidth);
        setBrawable();
    }

    public void setStrokeColor(int stroke_Color) {
        this.stroke_Color = stroke_Color;
        setBrawable();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return stroke_Color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadiusTopLeft() {
        return cornerRadiusTopLeft;
    }

    /**
     * Only stores the pixel value; it shows once setBrawable next runs.
     */
    public void setCornerRadiusTopLeft(int cornerRadiusTopLeft) {
        this.cornerRadiusTopLeft = cornerRadiusTopLeft;
    }

    public int getCornerRadiusTopRight() {
        return cornerRadiusTopRight;
    }

    public void setCornerRadiusTopRight(int cornerRadiusTopRight) {
        this.cornerRadiusTopRight = cornerRadiusTopRight;
    }

    public int getCornerRadiusBottomLeft() {
        return cornerRadiusBottomLeft;
    }

    public void setCornerRadiusBottomLeft(int cornerRadiusBottomLeft) {
        this.cornerRadiusBottomLeft = cornerRadiusBottomLeft;
    }

    public int getCornerRadiusBottomRight() {
        return cornerRadiusBottomRight;
    }

    public void setCornerRadiusBottomRight(int cornerRadiusBottomRight) {
        this.cornerRadiusBottomRight = cornerRadiusBottomRight;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getCenterColor() {
        return centerColor;
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public void setRadiusHalfHeight(boolean radiusHalfHeight) {
        isRadiusHalfHeight = radiusHalfHeight;
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    /**
     * A fresh drawable is built on each call, so a change to any field takes effect only here.
     */
    public void setBrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // A nonzero backgroundColor wins; otherwise centerColor 0 gives a two-stop gradient, so
        // start red, center 0, end blue yields just red to blue.
        if (0 != backgroundColor)
            drawable.setColor(backgroundColor);
        else if (0 == centerColor)
            drawable.setColors(new int[]{startColor, endColor});
        else
            drawable.setColors(new int[]{startColor, centerColor, endColor});
        // Orientation only affects the gradient case; a solid fill ignores it.
        drawable.setOrientation(orientation);
        // Any positive corner beats the uniform radius; the array is x,y pairs clockwise from
        // top-left, so topLeft 10 with others 0 rounds only that corner.
        if (cornerRadiusTopLeft > 0 || cornerRadiusTopRight > 0 || cornerRadiusBottomLeft > 0 || cornerRadiusBottomRight > 0) {
            drawable.setCornerRadii(new float[]{cornerRadiusTopLeft, cornerRadiusTopLeft,
                    cornerRadiusTopRight, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomRight,
                    cornerRadiusBottomLeft, cornerRadiusBottomLeft});
        } else if (cornerRadius > 0)
            drawable.setCornerRadius(cornerRadius);
        // The stroke is always set; a width of 0 draws no border.
        drawable.setStroke(strokeWidth, stroke_Color);
        // setBackground exists from API 16; older releases need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16)
            view.setBackground(drawable);
        else
            view.setBackgroundDrawable(drawable);
    }

    /**
     * Values 0 to 7 move the gradient start clockwise in 45-degree steps from top to top-left; any
     * other value keeps TOP_BOTTOM.
     */
    private GradientDrawable.Orientation getOrientation(int orientation) {
        GradientDrawable.Orientation result = GradientDrawable.Orientation.TOP_BOTTOM;
        switch (orientation) {
            case 0:
                result = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                result = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                result = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                result = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                result = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                result = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                result = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 7:
                result = GradientDrawable.Orientation.TL_BR;
                break;
        }
        return result;
    }
}
