package com.pelreria.merchant.bean;

/**
 * A picture tile; the url "add" marks the add tile.
 */
public class VehicleConditionBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
