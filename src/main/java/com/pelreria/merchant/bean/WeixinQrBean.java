/*
 * Holds four strings that are set and read together: qr, need_pay_price, pay_sn and
 * shop_service_items_ids. Each is stored and returned unchanged and is null until set.
 */
package com.pelreria.merchant.bean;

public class WeixinQrBean {
    private String qr;
    /**
     * need_pay_price is text: Double.parseDouble("12.50") gives 12.5, while null throws
     * NullPointerException.
     */
    private String need_pay_price;
    private String pay_sn;

    /**
     * A single String, not a list, so splitting it into ids happens outside this class.
     */
    private String shop_service_items_ids;

    public String getShop_service_items_ids() {
        return shop_service_items_ids;
    }

    public void setShop_service_items_ids(String shop_service_items_ids) {
        this.shop_service_items_ids = shop_service_items_ids;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public String getNeed_pay_price() {
        return need_pay_price;
    }

    public void setNeed_pay_price(String need_pay_price) {
        this.need_pay_price = need_pay_price;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }
}
