/*
 * Extends the shared reply base with data typed as LoginDataBean, so the login payload is read as
 * one typed object.
 */
package com.pelreria.merchant.bean.resp;

import com.obvarel.commonlib.bean.BaseRespBean;
import com.pelreria.merchant.bean.LoginDataBean;

/**
 * Adds a typed LoginDataBean payload to BaseRespBean.
 */
public class LoginDataRespBean extends BaseRespBean {
    private LoginDataBean data;

    public LoginDataBean getData() {
        return data;
    }

    public void setData(LoginDataBean data) {
        this.data = data;
    }
}
