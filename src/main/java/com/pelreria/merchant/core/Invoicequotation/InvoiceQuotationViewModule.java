/*
 * Loads a service's detail through InvoiceQuotationRepository, which posts a ServiceDetailRespBean
 * or an ErrorMode into the LiveData this module hands it.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.ServiceDetailRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class InvoiceQuotationViewModule extends BaseViewModule<ServiceDetailRespBean> {
    private final InvoiceQuotationRepository repository = new InvoiceQuotationRepository(this.getErrorData(),this.getData());
    public void serviceDetail(String serviceId) {
        this.repository.serviceDetail(serviceId);
    }
}
