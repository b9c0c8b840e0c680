package com.obvarel.commonlib.base;

import android.view.View;

/**
 * item 点击事件
 */
public interface OnItemClickListener<T> {
    /**
     * 点击事件
     */
    void onItemClick(View v, T data, int position);
}
