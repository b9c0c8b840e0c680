/*
 * Arranges RadioGroup children in a grid of equal-width columns with a 1px gap around every cell.
 * onMeasure fixes each child's width to one cell and derives the group's height from the row
 * count; onLayout then places child i in column i % columnNum, moving down a row each time the
 * column wraps to 0. The column count comes from a styled attribute, defaulting to 2, or from
 * setColumnNum.
 */
package com.pelreria.merchant.adapter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.pelreria.merchant.R;

public class GridRadioGroup extends RadioGroup {
    private int columnNum = 2;

    public GridRadioGroup(Context context) {
        this(context, null);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GridRadioGroup, 0, 0);
        try {
            columnNum = ta.getInt(0, 2);
        } finally {
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // cells are separated by a 1px gap, horizontally and vertically
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Width 301 with 2 columns leaves (301 - 3) / 2 = 149 per cell, so 1 + 149 + 1 + 149 + 1 =
        // 301.
        int childWidthSize = (totalWidth - (columnNum + 1)) / columnNum;
        int count = getChildCount();
        int heightSize = 0;
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            child.measure(MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY), 0);
            // Only the last child's height survives, so every row is taken to be that tall.
            heightSize = child.getMeasuredHeight();
        }
        // Ceiling division: 5 children in 2 columns give 3 rows and a height of 3h + 4.
        int rows = (count % columnNum == 0) ? count / columnNum : (count / columnNum + 1);
        int totalHeight = heightSize * rows + (rows + 1);
        int measuredWidth = widthMeasureSpec;
        int measuredHeight = totalHeight;
        super.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int currentR = 0;

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            int childMeasuredWidth = child.getMeasuredWidth();
            int childMeasuredHeight = child.getMeasuredHeight();
            int leftOffset = i % columnNum;
            // The row grows only when a later child wraps to column 0, which matches i /
            // columnNum.
            if (i >= columnNum) {
                if (leftOffset == 0) {
                    currentR++;
                }
            }
            child.layout(childMeasuredWidth * leftOffset + (leftOffset + 1),
                    currentR * childMeasuredHeight + (currentR + 1),
                    childMeasuredWidth * leftOffset + childMeasuredWidth + (leftOffset + 1), currentR
                            * childMeasuredHeight + childMeasuredHeight + (currentR + 1));
        }
    }

    /**
     * Only stores the count without requesting layout; it must be positive or the divisions in
     * onMeasure throw ArithmeticException.
     */
    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
    }
}
