/*
 * Holds the two numeric ids a write-off returns, the product and the order code; both read 0 when
 * the reply leaves them out.
 */
package com.pelreria.merchant.bean;

/**
 * Write-off reply: the product and order code written off.
 */
public class WriteOffBean {
    private int product_id;
    private int order_code_id;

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
}
