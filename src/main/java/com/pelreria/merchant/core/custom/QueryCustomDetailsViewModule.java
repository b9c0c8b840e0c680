/*
 * Passes an id to a repository that queries adminUserById and writes into the LiveData from
 * getData() and getErrorData().
 */
package com.pelreria.merchant.core.custom;

import com.pelreria.merchant.bean.resp.QueryCustomDetailsRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class QueryCustomDetailsViewModule extends BaseViewModule<QueryCustomDetailsRespBean> {

    private final QueryCustomDetailsRepository repository = new QueryCustomDetailsRepository(getErrorData(),getData());

    public void customDetail(String id){
        repository.customDetail(id);
    }

}
