/*
 * Extends BaseRespBean with a data field that holds one OperateBean, exposed through a plain
 * getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.OperateBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class OperateRespBean extends BaseRespBean {

    private OperateBean data;

    public OperateBean getData() {
        return data;
    }

    public void setData(OperateBean data) {
        this.data = data;
    }
}
