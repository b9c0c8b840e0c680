/*
 * Holds the detail fields of one service record, including prices, car data, check flags,
 * signatures, photos and a list of line items, and lets Android flatten it into a Parcel and
 * rebuild it. Android rebuilds an instance through CREATOR, which calls the protected constructor
 * to read values back in exactly the sequence writeToParcel wrote them. That shared sequence is
 * the only contract between the two methods, and it differs from the order in which the fields are
 * declared. The items list is parcelled through ServiceDetailItemBean's own CREATOR, so that
 * class's read/write sequence sits inside this one. The remaining methods are plain getters and
 * setters with no checks.
 */
package com.pelreria.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable, so Android can flatten an instance into a Parcel and rebuild it through
 * CREATOR, for example when it is passed in an Intent extra.
 */
public class ServiceDetailDataBean implements Parcelable {

    /**
     * Parcelled as the very first int, so the position of every later value depends on this one
     * being read first.
     */
    private int shop_service_id;
    /**
     * Amounts are kept and parcelled as strings, so this class does no number parsing or rounding,
     * and callers get back exactly the text that was set.
     */
    private String total_price;
    private String coupon_price;
    private String pay_price;
    private String car_number;
    private String car_brand_logo_url;
    private String car_series_name;
    private String car_model_name;
    private String order_code;
    private String create_time;
    private String user_sign;
    private String user_confirm_time;
    private int is_paid;
    /**
     * These flags are plain ints with no validation, so a field that is never set stays 0, which
     * is neither of the 1/2 values described.
     */
    private int old_take;       //旧件带走:1是;2否
    private int interior_check; //内饰检查:1是;2否
    private int appearance_check;   //外观检查:1是;2否

    /**
     * dashboard_pic and dashboard_img are separate fields, each parcelled in its own slot, so
     * setting one does not fill the other.
     */
    private String dashboard_pic;
    private String delivery_user_confirm_time;
    private String delivery_user_sign;
    private String user_desc;   //用户客户需求
    private String interior_problem_desc;   //内饰问题描述
    private String interior_img;            //内饰图片
    private String appearance_problem_desc; //外观问题描述
    private String appearance_img;            //外观图片
    private String follow_things;           //贴身物品
    private String dashboard_img;
    private String delivery_img;
    private String need_pay_price;
    /**
     * Declared here but parcelled near the end, after product_attr_sku and just before items.
     */
    private int status;
    private String product_attr_sku;

    private List<ServiceDetailItemBean> items;
    /**
     * Declared last, yet parcelled between need_pay_price and product_attr_sku, so its slot cannot
     * be inferred from where it is declared.
     */
    private String phone;

    /**
     * Called by CREATOR, it reads the Parcel strictly in the sequence writeToParcel produced: ints
     * with readInt, and strings with readString, which gives back null where a null string was
     * written. Reading any slot out of turn shifts every following value into the wrong field; for
     * example, a readString where the writer put an int would misread all the data that remains.
     */
    protected ServiceDetailDataBean(Parcel in) {
        shop_service_id = in.readInt();
        total_price = in.readString();
        coupon_price = in.readString();
        pay_price = in.readString();
        car_number = in.readString();
        car_brand_logo_url = in.readString();
        car_series_name = in.readString();
        car_model_name = in.readString();
        order_code = in.readString();
        create_time = in.readString();
        user_sign = in.readString();
        user_confirm_time = in.readString();
        // Four ints in a row, matching the four writeInt calls that follow the eleven strings in
        // writeToParcel.
        is_paid = in.readInt();
        old_take = in.readInt();
        interior_check = in.readInt();
        appearance_check = in.readInt();

        dashboard_pic = in.readString();
        delivery_user_confirm_time = in.readString();
        delivery_user_sign = in.readString();
        user_desc = in.readString();
        interior_problem_desc = in.readString();
        interior_img = in.readString();
        appearance_problem_desc = in.readString();
        appearance_img = in.readString();
        follow_things = in.readString();
        dashboard_img = in.readString();
        delivery_img = in.readString();
        need_pay_price = in.readString();
        // phone, then product_attr_sku, then the int status are read here, mirroring the write
        // order rather than the field order.
        phone = in.readString();
        product_attr_sku = in.readString();
        status = in.readInt();

        // Read last. A null list written by writeTypedList comes back as null rather than empty;
        // otherwise each element is built by the item class's CREATOR into a new ArrayList.
        items = in.createTypedArrayList(ServiceDetailItemBean.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and stay static.
     */
    public static final Creator<ServiceDetailDataBean> CREATOR = new Creator<ServiceDetailDataBean>() {
        @Override
        public ServiceDetailDataBean createFromParcel(Parcel in) {
            return new ServiceDetailDataBean(in);
        }

        @Override
        public ServiceDetailDataBean[] newArray(int size) {
            // Only allocates the array, so every slot starts as null.
            return new ServiceDetailDataBean[size];
        }
    };

    public int getShop_service_id() {
        return shop_service_id;
    }

    public void setShop_service_id(int shop_service_id) {
        this.shop_service_id = shop_service_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_brand_logo_url() {
        return car_brand_logo_url;
    }

    public void setCar_brand_logo_url(String car_brand_logo_url) {
        this.car_brand_logo_url = car_brand_logo_url;
    }

    public String getCar_series_name() {
        return car_series_name;
    }

    public void setCar_series_name(String car_series_name) {
        this.car_series_name = car_series_name;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean;
     * after unparcelling it may be null.
     */
    public List<ServiceDetailItemBean> getItems() {
        return items;
    }

    public void setItems(List<ServiceDetailItemBean> items) {
        this.items = items;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getUser_confirm_time() {
        return user_confirm_time;
    }

    public void setUser_confirm_time(String user_confirm_time) {
        this.user_confirm_time = user_confirm_time;
    }

    public int getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
    }

    public int getOld_take() {
        return old_take;
    }

    public void setOld_take(int old_take) {
        this.old_take = old_take;
    }

    public int getInterior_check() {
        return interior_check;
    }

    public void setInterior_check(int interior_check) {
        this.interior_check = interior_check;
    }

    public int getAppearance_check() {
        return appearance_check;
    }

    public void setAppearance_check(int appearance_check) {
        this.appearance_check = appearance_check;
    }

    public String getDashboard_pic() {
        return dashboard_pic;
    }

    public void setDashboard_pic(String dashboard_pic) {
        this.dashboard_pic = dashboard_pic;
    }

    public String getDelivery_user_confirm_time() {
        return delivery_user_confirm_time;
    }

    public void setDelivery_user_confirm_time(String delivery_user_confirm_time) {
        this.delivery_user_confirm_time = delivery_user_confirm_time;
    }

    public String getDelivery_user_sign() {
        return delivery_user_sign;
    }

    public void setDelivery_user_sign(String delivery_user_sign) {
        this.delivery_user_sign = delivery_user_sign;
    }

    public String getUser_desc() {
        return user_desc;
    }

    public void setUser_desc(String user_desc) {
        this.user_desc = user_desc;
    }

    public String getInterior_problem_desc() {
        return interior_problem_desc;
    }

    public void setInterior_problem_desc(String interior_problem_desc) {
        this.interior_problem_desc = interior_problem_desc;
    }

    public String getInterior_img() {
        return interior_img;
    }

    public void setInterior_img(String interior_img) {
        this.interior_img = interior_img;
    }

    public String getAppearance_problem_desc() {
        return appearance_problem_desc;
    }

    public void setAppearance_problem_desc(String appearance_problem_desc) {
        this.appearance_problem_desc = appearance_problem_desc;
    }

    public String getAppearance_img() {
        return appearance_img;
    }

    public void setAppearance_img(String appearance_img) {
        this.appearance_img = appearance_img;
    }

    public String getFollow_things() {
        return follow_things;
    }

    public void setFollow_things(String follow_things) {
        this.follow_things = follow_things;
    }

    public String getDashboard_img() {
        return dashboard_img;
    }

    public void setDashboard_img(String dashboard_img) {
        this.dashboard_img = dashboard_img;
    }

    public String getDelivery_img() {
        return delivery_img;
    }

    public void setDelivery_img(String delivery_img) {
        this.delivery_img = delivery_img;
    }

    public String getNeed_pay_price() {
        return need_pay_price;
    }

    public void setNeed_pay_price(String need_pay_price) {
        this.need_pay_price = need_pay_price;
    }

    /**
     * Returns whatever int was set or unparcelled, since this class gives the values no meaning
     * and does no range check.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProduct_attr_sku() {
        return product_attr_sku;
    }

    public void setProduct_attr_sku(String product_attr_sku) {
        this.product_attr_sku = product_attr_sku;
    }

    /**
     * Returns 0, the value for content with no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one for one,
     * so a new field must be added at the same point in both methods. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shop_service_id);

        // Eleven strings run from total_price to user_confirm_time; writeString accepts null, so
        // unset strings round-trip as null.
        dest.writeString(total_price);
        dest.writeString(coupon_price);
        dest.writeString(pay_price);
        dest.writeString(car_number);
        dest.writeString(car_brand_logo_url);
        dest.writeString(car_series_name);
        dest.writeString(car_model_name);
        dest.writeString(order_code);
        dest.writeString(create_time);
        dest.writeString(user_sign);
        dest.writeString(user_confirm_time);
        dest.writeInt(is_paid);
        dest.writeInt(old_take);
        dest.writeInt(interior_check);
        dest.writeInt(appearance_check);
        // A second run of strings, whose order here, ending with phone and product_attr_sku, is
        // the order the constructor relies on.
        dest.writeString(dashboard_pic);
        dest.writeString(delivery_user_confirm_time);
        dest.writeString(delivery_user_sign);
        dest.writeString(user_desc);
        dest.writeString(interior_problem_desc);
        dest.writeString(interior_img);
        dest.writeString(appearance_problem_desc);
        dest.writeString(appearance_img);
        dest.writeString(follow_things);
        dest.writeString(dashboard_img);
        dest.writeString(delivery_img);
        dest.writeString(need_pay_price);
        dest.writeString(phone);
        dest.writeString(product_attr_sku);

        // status is written after all the strings and before items, matching the position it is
        // read from.
        dest.writeInt(status);
        // Writes the list size, or -1 for a null list, then each item inline through its own
        // writeToParcel.
        dest.writeTypedList(items);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
