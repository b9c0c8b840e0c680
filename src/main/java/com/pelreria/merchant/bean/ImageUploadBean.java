/*
 * Holds only the path String of an uploaded image, null until set.
 */
package com.pelreria.merchant.bean;

/**
 * Uploaded image reply.
 */
public class ImageUploadBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
