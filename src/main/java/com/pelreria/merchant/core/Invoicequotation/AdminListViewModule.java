/*
 * View model that starts an admin-list load through its repository; results appear on this model's
 * getData() and errors on getErrorData().
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.AdminListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

/**
 * AdminListViewModule
 */
public class AdminListViewModule extends BaseViewModule<AdminListRespBean> {
    private final AdminListRepository repository = new AdminListRepository(getErrorData(), getData());

    public void adminUserList() {
        repository.adminUserList();
    }

}
