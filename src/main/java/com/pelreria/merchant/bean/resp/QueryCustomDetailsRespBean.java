/*
 * Extends BaseRespBean with a data field that holds one QueryCustomDetailsBean object, which is
 * read and replaced through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.QueryCustomDetailsBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class QueryCustomDetailsRespBean extends BaseRespBean{

    private QueryCustomDetailsBean data;

    public QueryCustomDetailsBean getData() {
        return data;
    }

    public void setData(QueryCustomDetailsBean data) {
        this.data = data;
    }

}
