/*
 * View model that starts a balance request and exposes its outcome on its own holders.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.BalanceRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

/**
 * BalanceViewModule
 */
public class BalanceViewModule extends BaseViewModule<BalanceRespBean> {
    /**
     * Field initializers run after the superclass constructor, so getErrorData() and getData() are
     * available here.
     */
    private final BalanceRepository repository = new BalanceRepository(getErrorData(), getData());

    public void balance() {
        repository.balance();
    }
}
