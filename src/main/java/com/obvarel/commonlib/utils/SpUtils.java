/*
 * Stores and reads key-value settings through the MMKV instance held by BaseApplication, with one
 * static setter and getter per type plus removal. Each call fetches that instance afresh, so the
 * application object must exist before any call. Getters without a default fall back to 0 for int
 * and long and to false for boolean.
 */
package com.obvarel.commonlib.utils;

import com.obvarel.commonlib.base.BaseApplication;
import com.tencent.mmkv.MMKV;

public class SpUtils {

    public static void setString(String key, String value) {
        getMMKV().putString(key, value);
    }

    public static String getString(String key) {
        // A missing key yields the empty-string default rather than null from this default
        // argument.
        return getMMKV().getString(key, "");
    }

    public static void setInt(String key, int value) {
        getMMKV().putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getMMKV().getInt(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static void setBoolean(String key, boolean value) {
        getMMKV().putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getMMKV().getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static void setLong(String key, long value) {
        getMMKV().putLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return getMMKV().getLong(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }


    /**
     * Not cached, so every read and write goes to whatever instance BaseApplication returns at
     * that moment.
     */
    private static MMKV getMMKV() {
        return BaseApplication.getInstance().getMMKV();
    }

    public static void remove(String key) {
        getMMKV().remove(key);
    }
}
