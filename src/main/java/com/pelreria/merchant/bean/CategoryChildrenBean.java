/*
 * Holds one sub-category entry as a label, an int value and a selection flag, with plain accessors
 * and no logic.
 */
package com.pelreria.merchant.bean;

/**
 * A sub-category; selete is the local selection flag.
 */
public class CategoryChildrenBean {
    private String label;
    private int value;
    /**
     * Starts false on each new instance, so an entry stays unselected until setSelete(true) is
     * called.
     */
    private boolean selete;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }
}
