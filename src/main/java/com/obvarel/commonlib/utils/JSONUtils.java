/*
 * Adds one key and value to a JSONObject and returns the same object. A null object or an empty
 * key is skipped, and any exception from put is printed, not thrown.
 */
package com.obvarel.commonlib.utils;

import android.text.TextUtils;

import org.json.JSONObject;

public class JSONUtils {

    public static JSONObject putJSONParams(JSONObject object, String key, Object value) {
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                object.put(key, value);
            }
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
