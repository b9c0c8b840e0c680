/*
 * Passes the account id and splicing value to OfferCreateRepository; success or error arrives in
 * this module's own data and error holders.
 */
package com.pelreria.merchant.core.acceptorders;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class OfferCreateViewModule extends BaseViewModule<BaseRespBean> {

    private final OfferCreateRepository repository;

    public OfferCreateViewModule() {
        repository = new OfferCreateRepository(getErrorData(), getData());
    }

    public void offerCreate(String accoutId, String splicing) {
        repository.offerCreate(accoutId, splicing);
    }
}
