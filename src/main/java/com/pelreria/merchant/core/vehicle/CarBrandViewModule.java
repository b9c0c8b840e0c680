/*
 * Lets a view request car brands by id. Results and failures surface through the data and error
 * LiveData that this module hands to CarBrandRepository.
 */
package com.pelreria.merchant.core.vehicle;

import com.pelreria.merchant.bean.resp.CarBrandRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CarBrandViewModule extends BaseViewModule<CarBrandRespBean> {
    private final CarBrandRepository repository = new CarBrandRepository(getErrorData(), getData());

    public void carBrand(String id) {
        repository.carBrand(id);

    }
}
