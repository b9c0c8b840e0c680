/*
 * Starts an income list load through IncomeListRepository; the result or an ErrorMode appears
 * later in this module's data and error LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.IncomeListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class IncomeListViewModule extends BaseViewModule<IncomeListRespBean> {
    private final IncomeListRepository repository = new IncomeListRepository(this.getErrorData(),this.getData());
    public void incomeList() {
        this.repository.incomeList();
    }
}
