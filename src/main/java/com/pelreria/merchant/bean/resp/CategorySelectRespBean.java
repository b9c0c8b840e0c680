/*
 * Extends BaseRespBean with a data field that holds a List of CategorySelectBean entries, which
 * the getter returns as the same list reference that was stored.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.CategorySelectBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class CategorySelectRespBean extends BaseRespBean {

    private List<CategorySelectBean> data;

    public List<CategorySelectBean> getData() {
        return data;
    }

    public void setData(List<CategorySelectBean> data) {
        this.data = data;
    }
}
