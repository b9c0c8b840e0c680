/*
 * Three string fields with get/set pairs and no logic. price is kept as text, so callers convert
 * it themselves, and each field is null until set.
 */
package com.pelreria.merchant.bean;

/**
 * One attribute value (SKU) of a catalogue product.
 */
public class AttrValeBean {
    private String sku;
    private String price;
    private String unique;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }
}
