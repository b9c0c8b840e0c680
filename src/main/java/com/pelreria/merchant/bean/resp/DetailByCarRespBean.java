/*
 * Extends BaseRespBean with a data field that holds a List of DetailByCarBean entries, returned by
 * the getter as the same list reference that was stored.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.DetailByCarBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class DetailByCarRespBean extends BaseRespBean {

    private List<DetailByCarBean> data;

    public List<DetailByCarBean> getData() {
        return data;
    }

    public void setData(List<DetailByCarBean> data) {
        this.data = data;
    }
}
