/*
 * Forwards an order number to UpdateYYDHRepository from the Invoicequotation package. The plain
 * BaseRespBean result or an error arrives through this module's data and error LiveData.
 */
package com.pelreria.merchant.core.vehicle;

import com.pelreria.merchant.core.Invoicequotation.UpdateYYDHRepository;
import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class UpdateYYDHViewModule extends BaseViewModule<BaseRespBean> {
    private final UpdateYYDHRepository repository = new UpdateYYDHRepository(getErrorData(), getData());

    public void updateYYDH(String orderNo ) {
        repository.updateYYDH(  orderNo );
    }
}
