/*
 * Extends BaseRespBean with a data field that holds a List of ShopServiceListData entries, which
 * the getter returns as the same list reference that was stored.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ShopServiceListData;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class ShopServiceListRespBean extends BaseRespBean {

    private List<ShopServiceListData> data;

    public List<ShopServiceListData> getData() {
        return data;
    }

    public void setData(List<ShopServiceListData> data) {
        this.data = data;
    }
}
