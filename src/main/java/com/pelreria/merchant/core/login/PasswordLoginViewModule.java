/*
 * Exposes login(LoginPsBody), which hands the body to PasswordLoginRepository.passwordLogin; the
 * method names differ, but the call is a plain forward.
 */
package com.pelreria.merchant.core.login;

import com.pelreria.merchant.bean.body.LoginPsBody;
import com.pelreria.merchant.bean.resp.LoginDataRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class PasswordLoginViewModule extends BaseViewModule<LoginDataRespBean> {

    private final PasswordLoginRepository repository = new PasswordLoginRepository(getErrorData(), getData());

    public void login(LoginPsBody loginPsBody){
        repository.passwordLogin(loginPsBody);
    }

}
