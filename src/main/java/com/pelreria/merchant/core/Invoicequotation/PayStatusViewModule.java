/*
 * Queries an order's payment status through PaymentStatusRepository, so a PayStatusRespBean or an
 * ErrorMode arrives later on this module's LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.PayStatusRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class PayStatusViewModule extends BaseViewModule<PayStatusRespBean> {
    private final PaymentStatusRepository repository = new PaymentStatusRepository(this.getErrorData(),this.getData());
    public void payStatus(String orderId) {
        this.repository.payStatus(orderId);
    }
}
