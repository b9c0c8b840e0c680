/*
 * Holds one customer's vehicle record as plain fields with getters and setters and no logic. It
 * implements Serializable, so the whole object can go through Java serialization, such as into an
 * Android Bundle. Every field is an int or a String, so the full graph serializes without further
 * work. Unset int fields read 0 and unset String fields read null.
 */
package com.pelreria.merchant.bean;

import java.io.Serializable;

/**
 * Adding a field whose type is not Serializable would make writing an instance throw
 * NotSerializableException; declaring that field transient would skip it instead.
 */
public class CustomDetailsBean implements Serializable {


    /**
     * shop_service_user_id : 10
     * mer_id : 1
     * shop_id : 1
     * name :
     * phone :
     * car_number :
     * vin_number : 大龄娃娃大龄娃娃
     * car_brand_id : 22
     * car_series_id : 108
     * car_model_id : 1088
     * mileage_driven : 11110
     * engine_number : 老大是老虎
     * certificate_time : 2018-10-01 00:00:00
     * buy_time : 2018-10-02 00:00:00
     * annual_review_time : 2018-10-03 00:00:00
     * insurance_expiration_time : 2018-10-04 00:00:00
     * insurance_company : 国家保险
     * background_pic :
     * remarks : remarkremarkremarkremarkvremarkremarkremark
     * create_time : 2018-10-31 16:31:12
     * is_del : 0
     * car_brand_logo_url :
     * car_series_name : 阿布兰
     * car_model_name : 1234567
     * service_num : 28
     * arrive_num : 8
     */

    private int shop_service_user_id;
    /**
     * Id fields are int, so a key missing from the source leaves 0, which cannot be told apart
     * from a real id of 0.
     */
    private int mer_id;
    private int shop_id;
    /**
     * The sample shows name and phone as empty text, so callers should treat both null and "" as
     * no value.
     */
    private String name;
    private String phone;
    private String car_number;
    /**
     * No format or length is checked by this class; setVin_number and setEngine_number store
     * whatever string they receive.
     */
    private String vin_number;
    private int car_brand_id;
    private int car_series_id;
    private int car_model_id;
    /**
     * mileage_driven is an int, so values up to 2,147,483,647 fit; the sample 11110 is well
     * inside, and nothing here rejects a negative value.
     */
    private int mileage_driven;
    private String engine_number;
    /**
     * The four time fields are text in the sample's form of a date, a space, then hours, minutes
     * and seconds; parse them with a pattern such as yyyy-MM-dd HH:mm:ss to get date values, since
     * nothing here converts them.
     */
    private String certificate_time;
    private String buy_time;
    private String annual_review_time;
    private String insurance_expiration_time;
    private String insurance_company;
    /**
     * background_pic is empty text in the sample and is stored as given; nothing here checks that
     * it is a URL or a path.
     */
    private String background_pic;
    private String remarks;
    private String create_time;
    /**
     * is_del is stored as an int, 0 in the sample; any int is accepted.
     */
    private int is_del;
    /**
     * The logo URL and the series and model names sit beside the numeric ids; setting an id does
     * not update the matching name, so keep both in step.
     */
    private String car_brand_logo_url;
    private String car_series_name;
    private String car_model_name;
    /**
     * service_num and arrive_num are two separate counts, 28 and 8 in the sample; nothing here
     * ties one to the other.
     */
    private int service_num;
    private int arrive_num;

    public int getShop_service_user_id() {
        return shop_service_user_id;
    }

    public void setShop_service_user_id(int shop_service_user_id) {
        this.shop_service_user_id = shop_service_user_id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getVin_number() {
        return vin_number;
    }

    public void setVin_number(String vin_number) {
        this.vin_number = vin_number;
    }

    public int getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(int car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public int getCar_series_id() {
        return car_series_id;
    }

    public void setCar_series_id(int car_series_id) {
        this.car_series_id = car_series_id;
    }

    public int getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(int car_model_id) {
        this.car_model_id = car_model_id;
    }

    public int getMileage_driven() {
        return mileage_driven;
    }

    public void setMileage_driven(int mileage_driven) {
        this.mileage_driven = mileage_driven;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getCertificate_time() {
        return certificate_time;
    }

    public void setCertificate_time(String certificate_time) {
        this.certificate_time = certificate_time;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getAnnual_review_time() {
        return annual_review_time;
    }

    public void setAnnual_review_time(String annual_review_time) {
        this.annual_review_time = annual_review_time;
    }

    public String getInsurance_expiration_time() {
        return insurance_expiration_time;
    }

    public void setInsurance_expiration_time(String insurance_expiration_time) {
        this.insurance_expiration_time = insurance_expiration_time;
    }

    public String getInsurance_company() {
        return insurance_company;
    }

    public void setInsurance_company(String insurance_company) {
        this.insurance_company = insurance_company;
    }

    public String getBackground_pic() {
        return background_pic;
    }

    public void setBackground_pic(String background_pic) {
        this.background_pic = background_pic;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public String getCar_brand_logo_url() {
        return car_brand_logo_url;
    }

    public void setCar_brand_logo_url(String car_brand_logo_url) {
        this.car_brand_logo_url = car_brand_logo_url;
    }

    public String getCar_series_name() {
        return car_series_name;
    }

    public void setCar_series_name(String car_series_name) {
        this.car_series_name = car_series_name;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public int getService_num() {
        return service_num;
    }

    public void setService_num(int service_num) {
        this.service_num = service_num;
    }

    public int getArrive_num() {
        return arrive_num;
    }

    public void setArrive_num(int arrive_num) {
        this.arrive_num = arrive_num;
    }
}
