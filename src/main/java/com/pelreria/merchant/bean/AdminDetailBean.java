/*
 * Plain holder with no logic. Each getter returns its field and each setter stores the value
 * unchanged, with no checks, so the ints and the long read 0 and the strings read null until set.
 */
package com.pelreria.merchant.bean;

/**
 * Admin detail: apply_status drives the start-up routing; shop_role is a comma-separated role list.
 */
public class AdminDetailBean {
    /**
     * The routing codes are not defined here, and 0 is also what an unset status reads.
     */
    private int apply_status;
    private int shop_id;
    /**
     * mechanic_id is a long while shop_id is an int, so ids beyond the int range fit only here.
     */
    private long mechanic_id;
    private String shop_name;
    /**
     * Kept as one raw string that callers split on commas themselves; it is null when never set.
     */
    private String shop_role;
    private String refund_reason;
    private String real_name;
    private String phone;
    private String shop_head_pic;
    private String extract_cash_openid;

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public long getMechanic_id() {
        return mechanic_id;
    }

    public void setMechanic_id(long mechanic_id) {
        this.mechanic_id = mechanic_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_role() {
        return shop_role;
    }

    public void setShop_role(String shop_role) {
        this.shop_role = shop_role;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShop_head_pic() {
        return shop_head_pic;
    }

    public void setShop_head_pic(String shop_head_pic) {
        this.shop_head_pic = shop_head_pic;
    }

    public String getExtract_cash_openid() {
        return extract_cash_openid;
    }

    public void setExtract_cash_openid(String extract_cash_openid) {
        this.extract_cash_openid = extract_cash_openid;
    }
}
