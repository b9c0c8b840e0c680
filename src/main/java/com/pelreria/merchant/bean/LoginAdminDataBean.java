/*
 * Carries three int ids from the login reply: merchant_admin_id, mer_id and shop_id.
 */
package com.pelreria.merchant.bean;

/**
 * The admin object inside the login reply.
 */
public class LoginAdminDataBean {
    /**
     * Each id reads 0 if it was never set, so 0 cannot be told apart from an absent value here.
     */
    private int merchant_admin_id;
    private int mer_id;
    private int shop_id;

    public int getMerchant_admin_id() {
        return merchant_admin_id;
    }

    public void setMerchant_admin_id(int merchant_admin_id) {
        this.merchant_admin_id = merchant_admin_id;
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
}
