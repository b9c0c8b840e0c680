/*
 * Forwards a phone number to SendSmsCodeRepository; success or the error message is delivered
 * through this module's inherited LiveData.
 */
package com.pelreria.merchant.core.login;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class SendSmsCodeViewModule extends BaseViewModule<BaseRespBean> {

    private final SendSmsCodeRepository repository = new SendSmsCodeRepository(getErrorData(), getData());

    public void sendSmsCode(String phone){
        repository.sendSmsCode(phone);
    }

}
