/*
 * Holds one shop_service_id string. No constructor is declared, so the object is built empty and
 * filled through the setter.
 */
package com.pelreria.merchant.bean.body;

public class ServiceLineUpBody {
    public String getShop_service_id() {
        return shop_service_id;
    }

    public void setShop_service_id(String shop_service_id) {
        this.shop_service_id = shop_service_id;
    }

    private String shop_service_id;
}
