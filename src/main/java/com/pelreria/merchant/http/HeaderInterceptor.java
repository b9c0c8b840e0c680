/*
 * Rewrites every outgoing OkHttp request before it is sent. It appends a `t` query parameter
 * holding the current epoch milliseconds, logs the request body (if any) and the final URL, and
 * adds each entry of the shared header map from HttpHeader as a header. The map is fetched on each
 * call, so token changes made through HttpHeader apply to the next request.
 */
package com.pelreria.merchant.http;

import com.obvarel.commonlib.utils.LogUtils;

import java.io.IOException;
import java.util.WeakHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        //请求路径追加时间戳参数
        HttpUrl addParamUrl = originalRequest.url()
                .newBuilder()
                .addQueryParameter("t", String.valueOf(System.currentTimeMillis()))
                .build();
        Request.Builder newRequestBuilder = originalRequest.newBuilder()
                .method(originalRequest.method(), originalRequest.body())
                .url(addParamUrl);

        RequestBody requestBody = originalRequest.body();
        Buffer buffer = new Buffer();
        if(requestBody!=null){
            requestBody.writeTo(buffer);
            String oldBodyStr = buffer.readUtf8();
            buffer.close();
            LogUtils.logD("HeaderInterceptor", "intercept oldBodyStr="+oldBodyStr);
        }
        LogUtils.logD("HeaderInterceptor", "intercept requestUrl="+ addParamUrl.url().toString());

        // Iterates over a copy rather than the live static map. A null value is sent as an empty
        // header value. addHeader appends, so a header already present on the original request
        // ends up carrying both values.
        WeakHashMap<String, String> headerParams = new WeakHashMap<>(HttpHeader.getHeaderParams());
        if (!headerParams.isEmpty()) {
            for (String key : headerParams.keySet()) {
                String value = headerParams.get(key);
                if (value == null) value = "";
                newRequestBuilder.addHeader(key, value);
            }
        }

        Request newReq = newRequestBuilder.build();

        return chain.proceed(newReq);
    }
}
