/*
 * Holds a has_bank boolean and an int status, false and 0 until set; the boolean getter uses the
 * is prefix, as isHas_bank.
 */
package com.pelreria.merchant.bean;

public class HasBankBean {


    /**
     * has_bank : true
     * status : 2
     */

    private boolean has_bank;
    private int status;

    public boolean isHas_bank() {
        return has_bank;
    }

    public void setHas_bank(boolean has_bank) {
        this.has_bank = has_bank;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
