/*
 * Passes a field map to the update repository, which is built from this view model's
 * getErrorData() and getData().
 */
package com.pelreria.merchant.core.custom;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

public class UserUpdateViewModule extends BaseViewModule<BaseRespBean> {

    private final UserUpdateRepository repository = new UserUpdateRepository(getErrorData(),getData());

    public void userUpdate(HashMap<String, String> body){
        repository.userUpdate(body);
    }

}
