/*
 * Holds a province, city and area, each as an int id paired with its name, all set independently.
 */
package com.pelreria.merchant.bean;

/**
 * An area a mechanic serves.
 */
public class MechanicAreasBean {
    /**
     * Nothing ties an id to its name or a city to its province; a caller can set city_id to one
     * value and city_name to an unrelated one without complaint.
     */
    private int province_id;
    private String province_name;
    private int city_id;
    private String city_name;
    /**
     * Int ids default to 0 when never set.
     */
    private int area_id;
    private String area_name;

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
