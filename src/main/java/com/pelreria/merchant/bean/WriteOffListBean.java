/*
 * Wraps one page of WriteOffListData records in a single list, which stays null until set.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Page of write-off records.
 */
public class WriteOffListBean {
    private List<WriteOffListData> list;

    public List<WriteOffListData> getList() {
        return list;
    }

    public void setList(List<WriteOffListData> list) {
        this.list = list;
    }
}
