package com.obvarel.commonlib.intf;

import com.obvarel.commonlib.bean.BaseRespBean;

/**
 * @desc: 请求结果监听
 */
public interface RequestResultListener<T extends BaseRespBean> {

    /**
     * 请求完成
     * @param bean 响应实体
     */
    void onRequestComplete(T bean);
}
