/*
 * Holds the tag data as a private copy and creates each tag view on request. TagFlowLayout
 * registers itself as the change listener and rebuilds its children whenever notifyDataChanged
 * runs.
 */
package com.obvarel.commonlib.widght.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. It keeps its own copy of the data.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas = new ArrayList<>();
    private Runnable mOnDataChangedListener;

    void setOnDataChangedListener(Runnable listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setData(List<T> data) {
        // Replaces the data without notifying, so notifyDataChanged must follow; update does both.
        // A null list becomes an empty one.
        mTagDatas = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public void update(List<T> data) {
        mTagDatas = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataChanged();
    }

    public void removeAt(int position) {
        // Does not notify either.
        mTagDatas.remove(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.run();
        }
    }
}
