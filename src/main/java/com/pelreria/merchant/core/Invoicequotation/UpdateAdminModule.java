/*
 * Forwards updateForShop and its CreateAdminBody to an UpdateAdminRepository. The outcome appears
 * in the LiveData taken from getData() or getErrorData().
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.body.CreateAdminBody;
import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class UpdateAdminModule extends BaseViewModule<BaseRespBean> {
    private final UpdateAdminRepository repository = new UpdateAdminRepository(getErrorData(), getData());

    public void updateForShop(CreateAdminBody body) {
        repository.updateForShop(body);
    }
}
