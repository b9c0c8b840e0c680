/*
 * Holds one withdrawal row: creation time and amount as Strings and an int status.
 */
package com.pelreria.merchant.bean;

/**
 * One withdrawal record; status 3 means failed.
 */
public class ExtractListBean {
    private String create_time;
    private String amount;
    /**
     * Reads 0 if never set, which differs from the failed value 3.
     */
    private int status;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
