/*
 * Has the same four string fields and accessors as WeixinQrBean but shares no supertype with it. A
 * change to one does not reach the other, and code that handles both must treat them as separate
 * types.
 */
package com.pelreria.merchant.bean;

/**
 * Unlike VinInfoBean, this class does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
public class ZfbQrBean {
    private String qr;
    private String need_pay_price;
    private String pay_sn;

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
