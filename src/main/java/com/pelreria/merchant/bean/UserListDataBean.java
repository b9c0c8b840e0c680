/*
 * Wraps a single list of UserListBean rows; the list is null until set, not empty.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Page of a customer's service records.
 */
public class UserListDataBean {
    private List<UserListBean> list;

    public List<UserListBean> getList() {
        return list;
    }

    public void setList(List<UserListBean> list) {
        this.list = list;
    }
}
