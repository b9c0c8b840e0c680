/*
 * Has the same shape as GoodsBean except that id is a String here, not an int.
 */
package com.pelreria.merchant.bean;

/**
 * A role choice on the admin form, built locally.
 */
public class SelectRoleBean {
    private String id;
    private String goodsName;
    /**
     * Starts false, so a new choice is unselected until setSelected(true).
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
