/*
 * Holds one row of write-off history: the product and order code ids, also returned by
 * WriteOffBean, plus the store name, the order number, stop_name, real_name, the write-off time
 * and the total price. All the text fields stay as sent, and both ids read 0 when absent.
 */
package com.pelreria.merchant.bean;

/**
 * One write-off record.
 */
public class WriteOffListData {
    /**
     * Same pair of ids as WriteOffBean, so a history row can be matched against the reply of a
     * single write-off.
     */
    private int product_id;
    private int order_code_id;
    private String store_name;
    private String order_sn;
    /**
     * Kept under its own field name, separate from store_name above; the two are not merged here.
     */
    private String stop_name;
    private String real_name;
    /**
     * Time and price stay Strings and are shown as sent, with no date parsing or number formatting
     * here.
     */
    private String write_off_time;
    private String total_price;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getOrder_code_id() {
        return order_code_id;
    }

    public void setOrder_code_id(int order_code_id) {
        this.order_code_id = order_code_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStop_name() {
        return stop_name;
    }

    public void setStop_name(String stop_name) {
        this.stop_name = stop_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getWrite_off_time() {
        return write_off_time;
    }

    public void setWrite_off_time(String write_off_time) {
        this.write_off_time = write_off_time;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
