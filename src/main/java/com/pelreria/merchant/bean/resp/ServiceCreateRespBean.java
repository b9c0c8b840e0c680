/*
 * Extends BaseRespBean with a data field that holds one ServiceCreateBean object, which the getter
 * returns exactly as it was last set.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ServiceCreateBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ServiceCreateRespBean extends BaseRespBean {

    private ServiceCreateBean data;

    public ServiceCreateBean getData() {
        return data;
    }

    public void setData(ServiceCreateBean data) {
        this.data = data;
    }
}
