/*
 * Builds the app's single Retrofit instance from a NetConfig and hands out service proxies from
 * it. init must run before get, because get reads the retrofit field that only init sets. The
 * OkHttp client gets the config's timeouts and its interceptors in array order. When a response
 * interceptor is given, every converted response body passes through it before it reaches the
 * caller.
 */
package com.obvarel.commonlib.request;

import java.lang.reflect.Type;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit built from a NetConfig. Every parsed response passes through its IResponseInterceptor.
 */
public class RequestManager {
    private static volatile RequestManager instance;
    private Retrofit retrofit;

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void init(NetConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.configConnectTimeoutMills(), TimeUnit.MILLISECONDS)
                .readTimeout(config.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
        if (config.configInterceptors() != null) {
            for (Interceptor interceptor : config.configInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }
        final IResponseInterceptor responseInterceptor = config.responseInterceptor();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.configBaseUrl())
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (responseInterceptor != null) {
            // This factory is added before the Gson factory, so Retrofit asks it first. It takes
            // the next converter, Gson for ordinary types, and wraps that converter's result with
            // the interceptor.
            retrofitBuilder.addConverterFactory(new Converter.Factory() {
                @Override
                public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                    Converter<ResponseBody, ?> next = retrofit.nextResponseBodyConverter(this, type, annotations);
                    // The interceptor sees the object after parsing, and whatever it returns or
                    // throws is what the call delivers.
                    return body -> responseInterceptor.intercept(next.convert(body));
                }
            });
        }
        retrofit = retrofitBuilder.addConverterFactory(GsonConverterFactory.create()).build();
    }

    public <T> T get(Class<T> service) {
        // Throws NullPointerException if init has not run yet.
        return retrofit.create(service);
    }
}
