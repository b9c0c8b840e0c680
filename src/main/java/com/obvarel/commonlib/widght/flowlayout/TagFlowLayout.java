/*
 * Fills a FlowLayout from a TagAdapter by removing all children and asking the adapter for a new
 * view per item. This happens once in setAdapter and again on each notifyDataChanged.
 */
package com.obvarel.commonlib.widght.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * FlowLayout whose children come from a TagAdapter, rebuilt on each data change.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        // The adapter must not be null, because the next line calls it.
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Views are never reused: every change recreates all tag views.
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            addView(mTagAdapter.getView(this, i, mTagAdapter.getItem(i)));
        }
    }
}
