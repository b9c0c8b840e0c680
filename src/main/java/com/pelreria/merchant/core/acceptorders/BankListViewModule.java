/*
 * Forwards the plan type to BankListRepository, which posts the bank list or an error into this
 * module's own data and error holders.
 */
package com.pelreria.merchant.core.acceptorders;

import com.pelreria.merchant.bean.resp.BankListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class BankListViewModule extends BaseViewModule<BankListRespBean> {

    private final BankListRepository repository;

    public BankListViewModule() {
        repository = new BankListRepository(getErrorData(), getData());
    }

    public void bankList(String planType) {
        repository.bankList(planType);
    }


}
