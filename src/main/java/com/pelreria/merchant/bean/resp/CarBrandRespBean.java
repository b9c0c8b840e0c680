/*
 * Extends BaseRespBean with a data field that holds a List of CarModelBean entries, despite the
 * class name, exposed through plain accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.CarModelBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class CarBrandRespBean extends BaseRespBean {


    private List<CarModelBean> data;

    public List<CarModelBean> getData() {
        return data;
    }

    public void setData(List<CarModelBean> data) {
        this.data = data;
    }
}
