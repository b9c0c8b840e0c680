/*
 * Carries one shop_service_user_id string, null until set. The underscored name carries into its
 * accessor names unchanged.
 */
package com.pelreria.merchant.bean;

public class VehicleCreateBean {
    private String shop_service_user_id;

    public String getShop_service_user_id() {
        return shop_service_user_id;
    }

    public void setShop_service_user_id(String shop_service_user_id) {
        this.shop_service_user_id = shop_service_user_id;
    }
}
