/*
 * Passes a service id, pay type and optional balance straight to PayOfflineRepository; the
 * BaseRespBean or ErrorMode appears later in this module's LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class PayOfflineViewModule extends BaseViewModule<BaseRespBean> {
    private final PayOfflineRepository repository = new PayOfflineRepository(this.getErrorData(),this.getData());
    public void payOffline(String serviceId, String payType, String balance) {
        this.repository.payOffline(serviceId, payType, balance);
    }
}
