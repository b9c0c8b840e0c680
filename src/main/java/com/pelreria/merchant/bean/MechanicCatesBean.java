/*
 * Holds a single int cate_id, which reads 0 until set.
 */
package com.pelreria.merchant.bean;

/**
 * A category a mechanic serves.
 */
public class MechanicCatesBean {
    private int cate_id;

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }
}
