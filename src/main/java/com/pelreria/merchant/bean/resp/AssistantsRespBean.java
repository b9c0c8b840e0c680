/*
 * Adds to BaseRespBean a data field that holds one AssistantsBean, which is read and replaced
 * through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.AssistantsBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class AssistantsRespBean extends BaseRespBean{

    private AssistantsBean data;

    public AssistantsBean getData() {
        return data;
    }

    public void setData(AssistantsBean data) {
        this.data = data;
    }
}
