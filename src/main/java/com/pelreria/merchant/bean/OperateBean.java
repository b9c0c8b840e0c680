/*
 * Holds seven business figures for a time range, every one stored as a String.
 */
package com.pelreria.merchant.bean;

/**
 * Business figures for one time range.
 */
public class OperateBean {
    /**
     * order_num is a count but kept as text, so it must be parsed before arithmetic.
     */
    private String order_num;
    private String order_amount;
    private String coupon_amount;
    private String business_amount;
    private String cost_amount;
    /**
     * profit_amount and profit_ratio are stored as given; this class never derives them from
     * order_amount, coupon_amount or cost_amount, so nothing here keeps them consistent.
     */
    private String profit_amount;
    /**
     * profit_ratio is text, so any percent sign or decimal form is whatever the setter received.
     */
    private String profit_ratio;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(String business_amount) {
        this.business_amount = business_amount;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

    public String getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(String profit_amount) {
        this.profit_amount = profit_amount;
    }

    public String getProfit_ratio() {
        return profit_ratio;
    }

    public void setProfit_ratio(String profit_ratio) {
        this.profit_ratio = profit_ratio;
    }
}
