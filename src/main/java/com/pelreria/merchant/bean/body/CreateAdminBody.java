/*
 * Carries the fields of a request to create an admin. The class has no getters or setters, so
 * values enter only through its two constructors.
 */
package com.pelreria.merchant.bean.body;

public class CreateAdminBody {
    private String id;
    private String phone;
    private String pwd;
    private String real_name;
    private String shop_role;
    private int is_depart;
    public CreateAdminBody(String id,String phone, String pwd, String real_name, String shop_role,int is_depart) {
        this.id = id;
        this.phone = phone;
        this.pwd = pwd;
        this.real_name = real_name;
        this.shop_role = shop_role;
        this.is_depart=is_depart;
    }
    /**
     * Same as the six-argument constructor except that it takes no id argument.
     */
    public CreateAdminBody(String phone, String pwd, String real_name, String shop_role,int is_depart) {
        id = id;
        this.phone = phone;
        this.pwd = pwd;
        this.real_name = real_name;
        this.shop_role = shop_role;
        this.is_depart=is_depart;
    }
}
