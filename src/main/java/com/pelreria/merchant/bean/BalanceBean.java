/*
 * Holds two amounts as text with plain accessors; both are null until set.
 */
package com.pelreria.merchant.bean;

public class BalanceBean {


    /**
     * can_extract_amount : 2000.00
     * wait_extract_amount : 0
     */

    private String can_extract_amount;
    private String wait_extract_amount;

    /**
     * The sample gives "2000.00" and "0", so compare through new BigDecimal(...).compareTo rather
     * than String equals, which treats "0" and "0.00" as different.
     */
    public String getCan_extract_amount() {
        return can_extract_amount;
    }

    public void setCan_extract_amount(String can_extract_amount) {
        this.can_extract_amount = can_extract_amount;
    }

    public String getWait_extract_amount() {
        return wait_extract_amount;
    }

    public void setWait_extract_amount(String wait_extract_amount) {
        this.wait_extract_amount = wait_extract_amount;
    }
}
