/*
 * Gives callers one adminCancel method that forwards to its repository; the results land in the
 * LiveData this module inherits.
 */
package com.pelreria.merchant.core.login;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class AdminCancelViewModule extends BaseViewModule<BaseRespBean> {

    private final AdminCancelRepository repository = new AdminCancelRepository(getErrorData(), getData());

    public void adminCancel(){
        repository.adminCancel();
    }


}
