/*
 * Wraps a single shop_service_user_id that is set through the constructor, with no accessors.
 */
package com.pelreria.merchant.bean.body;

public class ServiceCreateBody {
    public ServiceCreateBody(String shop_service_user_id) {
        this.shop_service_user_id = shop_service_user_id;
    }

    private String shop_service_user_id;

}
