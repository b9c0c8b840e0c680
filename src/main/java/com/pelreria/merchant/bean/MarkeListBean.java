/*
 * Wraps a list of MarkeBean entries; getList returns null until setList is called.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Page of the order market.
 */
public class MarkeListBean {
    private List<MarkeBean> list;

    public List<MarkeBean> getList() {
        return list;
    }

    public void setList(List<MarkeBean> list) {
        this.list = list;
    }
}
