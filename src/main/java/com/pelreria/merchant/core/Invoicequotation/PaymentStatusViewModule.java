/*
 * Queries an order's payment status through PaymentStatusNewRepository, so its PayStatusRespBean
 * or ErrorMode reaches this module's data and error LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.PayStatusRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class PaymentStatusViewModule extends BaseViewModule<PayStatusRespBean> {
    private final PaymentStatusNewRepository repository = new PaymentStatusNewRepository(this.getErrorData(),this.getData());
    public void payStatus(String orderId) {
        this.repository.payStatus(orderId);
    }
}
