/*
 * Pairs a mobile value with a ver_code value for a login request. Both are set in the constructor
 * and can later be read or replaced through the accessors.
 */
package com.pelreria.merchant.bean.body;

public class LoginPsBody {
    public LoginPsBody(String mobile, String ver_code) {
        this.mobile = mobile;
        this.ver_code = ver_code;
    }

    private String mobile;
    private String ver_code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVer_code() {
        return ver_code;
    }

    public void setVer_code(String ver_code) {
        this.ver_code = ver_code;
    }
}
