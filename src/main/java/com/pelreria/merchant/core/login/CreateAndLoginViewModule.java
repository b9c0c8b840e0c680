/*
 * Takes phone, sms_code and password from the caller and forwards them unchanged to
 * CreateAndLoginRepository; the login result lands in this module's inherited LiveData.
 */
package com.pelreria.merchant.core.login;

import com.pelreria.merchant.bean.resp.LoginDataRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CreateAndLoginViewModule extends BaseViewModule<LoginDataRespBean> {

    private final CreateAndLoginRepository repository = new CreateAndLoginRepository(getErrorData(), getData());

    public void createAndLogin(String phone,String sms_code,String password){
        repository.createAndLogin(phone,sms_code,password);
    }

}
