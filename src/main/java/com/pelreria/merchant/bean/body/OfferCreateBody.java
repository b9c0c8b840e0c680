/*
 * Holds a splicing_id and a price, both kept as strings and set only by the constructor.
 */
package com.pelreria.merchant.bean.body;

public class OfferCreateBody {
    private String splicing_id;
    private String price;

    public OfferCreateBody(String splicing_id, String price) {
        this.splicing_id = splicing_id;
        this.price = price;
    }
}
