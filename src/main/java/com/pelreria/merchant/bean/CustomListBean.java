/*
 * Wraps a list of CustomListData rows; getList returns null until setList is called.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Page of the customer list.
 */
public class CustomListBean {
    private List<CustomListData> list;

    public List<CustomListData> getList() {
        return list;
    }

    public void setList(List<CustomListData> list) {
        this.list = list;
    }
}
