/*
 * Extends BaseRespBean with a data field that holds a List of CityListBean entries, set and read
 * through plain accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.CityListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class CityListRespBean extends BaseRespBean {

    private List<CityListBean> data;

    public List<CityListBean> getData() {
        return data;
    }

    public void setData(List<CityListBean> data) {
        this.data = data;
    }
}
