/*
 * Extends BaseRespBean with a data field that holds a single AdminListBean object, exposed through
 * a plain getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.AdminListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class AdminListRespBean extends BaseRespBean {

    private AdminListBean data;

    public AdminListBean getData() {
        return data;
    }

    public void setData(AdminListBean data) {
        this.data = data;
    }
}
