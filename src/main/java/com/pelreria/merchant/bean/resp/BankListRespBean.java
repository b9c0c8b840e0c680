/*
 * Extends BaseRespBean with a data field that holds a List of BankListBean entries, set and read
 * as a whole list.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.BankListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.List;

public class BankListRespBean extends BaseRespBean {

    private List<BankListBean> data;

    public List<BankListBean> getData() {
        return data;
    }

    public void setData(List<BankListBean> data) {
        this.data = data;
    }
}
