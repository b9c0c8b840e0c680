/*
 * Holds one int status, which reads 0 until set, not the paid value 2.
 */
package com.pelreria.merchant.bean;

/**
 * Payment status; 2 means paid.
 */
public class PayStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
