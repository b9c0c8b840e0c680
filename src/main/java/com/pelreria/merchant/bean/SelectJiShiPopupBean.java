/*
 * Holds a technician's id and name as Strings, the hours typed for them and an add flag.
 */
package com.pelreria.merchant.bean;

/**
 * A technician picked in the assignment popup, with the hours typed for them.
 */
public class SelectJiShiPopupBean {
    private String technicianId;
    private String technicianName;
    /**
     * workingHours keeps the typed text as is, so "1.5" must be parsed before summing hours.
     */
    private String workingHours;
    /**
     * Starts false on every new instance and changes only through setAdd.
     */
    private boolean add;

    public String getTechnicianId() {
        return technicianId;
    }

    public void setTechnicianId(String technicianId) {
        this.technicianId = technicianId;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
