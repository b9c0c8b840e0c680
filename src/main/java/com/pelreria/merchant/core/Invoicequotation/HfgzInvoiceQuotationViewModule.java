/*
 * Forwards a service id to HfgzQuotationRepository, which later fills this module's LiveData with
 * an HfgzServiceDetailRespBean or an ErrorMode.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.HfgzServiceDetailRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class HfgzInvoiceQuotationViewModule extends BaseViewModule<HfgzServiceDetailRespBean> {
    private final HfgzQuotationRepository repository = new HfgzQuotationRepository(this.getErrorData(),this.getData());
    public void hfgzServiceDetail(String serviceId) {
        this.repository.hfgzServiceDetail(serviceId);
    }
}
