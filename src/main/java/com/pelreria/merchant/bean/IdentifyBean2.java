package com.pelreria.merchant.bean;

/**
 * Plate picture upload reply; data is the image id.
 */
public class IdentifyBean2 {
    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
