/*
 * Redirects requests to an override server named by the merchant.server system property. The
 * property is read on every request, so a change applies to the next call without rebuilding the
 * client.
 */
package com.obvarel.commonlib.request;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property merchant.server is set, sends each request to that scheme/host/port,
 * keeping path and query.
 */
public class ServerInterceptor implements Interceptor {

    public static String getServer() {
        return System.getProperty("merchant.server");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An unset property and an unparsable one both give null, so the request passes through
        // unchanged.
        HttpUrl server = getServer() == null ? null : HttpUrl.parse(getServer());
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
