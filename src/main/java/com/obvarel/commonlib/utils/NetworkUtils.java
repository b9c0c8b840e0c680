/*
 * Maps a request failure to a short user-facing message. An unknown host and a socket timeout each
 * get their own text, and an HTTP error gets the default text with its status code appended.
 * Anything else, including null, gets the default text.
 */
package com.obvarel.commonlib.utils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 网络相关工具类
 */

public class NetworkUtils {

    public static String getNetworkTips(Throwable throwable) {
        String errorTips = "请求错误";
        if (throwable instanceof UnknownHostException) {
            errorTips = "网络错误";
        } else if (throwable instanceof SocketTimeoutException) {
            errorTips = "请求超时";
        } else if (throwable instanceof HttpException) {
            errorTips += ((HttpException)throwable).code();
        }
        return errorTips;
    }
}
