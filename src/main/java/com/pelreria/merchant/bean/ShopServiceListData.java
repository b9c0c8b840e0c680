/*
 * Holds one entry of a service list, with car, technician, check, signature, payment and schedule
 * fields, and is Serializable so that Java serialization can write it whole. Unlike the detail
 * beans it has no parcel code, so default Java serialization writes every field, including the
 * NameList elements. Each NameList element also carries a reference to its enclosing
 * ShopServiceListData, which is serialized with it. Most string fields start as empty strings, but
 * several start as null, and only hope_delivery_time's getter replaces null with a fixed
 * placeholder.
 */
package com.pelreria.merchant.bean;

import java.io.Serializable;
import java.util.List;

/*
data →
    shop_service_id　：　订单号id
    scene_num		: 施工现场
    status   		：　					订单状态
    construction_start_time	：			开工时间
    construction_end_time	:				完工时间
    user_desc	:                   客户需求
    car_number	: 						车牌号
    car_brand_logo_url	: 				车品牌图
    car_series_name	: 					车系
    car_model_name	; 					车型号
    technician_name	: 					技师姓名
    has_construction	: 				是否有施工
    construction_duration	: 			进行耗时
    check	: 							是否检验
    service_items_name	: 				服务内容
    old_take	: 						旧件带走
    follow_things	: 					贴身物品
    dashboard_pic	: 					扳手凭证
    interior_check	: 					内饰检查 1 是  2 否
    interior_problem_desc	: 			内饰问题描述
    appearance_problem_desc	: 			外观问题描述
    delivery_user_confirm_time	:		客户签字时间
    is_paid  : 客户是否已付款 0未付款、1已付款
    server_user_name:服务员名称
    server_user_phone:服务员电话
    interior_img:内饰图片
    appearance_img:外观图片
    hope_delivery_time:客户期望送达时间
    order_time:预约时间
    apointment_code:预约号
    work_finish_time:完工时间
*/
public class ShopServiceListData implements Serializable {
    /**
     * Ints start at 0 and no setter checks their range, so a value that is never assigned reads as
     * 0.
     */
    private int shop_service_id = 0;        //订单号id
    private int status = 0;         //订单状态
    /**
     * String fields given "" here return non-null until something assigns null; setters accept
     * null without replacing it.
     */
    private String scene_num = "";            //施工现场

    private String construction_start_time = "";      //施工开始时间

    private String construction_end_time = ""; //结束施工时间
    private String delivery_user_confirm_time = ""; //客户签字时间
    private String user_desc = ""; //用户服务需求
    private String car_number = ""; //车牌号码
    private String car_brand_logo_url = ""; //车品牌logo
    private String car_series_name = ""; //车系名
    private String car_model_name = ""; //车型名
    private String technician_name = ""; //技师姓名
    /**
     * Has no initializer, so it starts false.
     */
    private boolean has_construction ; //是否有施工
    private String construction_duration = ""; //施工时长
    /**
     * check is a String, not a boolean, so its content is whatever text was set.
     */
    private String check = ""; //是否验车单
    private String service_items_name = ""; //服务项目

    private int old_take = 0; //	是否旧件带走
    private String follow_things = ""; //贴身物品
    private String dashboard_pic = ""; //扳手
    private int interior_check = 0; //内饰检查 1 是  2 否
    private String interior_problem_desc = ""; //内饰检查描述

    /**
     * appearance_check has no initializer and starts at 0, while interior_check is set to 0
     * explicitly, so both are 0 by default.
     */
    private int appearance_check;   //外观检查:1是;2否
    /**
     * Unlike their interior counterparts, appearance_problem_desc and appearance_img start as
     * null, so callers cannot assume a non-null string.
     */
    private String appearance_problem_desc; //外观检查描述
    private String interior_img = "";            //内饰图片 问题
    private String appearance_img;            //外观图片 问题
    private int is_paid = 0; //客户是否已付款 0未付款、1已付款
    private String server_user_name = ""; //服务员名称
    /**
     * server_user_phone starts as null, although server_user_name starts empty.
     */
    private String server_user_phone;//服务员电话
    /**
     * Starts as the placeholder text '未指定' rather than empty, and the getter restores it whenever
     * the field is null.
     */
    private String hope_delivery_time="未指定";
    /**
     * Stays null until set, and no getter substitutes an empty list.
     */
    private List<NameList> service_items_name_list;
    /**
     * These three schedule strings have no initializer and start as null.
     */
    private String order_time; //预约时间
    private String apointment_code; //预约号
    private String work_finish_time; //完工时间


    /**
     * Returns the stored list itself, not a copy.
     */
    public List<NameList> getService_items_name_list() {
        return service_items_name_list;
    }

    public void setService_items_name_list(List<NameList> service_items_name_list) {
        this.service_items_name_list = service_items_name_list;
    }

    public String getInterior_img() {
        return interior_img;
    }

    public void setInterior_img(String interior_img) {
        this.interior_img = interior_img;
    }

    public String getAppearance_img() {
        return appearance_img;
    }

    public void setAppearance_img(String appearance_img) {
        this.appearance_img = appearance_img;
    }

    public String getServer_user_name() {
        return server_user_name;
    }

    public void setServer_user_name(String server_user_name) {
        this.server_user_name = server_user_name;
    }

    public String getServer_user_phone() {
        return server_user_phone;
    }

    public void setServer_user_phone(String server_user_phone) {
        this.server_user_phone = server_user_phone;
    }

    /**
     * Replaces a null field with the placeholder before returning, so this getter never returns
     * null and writes to the field as a side effect. For example, setHope_delivery_time(null)
     * followed by getHope_delivery_time() returns '未指定' and leaves that text stored. An empty
     * string is not null and is returned unchanged.
     */
    public String getHope_delivery_time() {
        if (hope_delivery_time==null){
            hope_delivery_time="未指定";
        }
        return hope_delivery_time;
    }

    /**
     * Stores null as given; the replacement happens only on the next get.
     */
    public void setHope_delivery_time(String hope_delivery_time) {
        this.hope_delivery_time = hope_delivery_time;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getApointment_code() {
        return apointment_code;
    }

    public void setApointment_code(String apointment_code) {
        this.apointment_code = apointment_code;
    }

    public String getWork_finish_time() {
        return work_finish_time;
    }

    public void setWork_finish_time(String work_finish_time) {
        this.work_finish_time = work_finish_time;
    }

    public int getShop_service_id() {
        return shop_service_id;
    }

    public void setShop_service_id(int shop_service_id) {
        this.shop_service_id = shop_service_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getScene_num() {
        return scene_num;
    }

    public void setScene_num(String scene_num) {
        this.scene_num = scene_num;
    }

    public String getConstruction_start_time() {
        return construction_start_time;
    }

    public void setConstruction_start_time(String construction_start_time) {
        this.construction_start_time = construction_start_time;
    }

    public String getConstruction_end_time() {
        return construction_end_time;
    }

    public void setConstruction_end_time(String construction_end_time) {
        this.construction_end_time = construction_end_time;
    }

    public String getUser_desc() {
        return user_desc;
    }

    public void setUser_desc(String user_desc) {
        this.user_desc = user_desc;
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

    public String getTechnician_name() {
        return technician_name;
    }

    public void setTechnician_name(String technician_name) {
        this.technician_name = technician_name;
    }

    /**
     * Uses the is prefix because the field is a boolean, which is what JavaBeans-style tools
     * expect for boolean properties.
     */
    public boolean isHas_construction() {
        return has_construction;
    }

    public void setHas_construction(boolean has_construction) {
        this.has_construction = has_construction;
    }

    public String getConstruction_duration() {
        return construction_duration;
    }

    public void setConstruction_duration(String construction_duration) {
        this.construction_duration = construction_duration;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getService_items_name() {
        return service_items_name;
    }

    public void setService_items_name(String service_items_name) {
        this.service_items_name = service_items_name;
    }

    public int getOld_take() {
        return old_take;
    }

    public void setOld_take(int old_take) {
        this.old_take = old_take;
    }

    public String getFollow_things() {
        return follow_things;
    }

    public void setFollow_things(String follow_things) {
        this.follow_things = follow_things;
    }

    public String getDashboard_pic() {
        return dashboard_pic;
    }

    public void setDashboard_pic(String dashboard_pic) {
        this.dashboard_pic = dashboard_pic;
    }

    public int getInterior_check() {
        return interior_check;
    }

    public void setInterior_check(int interior_check) {
        this.interior_check = interior_check;
    }

    public String getInterior_problem_desc() {
        return interior_problem_desc;
    }

    public void setInterior_problem_desc(String interior_problem_desc) {
        this.interior_problem_desc = interior_problem_desc;
    }

    /**
     * Returns 0 when nothing has assigned the field.
     */
    public int getAppearance_check() {
        return appearance_check;
    }

    public void setAppearance_check(int appearance_check) {
        this.appearance_check = appearance_check;
    }

    public String getAppearance_problem_desc() {
        return appearance_problem_desc;
    }

    public void setAppearance_problem_desc(String appearance_problem_desc) {
        this.appearance_problem_desc = appearance_problem_desc;
    }

    public String getDelivery_user_confirm_time() {
        return delivery_user_confirm_time;
    }

    public void setDelivery_user_confirm_time(String delivery_user_confirm_time) {
        this.delivery_user_confirm_time = delivery_user_confirm_time;
    }

    /**
     * Returns the raw int with no check against the 0/1 values described above.
     */
    public int getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
    }



    /**
     * NameList is an inner class, not a static one, so every instance holds a hidden reference to
     * a ShopServiceListData. It can only be created through an enclosing instance, and serializing
     * it also serializes that enclosing object.
     */
    public class NameList implements Serializable {

        /**
         * Both fields are Strings with no initializer, so they start null.
         */
        private String technicianId;
        private String technicianName;

        public String getTechnicianId() {
            return technicianId;
        }

        public void setTechnicianId(String technicianId) {
            this.technicianId = technicianId;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }


    }
}
