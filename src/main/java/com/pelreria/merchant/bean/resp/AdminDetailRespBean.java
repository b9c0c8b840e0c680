/*
 * Extends the shared BaseRespBean with a data field that holds one AdminDetailBean, read and
 * written through its accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.AdminDetailBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class AdminDetailRespBean extends BaseRespBean{

    private AdminDetailBean data;

    public AdminDetailBean getData() {
        return data;
    }

    public void setData(AdminDetailBean data) {
        this.data = data;
    }
}
