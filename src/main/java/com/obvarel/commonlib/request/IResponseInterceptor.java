package com.obvarel.commonlib.request;

/**
 * @desc: 服务器响应解析的拦截器
 */
public interface IResponseInterceptor {

    /**
     * 响应解析拦截
     * @param data 响应数据
     * @return 需要返回响应的实例
     */
    Object intercept(Object data);
}
