/*
 * Request body sent when an order is created or upgraded. It names the shop service, carries a
 * user_sign value, the hoped delivery time and a coupon amount, and holds the order lines, each a
 * ServiceOrderItemBody.
 */
package com.pelreria.merchant.bean.body;

import java.util.List;

/**
 * Body of order-create and order-upgrade.
 */
public class ServiceOrderBody {
    /**
     * A String here, while UserListBean reads the same-named field as an int.
     */
    private String shop_service_id;
    private String user_sign;
    private String hope_delivery_time;
    /**
     * The amount is text, so its format is whatever the caller puts in.
     */
    private String coupon_price;
    /**
     * Each element is one order line; an empty list sends an order with no lines.
     */
    private List<ServiceOrderItemBody> items;

    public String getShop_service_id() {
        return shop_service_id;
    }

    public void setShop_service_id(String shop_service_id) {
        this.shop_service_id = shop_service_id;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getHope_delivery_time() {
        return hope_delivery_time;
    }

    public void setHope_delivery_time(String hope_delivery_time) {
        this.hope_delivery_time = hope_delivery_time;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public List<ServiceOrderItemBody> getItems() {
        return items;
    }

    public void setItems(List<ServiceOrderItemBody> items) {
        this.items = items;
    }
}
