// Stand-in for the OkGo library (com.lzy.okgo): requests run on the OkHttp client the app sets,
// callbacks come back on the main thread.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private OkHttpClient client;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * The Application is ignored here, whereas OkGo keeps it as its context.
     */
    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void execute(Request request, StringCallback callback) {
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(callback, new Response<>(null, -1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    String body = r.body() != null ? r.body().string() : null;
                    if (!call.isCanceled()) deliver(callback, new Response<>(body, r.code(),
                            r.isSuccessful() ? null : new IOException("HTTP " + r.code())));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void deliver(StringCallback callback, Response<String> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
        });
    }
}
