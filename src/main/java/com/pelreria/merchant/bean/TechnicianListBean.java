/*
 * Holds one technician, with a numeric id and a name, plus two fields kept on the client side for
 * a picker: a working-hours label and a selection flag.
 */
package com.pelreria.merchant.bean;

/**
 * A technician; workingHours and selected are set locally.
 */
public class TechnicianListBean {
    private int technician_id;
    private String name;
    private String workingHours;
    /**
     * A boolean field defaults to false, so each new technician starts unselected until
     * setSelected(true).
     */
    private boolean selected;

    public int getTechnician_id() {
        return technician_id;
    }

    public void setTechnician_id(int technician_id) {
        this.technician_id = technician_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
