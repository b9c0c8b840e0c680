/*
 * Holds a login response: token text, an int exp, a nested admin object and two wash fields, with
 * plain accessors and no logic.
 */
package com.pelreria.merchant.bean;

public class LoginDataBean {


    /**
     * token:"<TOKEN>",
     * exp:0,
     * admin:{
     * shop:{...},
     * car_series_ids:"69,71",
     * shop_id:12,
     * shop_address:"",
     * shop_category:16,
     * car_series_names:"宝马5系,宝马M",
     * shop_name:"",
     * car_series:1,
     * revision_num:0,
     * mer_name:"",
     * mer_id:5,
     * shop_phone:"",
     * wash_car_mer_id:9
     * }
     * }
     * <p>
     * token 是Token;
     * exp 是Token失效时间;
     * admin是一个对象,可以通过这个拿到你们需要的任何字段
     */

    private String token;
    /**
     * exp is an int, so any value past 2,147,483,647 cannot be held here.
     */
    private int exp;
    /**
     * admin stays null until setAdmin runs, so chaining a call onto getAdmin() needs a null check
     * first.
     */
    private LoginAdminDataBean admin;
    /**
     * wash_admin_id : 59
     */

    private long wash_admin_id;
    /**
     * wash_h5_url is plain text; nothing here validates it as a URL.
     */
    private String wash_h5_url;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public LoginAdminDataBean getAdmin() {
        return admin;
    }

    public void setAdmin(LoginAdminDataBean admin) {
        this.admin = admin;
    }

    /**
     * wash_admin_id is a long, 59 in the sample; it reads 0 when never set.
     */
    public long getWash_admin_id() {
        return wash_admin_id;
    }

    public void setWash_admin_id(long wash_admin_id) {
        this.wash_admin_id = wash_admin_id;
    }

    public String getWash_h5_url() {
        return wash_h5_url;
    }

    public void setWash_h5_url(String wash_h5_url) {
        this.wash_h5_url = wash_h5_url;
    }
}
