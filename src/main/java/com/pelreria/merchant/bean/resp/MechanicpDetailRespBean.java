/*
 * Extends BaseRespBean with a data field that holds one MechanicDetailBean object, which is read
 * and replaced through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.MechanicDetailBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class MechanicpDetailRespBean extends BaseRespBean{

    private MechanicDetailBean data;

    public MechanicDetailBean getData() {
        return data;
    }

    public void setData(MechanicDetailBean data) {
        this.data = data;
    }


}
