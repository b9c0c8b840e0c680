/*
 * Holds one record of ids, a type, location text, construction details and offer data, as plain
 * fields with getters and setters and no logic. Ints default to 0, has_offer to false, and every
 * String to null until set.
 */
package com.pelreria.merchant.bean;

public class MarkeBean {


    /**
     * splicing_id : 24
     * mer_id : 1
     * shop_id : 15
     * merchant_admin_id : 1
     * type : 1
     * stop_name : 无停车位
     * province : 省份
     * city : 地级市
     * area : 区县
     * detail : 详细地址
     * longitude : 经度
     * latitude : 纬度
     */

    private int splicing_id;
    private int mer_id;
    private int shop_id;
    private int merchant_admin_id;
    /**
     * type is a bare int, 1 in the sample; no setter restricts its range.
     */
    private int type;
    /**
     * borrow_space and include_material are ints with no entry in the sample comment; their
     * allowed values are not checked here.
     */
    private int borrow_space;
    private int include_material;
    /**
     * construction_time and create_time are text, with no parsing here.
     */
    private String construction_time;
    private String create_time;
    private String stop_name;
    /**
     * province, city, area and detail are separate text parts; joining them into one address is
     * left to callers.
     */
    private String province;
    private String city;
    private String area;
    private String detail;
    /**
     * longitude and latitude are Strings, so map or distance math needs Double.parseDouble, which
     * throws NullPointerException on an unset field and NumberFormatException on non-numeric text.
     */
    private String longitude;
    private String latitude;
    /**
     * cate_names is one string, not a list; any separator inside it is whatever the source sent.
     */
    private String cate_names;
    /**
     * has_offer is a boolean separate from offer_num and offer_price; nothing keeps them
     * consistent, so has_offer can be false while offer_num is nonzero.
     */
    private boolean has_offer;
    /**
     * distance is text, not a number, so sorting records by it as Strings puts "10" before "9";
     * parse it first.
     */
    private String distance;
    /**
     * offer_price is text; compare amounts through BigDecimal, since "5.0" and "5.00" differ as
     * Strings.
     */
    private String offer_price;
    private int offer_num;
    private String construction_desc;
    /**
     * appoint_brand is plain text with no link to any brand id.
     */
    private String appoint_brand;

    public int getSplicing_id() {
        return splicing_id;
    }

    public void setSplicing_id(int splicing_id) {
        this.splicing_id = splicing_id;
    }

    public int getMer_id() {
        return mer_id;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getMerchant_admin_id() {
        return merchant_admin_id;
    }

    public void setMerchant_admin_id(int merchant_admin_id) {
        this.merchant_admin_id = merchant_admin_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBorrow_space() {
        return borrow_space;
    }

    public void setBorrow_space(int borrow_space) {
        this.borrow_space = borrow_space;
    }

    public int getInclude_material() {
        return include_material;
    }

    public void setInclude_material(int include_material) {
        this.include_material = include_material;
    }

    public String getConstruction_time() {
        return construction_time;
    }

    public void setConstruction_time(String construction_time) {
        this.construction_time = construction_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStop_name() {
        return stop_name;
    }

    public void setStop_name(String stop_name) {
        this.stop_name = stop_name;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCate_names() {
        return cate_names;
    }

    public void setCate_names(String cate_names) {
        this.cate_names = cate_names;
    }

    public boolean isHas_offer() {
        return has_offer;
    }

    public void setHas_offer(boolean has_offer) {
        this.has_offer = has_offer;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public int getOffer_num() {
        return offer_num;
    }

    public void setOffer_num(int offer_num) {
        this.offer_num = offer_num;
    }

    public String getConstruction_desc() {
        return construction_desc;
    }

    public void setConstruction_desc(String construction_desc) {
        this.construction_desc = construction_desc;
    }

    public String getAppoint_brand() {
        return appoint_brand;
    }

    public void setAppoint_brand(String appoint_brand) {
        this.appoint_brand = appoint_brand;
    }
}
