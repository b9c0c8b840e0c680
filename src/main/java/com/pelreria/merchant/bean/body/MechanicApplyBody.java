/*
 * Gathers the fields of a mechanic application request in one object. The class has no accessors,
 * so every value is passed in once through the constructor.
 */
package com.pelreria.merchant.bean.body;

public class MechanicApplyBody {
    private  String name;
    private  String phone;
    private  String idcard;
    private  String idcard_front;
    private  String idcard_back;
    private  String province_id;
    private  String city_id;
    /**
     * The two arrays are stored as given, not copied, so any later change the caller makes to the
     * passed arrays shows through this object.
     */
    private  String[] area_ids;
    private  String[] cate_ids;
    private  String work_year;

    public MechanicApplyBody(String name, String phone, String idcard, String idcard_front, String idcard_back, String province_id, String city_id, String[] area_ids, String[] cate_ids, String work_year) {
        this.name = name;
        this.phone = phone;
        this.idcard = idcard;
        this.idcard_front = idcard_front;
        this.idcard_back = idcard_back;
        this.province_id = province_id;
        this.city_id = city_id;
        this.area_ids = area_ids;
        this.cate_ids = cate_ids;
        this.work_year = work_year;
    }
}
