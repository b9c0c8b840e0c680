/*
 * Accepts a ready-made request map for creating a vehicle and forwards it to
 * VehicleCreateRepository, whose result or error arrives through this module's LiveData.
 */
package com.pelreria.merchant.core.vehicle;

import com.pelreria.merchant.bean.resp.VehicleCreateRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

import java.util.HashMap;

public class VehicleCreateViewModule extends BaseViewModule<VehicleCreateRespBean> {
    private final VehicleCreateRepository repository = new VehicleCreateRepository(getErrorData(), getData());

    public void vehicleCreate(HashMap<String, Object> body) {
        repository.vehicleCreate(body);
    }
}
