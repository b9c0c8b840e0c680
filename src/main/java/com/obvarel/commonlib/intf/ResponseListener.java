package com.obvarel.commonlib.intf;

/**
 * @desc: 网络响应监听
 */
public interface ResponseListener {
}
