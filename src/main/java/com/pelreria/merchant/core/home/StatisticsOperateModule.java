/*
 * Holds the operating statistics for one date and shares its data and error LiveData with a
 * repository that fills them in after each request.
 */
package com.pelreria.merchant.core.home;

import com.pelreria.merchant.bean.resp.OperateRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class StatisticsOperateModule extends BaseViewModule<OperateRespBean> {
    private final StatisticsOperateRepository repository;
    public StatisticsOperateModule() {
        super();
        repository = new StatisticsOperateRepository(getErrorData(), getData());
    }

    public void operate(String date) {
        repository.operate(date);
    }
}
