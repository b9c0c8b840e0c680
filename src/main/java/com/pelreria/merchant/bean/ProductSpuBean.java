/*
 * Wraps a list of ProductSpuListBean entries; getList returns the stored list, null until setList
 * is called.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Page of catalogue products.
 */
public class ProductSpuBean {
    private List<ProductSpuListBean> list;

    public List<ProductSpuListBean> getList() {
        return list;
    }

    public void setList(List<ProductSpuListBean> list) {
        this.list = list;
    }
}
