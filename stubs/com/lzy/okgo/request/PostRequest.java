// Stand-in for OkGo's PostRequest (com.lzy.okgo): a JSON, form or multipart body.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private String json;
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    /**
     * Builds only a JSON, multipart or form body; OkGo's upString, upBytes and upFile bodies have
     * no counterpart in this stub.
     */
    @Override
    protected okhttp3.Request.Builder generateRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else if (multipart || !files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) builder.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(e.getValue().getName());
                builder.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.get(type != null ? type : "application/octet-stream"), e.getValue()));
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) builder.add(e.getKey(), e.getValue());
            body = builder.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
