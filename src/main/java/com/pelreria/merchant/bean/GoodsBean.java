/*
 * Pairs an int id and a display name with a selection flag; nothing here derives or checks values.
 */
package com.pelreria.merchant.bean;

/**
 * A personal item choice on the inspection form, built locally.
 */
public class GoodsBean {
    private int id;
    private String goodsName;
    /**
     * Starts false, so each newly built choice is unselected until setSelected(true).
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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
