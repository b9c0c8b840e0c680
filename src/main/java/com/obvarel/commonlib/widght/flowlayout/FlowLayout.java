/*
 * ViewGroup that places children left to right and starts a new row when the next child's width
 * plus margins would pass the width inside the padding. onMeasure and onLayout apply the same wrap
 * rule, so the rows they compute match. layoutLine shifts each row by its leftover space according
 * to the tag_gravity value read once in the constructor. Children must carry MarginLayoutParams,
 * which the generate and check overrides ensure.
 */
package com.obvarel.commonlib.widght.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.obvarel.commonlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out its children in rows that wrap at the layout's width. tag_gravity: -1 left, 0 center, 1 right.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Any value other than 0 or 1 behaves as left alignment.
     */
    private final int mGravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mGravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, every visible child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, lineWidth = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // A row wraps only when it already holds a child, so a child wider than maxWidth gets
            // a row of its own instead of leaving an empty row before it. For maxWidth 300 and
            // widths 120, 120 and 100, the rows are 240 and 100 wide, and the content width is
            // 240.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize caps the size at the parent's AT_MOST limit and uses the given size under
        // EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width, so row breaks match onMeasure only when that width equals the
        // measured one.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int top = getPaddingTop(), lineWidth = 0, lineHeight = 0;
        // Runs one step past the last child; the null child is a sentinel that flushes the final
        // row.
        for (int i = 0; i <= getChildCount(); i++) {
            View child = i < getChildCount() ? getChildAt(i) : null;
            if (child != null && child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = child == null ? null : (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child == null ? 0 : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (child == null || (!line.isEmpty() && lineWidth + childWidth > maxWidth)) {
                // The leftover space is passed on so gravity can shift the row; a 240-wide row in
                // 300 leaves 60.
                layoutLine(line, maxWidth - lineWidth, top);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            if (child != null) {
                line.add(child);
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
    }

    private void layoutLine(List<View> line, int space, int top) {
        // Center adds half the leftover (60 gives 30) and right adds all of it; the children are
        // then placed side by side, each with its margins.
        int left = getPaddingLeft() + (mGravity == 0 ? space / 2 : mGravity == 1 ? space : 0);
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin, childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
