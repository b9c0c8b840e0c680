/*
 * Reads the app's version name through the common library's AppUtils.
 */
package com.pelreria.merchant.utils;

import android.content.Context;

import com.obvarel.commonlib.utils.AppUtils;

public class Utils {

    /**
     * The app's version name.
     */
    public static String getVersion(Context context) {
        return AppUtils.getVersionName(context);
    }
}
