/*
 * Extends BaseRespBean with a data field that holds one CustomListBean object, not a list, exposed
 * through a plain getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.CustomListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class CustomListRespBean extends BaseRespBean{

    private CustomListBean data;

    public CustomListBean getData() {
        return data;
    }

    public void setData(CustomListBean data) {
        this.data = data;
    }
}
