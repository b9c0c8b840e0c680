/*
 * Extends BaseRespBean with a data field that holds one VehicleCreateBean object, which the getter
 * returns exactly as it was last set.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.VehicleCreateBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class VehicleCreateRespBean extends BaseRespBean{

    private VehicleCreateBean data;

    public VehicleCreateBean getData() {
        return data;
    }

    public void setData(VehicleCreateBean data) {
        this.data = data;
    }

}
