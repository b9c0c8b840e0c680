/*
 * Holds one line item of a service record, with ids, product, prices, technician and its own list
 * of write-off entries, and carries it as a Parcel. ServiceDetailDataBean nests a list of these,
 * so this class's read/write sequence is embedded inside the parent's parcel. Any drift between
 * this constructor and writeToParcel therefore corrupts the parent's later data as well. The
 * write-off list is handled the same way one level deeper, through ItemsWriteoffBean.CREATOR.
 */
package com.pelreria.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceDetailItemBean implements Parcelable {
    /**
     * Four int ids are parcelled first, in the order they are declared. shop_service_id here is a
     * separate copy, and nothing in this class checks it against the parent's value.
     */
    private int shop_service_items_id;
    private int shop_service_id;
    private int product_id;
    private int order_code_id;
    private String create_time;
    /**
     * is_del is a plain int parcelled between create_time and product_name, and this class
     * attaches no meaning to its values.
     */
    private int is_del;
    private String product_name;
    /**
     * Amounts stay strings end to end, so no parsing happens here.
     */
    private String total_price;
    private String technician_name;
    private String pay_price;
    /**
     * product_num and pay_type are declared before product_attr_sku but parcelled after it.
     */
    private int product_num;
    private int pay_type;
    private String product_attr_sku;

    private List<ItemsWriteoffBean> shop_service_items_writeoff;

    /**
     * Reads slots in the same order writeToParcel writes them. One misplaced read shifts every
     * later field of this item, and of all the items and parent fields that follow it in the same
     * parcel.
     */
    protected ServiceDetailItemBean(Parcel in) {
        shop_service_items_id = in.readInt();
        shop_service_id = in.readInt();
        product_id = in.readInt();
        order_code_id = in.readInt();
        create_time = in.readString();
        is_del = in.readInt();
        product_name = in.readString();
        total_price = in.readString();
        technician_name = in.readString();
        pay_price = in.readString();
        product_attr_sku = in.readString();
        product_num = in.readInt();
        pay_type = in.readInt();

        // Null if a null list was written; otherwise a new list built by
        // ItemsWriteoffBean.CREATOR.
        shop_service_items_writeoff = in.createTypedArrayList(ItemsWriteoffBean.CREATOR);
    }

    /**
     * ServiceDetailDataBean passes this to createTypedArrayList to rebuild its items, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ServiceDetailItemBean> CREATOR = new Creator<ServiceDetailItemBean>() {
        @Override
        public ServiceDetailItemBean createFromParcel(Parcel in) {
            return new ServiceDetailItemBean(in);
        }

        @Override
        public ServiceDetailItemBean[] newArray(int size) {
            return new ServiceDetailItemBean[size];
        }
    };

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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTechnician_name() {
        return technician_name;
    }

    public void setTechnician_name(String technician_name) {
        this.technician_name = technician_name;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Returns the stored list, not a copy, and it may be null after unparcelling.
     */
    public List<ItemsWriteoffBean> getShop_service_items_writeoff() {
        return shop_service_items_writeoff;
    }

    public void setShop_service_items_writeoff(List<ItemsWriteoffBean> shop_service_items_writeoff) {
        this.shop_service_items_writeoff = shop_service_items_writeoff;
    }

    public String getProduct_attr_sku() {
        return product_attr_sku;
    }

    public void setProduct_attr_sku(String product_attr_sku) {
        this.product_attr_sku = product_attr_sku;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor slot for slot; the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shop_service_items_id);
        dest.writeInt(shop_service_id);
        dest.writeInt(product_id);
        dest.writeInt(order_code_id);
        dest.writeString(create_time);
        dest.writeInt(is_del);
        dest.writeString(product_name);
        dest.writeString(total_price);
        dest.writeString(technician_name);
        dest.writeString(pay_price);
        dest.writeString(product_attr_sku);
        dest.writeInt(product_num);
        dest.writeInt(pay_type);

        // Written last, as the list size followed by each element, or -1 for null, matching the
        // final read.
        dest.writeTypedList(shop_service_items_writeoff);
    }
}
