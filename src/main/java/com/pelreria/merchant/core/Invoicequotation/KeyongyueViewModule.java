/*
 * Forwards a shop id to KeyongyueQrRepository, whose reply or ErrorMode later lands in this
 * module's data and error LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.KeyongyueRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class KeyongyueViewModule extends BaseViewModule<KeyongyueRespBean> {
    private final KeyongyueQrRepository repository = new KeyongyueQrRepository(this.getErrorData(),this.getData());
    public void keyongyue(String shop_id) {
        this.repository.keyongyue(shop_id);
    }
}
