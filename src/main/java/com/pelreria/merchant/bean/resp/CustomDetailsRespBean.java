/*
 * Extends BaseRespBean with a data field that holds one CustomDetailsBean object, which is read
 * and replaced through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.CustomDetailsBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class CustomDetailsRespBean extends BaseRespBean{

    private CustomDetailsBean data;

    public CustomDetailsBean getData() {
        return data;
    }

    public void setData(CustomDetailsBean data) {
        this.data = data;
    }
}
