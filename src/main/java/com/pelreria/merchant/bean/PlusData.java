/*
 * Represents one quote line with server ids, product and SKU data, String prices, a quantity, a
 * technician name and three local flags. equals and hashCode use the same seven fields, so the
 * type works as a key in hash sets and maps where duplicate lines collapse to one.
 */
package com.pelreria.merchant.bean;

import java.util.Objects;

/**
 * One line of a quote, built locally. Lines are equal when they are the same server item
 * (shop_service_items_id) and the same product, SKU, order code, name and prices, so a product
 * picked twice counts once; quantity, technician and the local flags do not take part.
 */
public class PlusData {
    private int shop_service_items_id;
    private int shop_service_id;
    private int product_id;
    private int order_code_id;
    private String product_name;
    private String product_attr_unique;
    /**
     * sku is not part of equals or hashCode; product_attr_unique is, so two lines that differ only
     * in sku count as the same line.
     */
    private String sku;
    /**
     * Prices are Strings compared by text in equals, so "10.0" and "10.00" make two different
     * lines even though they are the same amount.
     */
    private String total_price;
    private String cost_price;
    /**
     * product_num is left out of equals, so lines with quantity 1 and 3 but matching compared
     * fields are equal; adding the second to a HashSet returns false and keeps the first.
     */
    private int product_num;
    private String technician_name;
    private String create_time;
    private int is_del;
    private boolean newAddition;
    private boolean upgrade;
    private boolean paid;

    public int getShop_service_items_id() {
        return shop_service_items_id;
    }

    public void setShop_service_items_id(int shop_service_items_id) {
        this.shop_service_items_id = shop_service_items_id;
    }

    public int getShop_service_id() {
        return shop_service_id;
    }

    public void setShop_service_id(int shop_service_id) {
        this.shop_service_id = shop_service_id;
    }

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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_attr_unique() {
        return product_attr_unique;
    }

    public void setProduct_attr_unique(String product_attr_unique) {
        this.product_attr_unique = product_attr_unique;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public String getTechnician_name() {
        return technician_name;
    }

    public void setTechnician_name(String technician_name) {
        this.technician_name = technician_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public boolean isNewAddition() {
        return newAddition;
    }

    public void setNewAddition(boolean newAddition) {
        this.newAddition = newAddition;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a plain PlusData,
        // keeping equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PlusData that = (PlusData) o;
        // Objects.equals treats two null Strings as equal, so lines with unset names or prices can
        // still match; shop_service_id, sku, technician_name, create_time, is_del and the three
        // flags are not compared.
        return shop_service_items_id == that.shop_service_items_id && product_id == that.product_id
                && order_code_id == that.order_code_id
                && Objects.equals(product_attr_unique, that.product_attr_unique)
                && Objects.equals(product_name, that.product_name)
                && Objects.equals(total_price, that.total_price)
                && Objects.equals(cost_price, that.cost_price);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal lines get equal hashes; a field
        // added to one must be added to the other. Changing a compared field while the line sits
        // in a HashSet or as a map key leaves it stored under its old hash.
        return Objects.hash(shop_service_items_id, product_id, order_code_id, product_attr_unique, product_name, total_price, cost_price);
    }
}
