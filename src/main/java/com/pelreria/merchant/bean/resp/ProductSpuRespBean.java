/*
 * Extends BaseRespBean with a data field that holds one ProductSpuBean object, not a list, exposed
 * through a plain getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ProductSpuBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ProductSpuRespBean extends BaseRespBean {

    private ProductSpuBean data;

    public ProductSpuBean getData() {
        return data;
    }

    public void setData(ProductSpuBean data) {
        this.data = data;
    }
}
