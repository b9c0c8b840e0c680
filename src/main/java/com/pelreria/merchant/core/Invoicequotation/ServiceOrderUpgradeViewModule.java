/*
 * Forwards serviceOrderUpgrade calls to a ServiceOrderUpgradeRepository, which posts results into
 * the LiveData this ViewModule exposes.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.body.ServiceOrderBody;
import com.pelreria.merchant.bean.resp.ServiceDetailRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ServiceOrderUpgradeViewModule extends BaseViewModule<ServiceDetailRespBean> {
    /**
     * This initializer runs after the BaseViewModule constructor, so the getters are called on a
     * base that is already constructed.
     */
    private final ServiceOrderUpgradeRepository repository = new ServiceOrderUpgradeRepository(getErrorData(), getData());

    public void serviceOrderUpgrade(ServiceOrderBody body) {
        repository.serviceOrderUpgrade(body);
    }
}
