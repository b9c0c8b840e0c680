/*
 * View model that forwards createForShop to a CreateAdminRepository wired to its own
 * getErrorData() and getData() holders, so the outcome shows up on this model's LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.body.CreateAdminBody;
import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

/**
 * CreateAdminModule
 */
public class CreateAdminModule extends BaseViewModule<BaseRespBean> {
    private final CreateAdminRepository repository = new CreateAdminRepository(getErrorData(), getData());

    public void createForShop(CreateAdminBody body) {
        repository.createForShop(body);
    }

}
