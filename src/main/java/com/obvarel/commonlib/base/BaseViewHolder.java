/*
 * ViewHolder base that forwards view lookup, context access and string resources to its itemView,
 * so subclasses reach them without keeping a Context of their own.
 */
package com.obvarel.commonlib.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 公共 viewHolder
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 查找view并强制类型转换
     */
    protected <T extends View> T findViewById(int resId) {
        // T is inferred from the assignment target, so a view of another type fails with
        // ClassCastException at the caller's assignment.
        return itemView.findViewById(resId);
    }

    /**
     * 获取 context
     */
    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * 获取对应字符串
     */
    public String getString(int resId, Object... formatArgs) {
        // formatArgs fill the format specifiers in the string resource; with none, the raw string
        // is returned.
        return getContext().getString(resId, formatArgs);
    }
}
