/*
 * Shows short toasts through the application context, optionally centred, after wrapping each
 * toast's internal handler so that exceptions thrown while it handles its messages are swallowed.
 * showToast and showToastCENTER build the toast, call hookToast and only then show it, so the
 * proxy is in place before any message reaches the handler. BadTokenException at show time is
 * ignored and other exceptions are printed.
 */
package com.obvarel.commonlib.utils;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.obvarel.commonlib.base.BaseApplication;

import java.lang.reflect.Field;

public class ToastUtils {

    public static void showToast(String message) {
        BaseApplication application = BaseApplication.getInstance();
        // Before BaseApplication has an instance there is no context, so the message is dropped.
        if (application == null) return;
        try {
            Toast toast = Toast.makeText(application, message, Toast.LENGTH_SHORT);
            hookToast(toast);
            toast.show();
        } catch (Exception e) {
            if (e instanceof WindowManager.BadTokenException) {
                // 忽略
            } else e.printStackTrace();
        }
    }

    public static void showToastCENTER(String message) {
        BaseApplication application = BaseApplication.getInstance();
        if (application == null) return;
        try {
            Toast toast = Toast.makeText(application, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            hookToast(toast);
            toast.show();
        } catch (Exception e) {
            if (e instanceof WindowManager.BadTokenException) {
                // 忽略
            } else e.printStackTrace();
        }
    }

    /**
     * Swaps the private mTN object's mHandler for a HandlerProxy by reflection; if a field is
     * missing or inaccessible, the catch prints the error and the toast keeps its original
     * handler.
     */
    public static void hookToast(Toast toast) {
        try {
            // 1.得到mTN
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTNClass = mTNField.get(toast);
            // 2.得到mTN里面的mHandler
            Field mHandlerField = mTNClass.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Handler mHandler = (Handler) mHandlerField.get(mTNClass);
            // 3.给mHandler设置代理
            mHandlerField.set(mTNClass, new HandlerProxy(mHandler));
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * 代理Handler，吞掉处理消息时抛出的异常
     */
    private static class HandlerProxy extends Handler {

        private final Handler mHandler;

        /**
         * Handler's no-argument constructor binds to the calling thread's Looper; on a thread
         * without one it throws inside hookToast before the field is set.
         */
        public HandlerProxy(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                mHandler.handleMessage(msg);
            } catch (Exception | Error ignored) {

            }
        }
    }

}
