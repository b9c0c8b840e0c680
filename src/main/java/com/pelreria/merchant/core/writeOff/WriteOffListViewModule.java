/*
 * Forwards write-off list queries to a repository that posts into this model's LiveData.
 */
package com.pelreria.merchant.core.writeOff;

import com.pelreria.merchant.bean.resp.WriteOffListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class WriteOffListViewModule extends BaseViewModule<WriteOffListRespBean> {

    /**
     * Built in an initializer, which runs after the base constructor, so getErrorData() and
     * getData() already exist.
     */
    private final WriteOffListRepository repository = new WriteOffListRepository(getErrorData(), getData());

    public WriteOffListViewModule() {
    }

    public void writeOffList(String query) {
        repository.writeOffList(query);
    }
}
