/*
 * Extends the shared reply base with a data node holding one String, balance. The amount stays
 * text, so no rounding or number parsing happens here.
 */
package com.pelreria.merchant.bean.resp;

import com.obvarel.commonlib.bean.BaseRespBean;

/**
 * Adds the customer's account balance to BaseRespBean.
 */
public class KeyongyueRespBean extends BaseRespBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
