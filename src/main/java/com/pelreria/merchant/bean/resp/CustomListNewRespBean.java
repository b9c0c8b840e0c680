/*
 * Extends BaseRespBean with a data field that holds a List of CustomNewListBean entries, unlike
 * CustomListRespBean, which holds a single CustomListBean.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.CustomNewListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class CustomListNewRespBean extends BaseRespBean{

    private List<CustomNewListBean> data;
    public List<CustomNewListBean> getData() {
        return data;
    }

    public void setData(List<CustomNewListBean> data) {
        this.data = data;
    }
}
