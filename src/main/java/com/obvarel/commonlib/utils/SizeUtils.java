/*
 * Converts dp to px with the system display density, rounding to the nearest pixel, so no Context
 * is needed.
 */
package com.obvarel.commonlib.utils;

import android.content.res.Resources;

public class SizeUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
