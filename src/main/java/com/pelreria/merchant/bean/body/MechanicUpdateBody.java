/*
 * Holds the same fields as MechanicApplyBody plus an int mechanic_id, which is the first
 * constructor argument. All values are set once in the constructor, and the class has no
 * accessors.
 */
package com.pelreria.merchant.bean.body;

public class MechanicUpdateBody {
    private  int mechanic_id;
    private  String name;
    private  String phone;
    private  String idcard;
    private  String idcard_front;
    private  String idcard_back;
    private  String province_id;
    private  String city_id;
    /**
     * Both arrays are kept by reference, not copied, so changes the caller makes to them after
     * construction appear in this body.
     */
    private  String[] area_ids;
    private  String[] cate_ids;
    private  String work_year;

    public MechanicUpdateBody(int mechanic_id,String name, String phone, String idcard, String idcard_front, String idcard_back, String province_id, String city_id, String[] area_ids, String[] cate_ids, String work_year) {
        this.mechanic_id=mechanic_id;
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
