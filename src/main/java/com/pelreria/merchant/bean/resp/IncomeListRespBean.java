/*
 * Extends BaseRespBean with a data field that holds a List of IncomeListBean entries, which is set
 * and read as a whole list through the accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.IncomeListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class IncomeListRespBean extends BaseRespBean{

    private List<IncomeListBean> data;

    public List<IncomeListBean> getData() {
        return data;
    }

    public void setData(List<IncomeListBean> data) {
        this.data = data;
    }
}
