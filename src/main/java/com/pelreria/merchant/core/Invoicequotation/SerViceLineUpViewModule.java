/*
 * Forwards a shop service id to ServiceLineUpRepository, which posts the BaseRespBean or an
 * ErrorMode into this module's data and error LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class SerViceLineUpViewModule extends BaseViewModule<BaseRespBean> {
    private final ServiceLineUpRepository  repository = new ServiceLineUpRepository(this.getErrorData(),this.getData());

    public void serviceLineUp(String shop_service_id) {
        this.repository.serviceLineUp(shop_service_id);
    }
}
