/*
 * Extends the shared reply base with a data field typed as BalanceBean, so the balance payload is
 * read as one typed object.
 */
package com.pelreria.merchant.bean.resp;

import com.obvarel.commonlib.bean.BaseRespBean;
import com.pelreria.merchant.bean.BalanceBean;

/**
 * Adds a typed BalanceBean payload to BaseRespBean.
 */
public class BalanceRespBean extends BaseRespBean {
    private BalanceBean data;

    public BalanceBean getData() {
        return data;
    }

    public void setData(BalanceBean data) {
        this.data = data;
    }
}
