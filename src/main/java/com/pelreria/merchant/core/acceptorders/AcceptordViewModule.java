/*
 * Gives the UI the splicing list request. The repository writes into this module's own getData and
 * getErrorData holders, so observers listen there.
 */
package com.pelreria.merchant.core.acceptorders;

import com.pelreria.merchant.bean.resp.SplicingListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class AcceptordViewModule extends BaseViewModule<SplicingListRespBean> {

    private final AcceptOrdersRepository repository;

    public AcceptordViewModule() {
        repository = new AcceptOrdersRepository(getErrorData(), getData());
    }

    public void splicingMarket() {
        repository.splicingMarket();
    }
}
