/*
 * Small string checks for phone input, whitespace and URL prefixes.
 */
package com.obvarel.commonlib.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isPhoneNumber(String phone) {
        // Accepts strings that are exactly 11 characters long and start with "1", e.g.
        // "10000000000" passes.
        return !TextUtils.isEmpty(phone) && phone.length() == 11 && phone.startsWith("1");
    }

    public static boolean containSpace(CharSequence cs) {
        return Pattern.compile("\\s+").matcher(cs).find();
    }

    public static boolean checkUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.startsWith("http");
    }
}
