/*
 * Shows and hides the soft keyboard through InputMethodManager. It also cuts a URL string into its
 * directory, file name and extension, with every URL helper returning "" for empty or unusable
 * input.
 */
package com.obvarel.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 系统类全局方法
 */
public class CommonUtils {

    //输入法管理类
    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(final EditText view, InputMethodManager imm) {
        if (view == null) {
            return;
        }
        if (imm == null) {
            // A null manager is looked up from the view's context, so callers may pass null.
            imm = getInputMethodManager(view.getContext());
        }
        view.requestFocus();
        if (imm != null) {
            final InputMethodManager finalImm = imm;
            // The show request is posted to run 200 ms later, after requestFocus has been called.
            view.postDelayed(() -> {
                finalImm.showSoftInput(view, 0);
            }, 200);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(InputMethodManager inputMethodManager, EditText view) {
        // Unlike hideKeyboard, there is no null check, so both arguments must be non-null.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //关闭键盘
    public static void hideKeyboard(Context mContext, View mView) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mView.getWindowToken(), 0);
        }
    }

    public static String getFileNameByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            int firstIndexOf = url.lastIndexOf("/");
            if (firstIndexOf < 0) {
                return "";
            }
            int lastIndexOf = url.lastIndexOf("?");
            if (lastIndexOf > firstIndexOf) {
                return url.substring(firstIndexOf + 1, lastIndexOf);
            } else {
                return url.substring(firstIndexOf + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getFileDirByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            int firstIndexOf = url.lastIndexOf("/");
            if (firstIndexOf <= 0) {
                return "";
            }
            return url.substring(0, firstIndexOf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFileTypeByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url;
        int queryIndex = name.indexOf("?");
        if (queryIndex >= 0) {
            name = name.substring(0, queryIndex);
        }
        name = name.substring(name.lastIndexOf("/") + 1);
        int firstIndexOf = name.lastIndexOf(".");
        if (firstIndexOf < 0) {
            return "";
        }
        return name.substring(firstIndexOf);
    }
}
