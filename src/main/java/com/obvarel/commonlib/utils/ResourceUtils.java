/*
 * Returns the application instance held by BaseApplication as a Context, for code that has none at
 * hand.
 */
package com.obvarel.commonlib.utils;

import android.content.Context;

import com.obvarel.commonlib.base.BaseApplication;

public class ResourceUtils {

    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
