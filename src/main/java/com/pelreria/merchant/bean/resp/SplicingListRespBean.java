/*
 * Extends BaseRespBean with a data field that holds a List of SplicingListBean entries, which is
 * set and read as a whole list through the accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.SplicingListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class SplicingListRespBean extends BaseRespBean {

    private List<SplicingListBean> data;

    public List<SplicingListBean> getData() {
        return data;
    }

    public void setData(List<SplicingListBean> data) {
        this.data = data;
    }
}
