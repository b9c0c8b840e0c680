/*
 * Holds one list under the key list; getList returns the stored reference, which is null until
 * setList runs.
 */
package com.pelreria.merchant.bean;

import java.util.List;

public class AdminListBean {


    private List<AdminList> list;

    public List<AdminList> getList() {
        return list;
    }

    public void setList(List<AdminList> list) {
        this.list = list;
    }
}
