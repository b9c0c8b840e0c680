/*
 * Extends BaseRespBean with a data field that holds one ServiceDetailDataBean object, read and
 * replaced through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ServiceDetailDataBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ServiceDetailRespBean extends BaseRespBean {

    private ServiceDetailDataBean data;

    public ServiceDetailDataBean getData() {
        return data;
    }

    public void setData(ServiceDetailDataBean data) {
        this.data = data;
    }
}
