/*
 * Extends the shared reply base with a data node whose only field, revisitName, names the order's
 * revisit rule; data stays null until set.
 */
package com.pelreria.merchant.bean.resp;

import com.obvarel.commonlib.bean.BaseRespBean;

/**
 * Adds the order's revisit rule to BaseRespBean.
 */
public class HfgzServiceDetailRespBean extends BaseRespBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String revisitName;

        public String getRevisitName() {
            return revisitName;
        }

        public void setRevisitName(String revisitName) {
            this.revisitName = revisitName;
        }
    }
}
