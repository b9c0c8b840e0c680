/*
 * Carries one long shop_service_id, 360 in the sample, which reads 0 until setShop_service_id
 * runs.
 */
package com.pelreria.merchant.bean;

public class ServiceCreateBean {


    /**
     * shop_service_id : 360
     */

    private long shop_service_id;

    public long getShop_service_id() {
        return shop_service_id;
    }

    public void setShop_service_id(long shop_service_id) {
        this.shop_service_id = shop_service_id;
    }
}
