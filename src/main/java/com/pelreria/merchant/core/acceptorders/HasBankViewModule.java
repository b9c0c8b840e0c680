/*
 * Starts the bound-card check through HasBankRepository; the result or error arrives in this
 * module's own data and error holders.
 */
package com.pelreria.merchant.core.acceptorders;

import com.pelreria.merchant.bean.resp.HasBankRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class HasBankViewModule extends BaseViewModule<HasBankRespBean> {

    private final HasBankRepository repository;

    public HasBankViewModule() {
        repository = new HasBankRepository(getErrorData(), getData());
    }

    public void hasBank() {
        repository.hasBank();
    }


}
