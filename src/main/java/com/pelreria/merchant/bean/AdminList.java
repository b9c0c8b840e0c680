/*
 * Plain admin row with get/set pairs and no logic; numbers default to 0 and strings to null until
 * set.
 */
package com.pelreria.merchant.bean;

import java.io.Serializable;

/**
 * One shop admin in the admin list. Serializable because it travels as an Intent extra.
 */
public class AdminList implements Serializable {
    /**
     * Every field is an int or a String, both serializable, so the whole object can go into an
     * Intent extra with no custom code.
     */
    private int merchant_admin_id;
    private String real_name;
    private String phone;
    private String shop_role;
    /**
     * A plain int flag; nothing here limits it to particular values.
     */
    private int is_depart;

    public int getMerchant_admin_id() {
        return merchant_admin_id;
    }

    public void setMerchant_admin_id(int merchant_admin_id) {
        this.merchant_admin_id = merchant_admin_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShop_role() {
        return shop_role;
    }

    public void setShop_role(String shop_role) {
        this.shop_role = shop_role;
    }

    public int getIs_depart() {
        return is_depart;
    }

    public void setIs_depart(int is_depart) {
        this.is_depart = is_depart;
    }
}
