// Stand-in for OkGo's request base (com.lzy.okgo): collects tag and parameters, then runs through OkGo.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> files = new LinkedHashMap<>();
    private Object tag;

    /**
     * Stores only the URL, whereas OkGo's own constructor also adds its common parameters and
     * headers, retry count and cache mode.
     */
    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, File file) {
        files.put(key, file);
        return self();
    }

    public R params(HttpParams httpParams) {
        if (httpParams != null) params.putAll(httpParams.urlParamsMap);
        return self();
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(StringCallback callback) {
        OkGo.getInstance().execute(generateRequest().tag(tag).build(), callback);
    }
}
