/*
 * Holds one product's id, store_name, image, price text and a list of AttrValeBean entries, plus a
 * selection flag.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * A catalogue product; selected is the local selection flag.
 */
public class ProductSpuListBean {
    private int product_id;
    private String store_name;
    private String image;
    /**
     * price is a String; parse it before any arithmetic or ordering.
     */
    private String price;
    /**
     * Returned as the same list object, not a copy, and null until set.
     */
    private List<AttrValeBean> attr_value;
    /**
     * Starts false, so a freshly built product is unselected until setSelected(true).
     */
    private boolean selected;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<AttrValeBean> getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(List<AttrValeBean> attr_value) {
        this.attr_value = attr_value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
