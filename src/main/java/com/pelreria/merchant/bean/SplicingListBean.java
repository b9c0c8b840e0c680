/*
 * Plain holder for one category tab: a numeric category id, which reads 0 when unset, and its
 * display name.
 */
package com.pelreria.merchant.bean;

/**
 * A category tab of the order market.
 */
public class SplicingListBean {
    private int cate_id;
    private String name;

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
