/*
 * Forwards an admin detail request for one board_id to its repository; the reply or error appears
 * in the LiveData inherited from BaseViewModule.
 */
package com.pelreria.merchant.core.login;

import com.pelreria.merchant.bean.resp.AdminDetailRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class AdminDetailViewModule extends BaseViewModule<AdminDetailRespBean> {

    private final AdminDetailRepository repository = new AdminDetailRepository(getErrorData(), getData());

    public void adminDetail(int board_id){
        repository.adminDetail(board_id);
    }

}
