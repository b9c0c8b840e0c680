/*
 * Extends BaseRespBean with a data field that holds one PayStatusBean object, read and replaced
 * through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.PayStatusBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class PayStatusRespBean extends BaseRespBean {

    private PayStatusBean data;

    public PayStatusBean getData() {
        return data;
    }

    public void setData(PayStatusBean data) {
        this.data = data;
    }
}
