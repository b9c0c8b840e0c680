/*
 * Extends BaseRespBean with a data field that holds one ShopDetailBean object, exposed through a
 * plain getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ShopDetailBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ShopDetailRespBean extends BaseRespBean {

    private ShopDetailBean data;

    public ShopDetailBean getData() {
        return data;
    }

    public void setData(ShopDetailBean data) {
        this.data = data;
    }
}
