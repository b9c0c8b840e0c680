/*
 * Extends BaseRespBean with a data field that holds one TechnicianListDataBean object, not a list,
 * which is read and replaced through plain accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.TechnicianListDataBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class TechnicianListRespBean extends BaseRespBean {

    private TechnicianListDataBean data;

    public TechnicianListDataBean getData() {
        return data;
    }

    public void setData(TechnicianListDataBean data) {
        this.data = data;
    }
}
