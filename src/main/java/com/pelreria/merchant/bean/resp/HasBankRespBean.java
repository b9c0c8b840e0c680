/*
 * Extends BaseRespBean with a data field that holds one HasBankBean, exposed through a plain
 * getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.HasBankBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class HasBankRespBean extends BaseRespBean {

    private HasBankBean data;

    public HasBankBean getData() {
        return data;
    }

    public void setData(HasBankBean data) {
        this.data = data;
    }
}
