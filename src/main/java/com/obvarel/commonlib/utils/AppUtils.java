/*
 * Static helpers for drawing under the status bar, hiding the soft keyboard, converting dp,
 * checking whether a package is installed and reading this app's version. The version getters fall
 * back to fixed values when the lookup fails.
 */
package com.obvarel.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * App and window helpers.
 */
public class AppUtils {

    /**
     * Draws the content under a transparent status bar; lightStatusBar gives it dark icons.
     */
    public static void hideStatusBar(Window window, boolean lightStatusBar) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the insets
        // from changing as system bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 asks for an unconditional hide on the window that holds the view.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // If any package info is found the result is true; a missing package throws
            // NameNotFoundException, which is mapped to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to 0 here, and getVersionName to an empty string, when the app's own package
        // info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
