/*
 * One order line inside ServiceOrderBody: the product id and count, an order code id, selling and
 * cost prices, a product name and product_attr_unique.
 */
package com.pelreria.merchant.bean.body;

/**
 * One line of an order body; product_id 0 marks a temporary line sent with name and price.
 */
public class ServiceOrderItemBody {
    /**
     * An int, so a line whose id was never set holds 0 and therefore counts as a temporary line;
     * set the id for a catalogue item.
     */
    private int product_id;
    /**
     * How many of the product this line holds, not a price.
     */
    private int product_num;
    /**
     * Reads 0 when unset, the same default as the ids in WriteOffBean.
     */
    private int order_code_id;
    /**
     * Prices are Strings, keeping the caller's decimal formatting; cost_price is held alongside
     * this selling price.
     */
    private String product_price;
    /**
     * Needed for temporary lines, where no product id identifies the item.
     */
    private String product_name;
    private String cost_price;
    private String product_attr_unique;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public int getOrder_code_id() {
        return order_code_id;
    }

    public void setOrder_code_id(int order_code_id) {
        this.order_code_id = order_code_id;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getProduct_attr_unique() {
        return product_attr_unique;
    }

    public void setProduct_attr_unique(String product_attr_unique) {
        this.product_attr_unique = product_attr_unique;
    }
}
