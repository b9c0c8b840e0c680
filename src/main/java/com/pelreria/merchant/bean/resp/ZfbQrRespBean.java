/*
 * Extends BaseRespBean with a data field that holds one ZfbQrBean object, exposed through a plain
 * getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ZfbQrBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ZfbQrRespBean extends BaseRespBean {

    private ZfbQrBean data;

    public ZfbQrBean getData() {
        return data;
    }

    public void setData(ZfbQrBean data) {
        this.data = data;
    }

}
