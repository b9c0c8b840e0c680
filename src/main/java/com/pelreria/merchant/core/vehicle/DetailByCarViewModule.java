/*
 * Requests a car's details through DetailByCarRepository, which posts the response or an error
 * into this module's data and error LiveData.
 */
package com.pelreria.merchant.core.vehicle;

import com.pelreria.merchant.bean.resp.DetailByCarRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class DetailByCarViewModule extends BaseViewModule<DetailByCarRespBean> {
    private final DetailByCarRepository repository = new DetailByCarRepository(getErrorData(), getData());

    public void detailCar(String carId) {
        repository.detailCar(carId);
    }
}
