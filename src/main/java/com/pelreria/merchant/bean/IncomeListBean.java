/*
 * Holds one income row with four String fields: creation time, order code, pay_price and
 * online_price.
 */
package com.pelreria.merchant.bean;

/**
 * One income record.
 */
public class IncomeListBean {
    private String create_time;
    private String order_code;
    /**
     * Both prices are text with no link enforced between them; parse them before adding or
     * comparing, since "9" sorts after "10" as a String.
     */
    private String pay_price;
    private String online_price;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getOnline_price() {
        return online_price;
    }

    public void setOnline_price(String online_price) {
        this.online_price = online_price;
    }
}
