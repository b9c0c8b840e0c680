package com.pelreria.merchant.bean;

/**
 * VIN picture upload reply; data is the image id.
 */
public class ImgUploadSJBBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
