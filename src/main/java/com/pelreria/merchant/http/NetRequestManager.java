/*
 * Sends JSON POST requests and query-parameter GET requests through OkGo against one fixed base
 * URL, and reports each outcome to a WebUtilsCallBack. The caller's integer type is passed back
 * unchanged with every success or error. This lets one callback serve several requests and tell
 * their responses apart. Calls are asynchronous, and results arrive through OkGo's StringCallback.
 */
package com.pelreria.merchant.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class NetRequestManager {
    public volatile static NetRequestManager instance;
    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock make
     * threads that race on first use share one instance.
     */
    public static NetRequestManager getInstance() {
        if (instance == null) {
            synchronized (NetRequestManager.class) {
                if (instance == null) {
                    instance = new NetRequestManager();
                }
            }
        }
        return instance;
    }

    public void requestPost(String url, String tag, String json, final int type, final WebUtilsCallBack mWebUtilsCallBack) {
        // url is a path relative to the base, which already ends in a slash, so "order/list"
        // becomes base + "order/list", while "/order/list" would produce a double slash.
        OkGo.<String>post("https://www.merchant-service.example/"+url)
                .tag(tag)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mWebUtilsCallBack.onNext(response.body(), type);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // OkGo's exception becomes the cause of a new Throwable, so callers reach
                        // it through getCause().
                        mWebUtilsCallBack.onError(new Throwable(response.getException()),type);
                    }

                });
    }

    public void requestGet(String url, String tag,HttpParams params, final int type, final WebUtilsCallBack mWebUtilsCallBack) {
        OkGo.<String>get("https://www.merchant-service.example/"+url)
                .tag(tag)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mWebUtilsCallBack.onNext(response.body(), type);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mWebUtilsCallBack.onError(new Throwable(response.getException()),type);
                    }

                });
    }

}
