/*
 * Holds the process-wide header values that HeaderInterceptor copies onto each request. The first
 * time getHeaderParams finds the map empty, it fills it with the content type, device model,
 * brand, SDK level and the stored login token. After that, updateToken and updateLessToken add or
 * remove single entries in place.
 */
package com.pelreria.merchant.http;

import android.os.Build;
import android.text.TextUtils;

import com.pelreria.merchant.bean.LoginDataBean;
import com.pelreria.merchant.core.UserManager;

import java.util.WeakHashMap;

public class HttpHeader {
    private static final WeakHashMap<String, String> headerParams = new WeakHashMap<>();

    private static final String AUTHORIZATION = "X-Token";
    private static final String USER_ID = "user_id";
    private static final String STATE_LESS_TOKEN = "stateLessToken";

    /**
     * Defaults are filled only when the map is empty, so if a token was put first through
     * updateToken, a later call does not add the device headers.
     */
    public static WeakHashMap<String, String> getHeaderParams() {
        if (headerParams.isEmpty()) {
            initParams();
        }
        return headerParams;
    }


    public static String getUserId() {
        if (!headerParams.isEmpty() && headerParams.containsKey(USER_ID)) {
            return headerParams.get(USER_ID);
        } else {
            return "";
        }
    }


    /**
     * 更新或移除token
     */
    public static void updateToken(String newToken) {
        // TextUtils.isEmpty treats null and "" alike, so either one removes the X-Token header
        // instead of sending an empty value.
        if (TextUtils.isEmpty(newToken)) {//移除token
            headerParams.remove(AUTHORIZATION);
        } else {//更新token
            headerParams.put(AUTHORIZATION, newToken);
        }
    }

    public static void updateLessToken(String newToken) {
        if (TextUtils.isEmpty(newToken)) {
            headerParams.remove(STATE_LESS_TOKEN);
        } else {
            headerParams.put(STATE_LESS_TOKEN, newToken);
        }
    }

    private static void initParams() {
        headerParams.put("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");

        headerParams.put("App-Device-Model", "android");
        headerParams.put("App-Device-Platform", Build.MODEL);
        headerParams.put("App-Device-Brand", Build.BRAND);
        headerParams.put("App-Device-Version", String.valueOf(Build.VERSION.SDK_INT));

        LoginDataBean bean = UserManager.getInstance().getUserInfo();
        if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
            headerParams.put(AUTHORIZATION, bean.getToken());
        }
    }

}
