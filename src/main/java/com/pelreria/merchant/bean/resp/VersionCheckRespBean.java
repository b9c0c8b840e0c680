/*
 * Extends BaseRespBean with a data field that holds one VersionCheckBean object, read and replaced
 * through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.VersionCheckBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class VersionCheckRespBean extends BaseRespBean{

    private VersionCheckBean data;

    public VersionCheckBean getData() {
        return data;
    }

    public void setData(VersionCheckBean data) {
        this.data = data;
    }
}
