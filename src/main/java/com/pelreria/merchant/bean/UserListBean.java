/*
 * Plain holder for one row of a customer's service history: the service id, a check flag, creation
 * time, paid amount, order code and the service item names.
 */
package com.pelreria.merchant.bean;

/**
 * One service record of a customer.
 */
public class UserListBean {
    private int shop_service_id;
    /**
     * An int flag, not a boolean; it reads 0 when the field is absent from the reply.
     */
    private int is_check;
    /**
     * Creation time is also a String and is shown as sent, with no date parsing.
     */
    private String create_time;
    /**
     * The price arrives as text, so it keeps the server's formatting and is never rounded or
     * parsed here.
     */
    private String pay_price;
    private String order_code;
    private String service_items_name;

    public int getShop_service_id() {
        return shop_service_id;
    }

    public void setShop_service_id(int shop_service_id) {
        this.shop_service_id = shop_service_id;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getService_items_name() {
        return service_items_name;
    }

    public void setService_items_name(String service_items_name) {
        this.service_items_name = service_items_name;
    }
}
