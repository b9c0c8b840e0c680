package com.obvarel.commonlib.request;

import okhttp3.Interceptor;

/**
 * @desc: 网络框架配置接口
 */
public interface NetConfig {

    //配置请求Host
    String configBaseUrl();

    //配置连接超时时间
    long configConnectTimeoutMills();

    //配置读取超时时间
    long configReadTimeoutMills();

    /**
     * 服务器响应解析拦截器, 具体实现 IResponseInterceptor接口
     * @return
     */
    IResponseInterceptor responseInterceptor();

    /**
     * 拦截器配置
     * @return
     */
    Interceptor[] configInterceptors();

    //设置日志开启或关闭
    boolean configLogEnable();
}
