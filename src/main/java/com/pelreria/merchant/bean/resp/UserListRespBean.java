/*
 * Extends BaseRespBean with a data field that holds one UserListDataBean object, read and replaced
 * through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.UserListDataBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class UserListRespBean extends BaseRespBean {

    private UserListDataBean data;

    public UserListDataBean getData() {
        return data;
    }

    public void setData(UserListDataBean data) {
        this.data = data;
    }


}
