/*
 * Hands serviceOrder requests to a single ServiceOrderRepository built from this ViewModule's
 * error and data LiveData, so observers of those LiveData see each reply.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.body.ServiceOrderBody;
import com.pelreria.merchant.bean.resp.ServiceDetailRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ServiceOrderViewModule extends BaseViewModule<ServiceDetailRespBean> {
    private final ServiceOrderRepository repository = new ServiceOrderRepository(getErrorData(), getData());

    public void serviceOrder(ServiceOrderBody body) {
        repository.serviceOrder(body);
    }
}
