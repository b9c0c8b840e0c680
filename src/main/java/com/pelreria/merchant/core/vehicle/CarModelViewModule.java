/*
 * Forwards a brand id to CarModelRepository, whose model list or error reaches views through this
 * module's data and error LiveData.
 */
package com.pelreria.merchant.core.vehicle;

import com.pelreria.merchant.bean.resp.CarBrandRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CarModelViewModule extends BaseViewModule<CarBrandRespBean> {
    private final CarModelRepository repository = new CarModelRepository(getErrorData(), getData());

    public void carModel(String brandId) {
        repository.carModel(brandId);
    }
}
