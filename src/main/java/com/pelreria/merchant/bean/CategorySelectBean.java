/*
 * Groups a label with a list of CategoryChildrenBean entries; nothing here fills or checks the
 * list.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * A service category with its sub-categories.
 */
public class CategorySelectBean {
    private String label;
    private List<CategoryChildrenBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the stored list itself, or null if never set, so edits through it change this bean.
     */
    public List<CategoryChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryChildrenBean> children) {
        this.children = children;
    }
}
