/*
 * Wraps one list of TechnicianListBean items. The setter stores the caller's reference without
 * copying it, and the getter returns that reference, or null until set.
 */
package com.pelreria.merchant.bean;

import java.util.List;

public class TechnicianListDataBean {
    private List<TechnicianListBean> list;

    public List<TechnicianListBean> getList() {
        return list;
    }

    public void setList(List<TechnicianListBean> list) {
        this.list = list;
    }

}
