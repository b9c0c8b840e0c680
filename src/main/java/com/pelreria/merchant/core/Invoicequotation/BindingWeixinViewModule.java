/*
 * View model for the bindingWeixin request; the caller's map is handed unchanged to a repository
 * wired to this model's getErrorData() and getData().
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

/**
 * bindingWeixinViewModule
 */
public class BindingWeixinViewModule extends BaseViewModule<BaseRespBean> {
    private final BindingWeixinRepository repository = new BindingWeixinRepository(getErrorData(), getData());

    public void bindingWeixin(HashMap<String, String> map) {
        repository.bindingWeixin(map);
    }
}
