// Stand-in for the okhttputils library (com.zhy.http.okhttp): GET requests on an OkHttp client,
// callbacks on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static synchronized void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public GetBuilder params(Map<String, String> params) {
            if (params != null) this.params.putAll(params);
            return this;
        }

        public RequestCall build() {
            HttpUrl.Builder builder = HttpUrl.get(url.endsWith("?") ? url.substring(0, url.length() - 1) : url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
            return new RequestCall(new Request.Builder().url(builder.build()).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Only onResponse or onError is posted, always with id 0; the library also calls onBefore
         * and onAfter and passes the id set on the builder.
         */
        public void execute(StringCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                        String body = r.body().string();
                        main.post(() -> callback.onResponse(body, 0));
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
        }
    }
}
