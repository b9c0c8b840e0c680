/*
 * Holds shop details: names, contact, location both as text and as int ids, business hours, three
 * picture fields and a review_field int.
 */
package com.pelreria.merchant.bean;

/**
 * Shop detail. license, head_pic and top_pic are comma-separated picture URLs.
 */
public class ShopDetailBean {
    private String stop_name;
    private String director;
    private String phone;
    /**
     * province, city and area store names while province_id, city_id and area_id store ids;
     * nothing here keeps a name in step with its id, so update both together.
     */
    private String province;
    private String city;
    private String area;
    /**
     * business_hours is one String with no format checked here.
     */
    private String business_hours;
    /**
     * Ids read 0 when never set.
     */
    private int province_id;
    private int city_id;
    private int area_id;
    /**
     * Each picture field is one String; a caller splitting "a.jpg,b.jpg" on commas gets two URLs,
     * and a list must be joined back with commas before it is set.
     */
    private String license;
    private String head_pic;
    private String top_pic;
    /**
     * An int that reads 0 until set; this class attaches no meaning to its values.
     */
    private int review_field;

    public String getStop_name() {
        return stop_name;
    }

    public void setStop_name(String stop_name) {
        this.stop_name = stop_name;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getTop_pic() {
        return top_pic;
    }

    public void setTop_pic(String top_pic) {
        this.top_pic = top_pic;
    }

    public int getReview_field() {
        return review_field;
    }

    public void setReview_field(int review_field) {
        this.review_field = review_field;
    }
}
