package com.obvarel.commonlib.base;

/**
 * 返回事件监听
 */
public interface OnBackListener {

    /**
     * 处理点击返回事件
     *
     * @return true 消费事件，由自己 OnBackListener 处理事件， false 不处理，由 Activity 处理 onBackPressed 方法
     */
    boolean onBack();

    /**
     * 是否当前页
     * <p>
     * true：当前页 false:非当前页
     */
    boolean isCurrentPage();
}
