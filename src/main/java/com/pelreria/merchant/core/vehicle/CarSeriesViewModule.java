/*
 * Passes a model id to CarSeriesRepository so the resulting series list or error appears on this
 * module's data and error LiveData.
 */
package com.pelreria.merchant.core.vehicle;

import com.pelreria.merchant.bean.resp.CarBrandRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CarSeriesViewModule extends BaseViewModule<CarBrandRespBean> {
    private final CarSeriesRepository repository = new CarSeriesRepository(getErrorData(), getData());

    public void carSeries(String modelId) {
        repository.carSeries(modelId);
    }
}
