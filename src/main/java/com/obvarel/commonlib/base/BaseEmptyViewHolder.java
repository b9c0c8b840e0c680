/*
 * View holder that adds nothing to BaseViewHolder; it only wraps the given view.
 */
package com.obvarel.commonlib.base;

import android.view.View;

/**
 * 空View的BaseViewHolder
 */
public class BaseEmptyViewHolder extends BaseViewHolder {

    public BaseEmptyViewHolder(View itemView) {
        super(itemView);
    }
}
