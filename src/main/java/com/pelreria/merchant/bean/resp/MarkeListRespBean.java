/*
 * Extends BaseRespBean with a data field that holds one MarkeListBean object, not a list, exposed
 * through plain accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.MarkeListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class MarkeListRespBean extends BaseRespBean {

    private MarkeListBean data;

    public MarkeListBean getData() {
        return data;
    }

    public void setData(MarkeListBean data) {
        this.data = data;
    }
}
