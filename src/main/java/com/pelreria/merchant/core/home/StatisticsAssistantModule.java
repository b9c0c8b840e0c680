/*
 * Holds the assistant statistics for one date and shares its data and error LiveData with a
 * repository, which fills them in after each request.
 */
package com.pelreria.merchant.core.home;

import com.pelreria.merchant.bean.resp.AssistantsRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class StatisticsAssistantModule extends BaseViewModule<AssistantsRespBean> {
    private final StatisticsAssistantRepository repository;
    public StatisticsAssistantModule() {
        super();
        repository = new StatisticsAssistantRepository(getErrorData(), getData());
    }

    public void assistant(String date) {
        repository.assistant(date);
    }
}
