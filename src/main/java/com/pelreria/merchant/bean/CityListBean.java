/*
 * Holds one place entry with a String id, a name and a selection flag; no logic beyond accessors.
 */
package com.pelreria.merchant.bean;

/**
 * A province, city or area; selected is the local selection flag.
 */
public class CityListBean {
    private String id;
    private String name;
    /**
     * Defaults to false, so a new entry is unselected until setSelected(true).
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
