/*
 * View model that starts an extract-list load; the list appears on this model's getData() and
 * failures on getErrorData().
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.ExtractListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

/**
 * ExtractListViewModule
 */
public class ExtractListViewModule extends BaseViewModule<ExtractListRespBean> {
    private final ExtractListRepository repository = new ExtractListRepository(getErrorData(), getData());

    public void extractList() {
        repository.extractList();
    }

}
