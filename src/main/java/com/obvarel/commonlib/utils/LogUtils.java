/*
 * Routes debug and error logging through one process-wide static switch that starts on, so
 * setDebug turns both logD and logE on or off for every caller.
 */
package com.obvarel.commonlib.utils;

import android.util.Log;

/**
 * 日志打印
 */

public class LogUtils {

    private static boolean sDebug = true;

    public static void setDebug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void logD(String tag, String message) {
        if (sDebug) {
            Log.d(tag, message);
        }
    }

    public static void logE(String tag, String message) {
        if (sDebug) {
            Log.e(tag, message);
        }
    }
}
