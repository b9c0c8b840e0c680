/*
 * Holds one mechanic's profile: ids, name, contact and identity-card text, experience, status, a
 * refusal note, and two nested lists of areas and categories. All access goes through plain
 * getters and setters.
 */
package com.pelreria.merchant.bean;

import java.util.List;

public class MechanicDetailBean {


    /**
     * mechanic_id:
     * mer_id:1
     * merchant_admin_id:1
     * name:
     * phone:
     * idcard:
     * idcard_front:
     * idcard_back:
     * work_year:10年
     * status:3
     * refund_reason:驳回理由：保安费大概拉非大分拉榜凹陷下部分爱迪生分为
     * mechanic_areas: [{shop_id, province,city,area, detail},{一条区域}{一条}]
     * mechanic_cates:[{id:,name:},{},{}...]
     */

    private int mechanic_id;
    /**
     * Id fields are int and read 0 when never set.
     */
    private int mer_id;
    private int merchant_admin_id;
    private String name;
    private String phone;
    /**
     * idcard and the two image fields are stored as given; nothing here checks their format or
     * length.
     */
    private String idcard;
    private String idcard_front;
    private String idcard_back;
    /**
     * work_year is text, and the sample has a unit character after the number, so Integer.parseInt
     * would fail unless that character is stripped first.
     */
    private String work_year;
    /**
     * status is a bare int, 3 in the sample, with no range check here.
     */
    private int status;
    private String refund_reason;
    /**
     * Both lists stay null until set, so iterate only after a null check.
     */
    private List<MechanicAreasBean> mechanic_areas;
    private List<MechanicCatesBean> mechanic_cates;

    public int getMechanic_id() {
        return mechanic_id;
    }

    public void setMechanic_id(int mechanic_id) {
        this.mechanic_id = mechanic_id;
    }

    public int getMer_id() {
        return mer_id;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
    }

    public int getMerchant_admin_id() {
        return merchant_admin_id;
    }

    public void setMerchant_admin_id(int merchant_admin_id) {
        this.merchant_admin_id = merchant_admin_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getWork_year() {
        return work_year;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean too.
     */
    public List<MechanicAreasBean> getMechanic_areas() {
        return mechanic_areas;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list also
     * change this bean.
     */
    public void setMechanic_areas(List<MechanicAreasBean> mechanic_areas) {
        this.mechanic_areas = mechanic_areas;
    }

    public List<MechanicCatesBean> getMechanic_cates() {
        return mechanic_cates;
    }

    public void setMechanic_cates(List<MechanicCatesBean> mechanic_cates) {
        this.mechanic_cates = mechanic_cates;
    }
}
