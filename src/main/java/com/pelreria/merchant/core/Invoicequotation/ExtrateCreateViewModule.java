/*
 * Exposes one call, extractCreate, which forwards a shop service id to an ExtractCreateRepository
 * built on this module's error and data LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ExtrateCreateViewModule extends BaseViewModule<BaseRespBean> {
    private final ExtractCreateRepository repository = new ExtractCreateRepository(this.getErrorData(),this.getData());

    public void extractCreate(String shop_service_id) {
        this.repository.extractCreate(shop_service_id);
    }
}
