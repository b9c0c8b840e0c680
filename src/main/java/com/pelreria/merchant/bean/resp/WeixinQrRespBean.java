/*
 * Extends BaseRespBean with a data field that holds one WeixinQrBean object, exposed through a
 * plain getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.WeixinQrBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class WeixinQrRespBean extends BaseRespBean {

    private WeixinQrBean data;

    public WeixinQrBean getData() {
        return data;
    }

    public void setData(WeixinQrBean data) {
        this.data = data;
    }
}
