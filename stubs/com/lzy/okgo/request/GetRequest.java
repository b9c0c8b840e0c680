// Stand-in for OkGo's GetRequest (com.lzy.okgo): parameters go into the query string.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (java.util.Map.Entry<String, String> e : params.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
        return new okhttp3.Request.Builder().url(builder.build()).get();
    }
}
