/*
 * Extends BaseRespBean with a data field that holds one WriteOffListBean object, not a list, which
 * is read and replaced through plain accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.WriteOffListBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class WriteOffListRespBean extends BaseRespBean{

    private WriteOffListBean data;

    public WriteOffListBean getData() {
        return data;
    }

    public void setData(WriteOffListBean data) {
        this.data = data;
    }
}
