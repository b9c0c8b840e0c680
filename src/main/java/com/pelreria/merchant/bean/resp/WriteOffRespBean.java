/*
 * Extends BaseRespBean with a data field that holds one WriteOffBean object, read and replaced
 * through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.WriteOffBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class WriteOffRespBean extends BaseRespBean{

    private WriteOffBean data;

    public WriteOffBean getData() {
        return data;
    }

    public void setData(WriteOffBean data) {
        this.data = data;
    }
}
