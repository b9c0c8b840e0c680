/*
 * Retrofit service that fetches any URL as a raw ResponseBody emitted through an RxJava
 * Observable.
 */
package com.obvarel.commonlib.intf;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @desc: 下载文件接口
 */
public interface DownloadService {

    /**
     * The body is streamed rather than buffered whole in memory.
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
