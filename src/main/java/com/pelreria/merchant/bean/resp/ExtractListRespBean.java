/*
 * Extends BaseRespBean with a data field that holds a List of ExtractListBean entries, which is
 * set and read as a whole list through the accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ExtractListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class ExtractListRespBean extends BaseRespBean {

    private List<ExtractListBean> data;

    public List<ExtractListBean> getData() {
        return data;
    }

    public void setData(List<ExtractListBean> data) {
        this.data = data;
    }
}
