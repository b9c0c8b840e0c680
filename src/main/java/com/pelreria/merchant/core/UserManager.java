/*
 * Keeps the logged-in user and a few string settings, backed by SpUtils. The user is held in
 * memory as a LoginDataBean and persisted as Gson JSON under "user_info"; getUserInfo fills the
 * memory copy lazily from that JSON, while saveUserInfo and removeUserInfo update both places
 * together.
 */
package com.pelreria.merchant.core;

import android.text.TextUtils;

import com.pelreria.merchant.bean.LoginDataBean;
import com.google.gson.Gson;
import com.obvarel.commonlib.core.base.BaseManager;
import com.obvarel.commonlib.utils.SpUtils;

public class UserManager extends BaseManager {

    private UserManager() {

    }

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public LoginDataBean mUserInfo;

    public LoginDataBean getUserInfo() {
        if (mUserInfo == null) {
            String userInfoCache = SpUtils.getString("user_info");
            // If the cached string is null or empty, mUserInfo stays null and the read is retried
            // on the next call.
            if (!TextUtils.isEmpty(userInfoCache)) {
                mUserInfo = new Gson().fromJson(userInfoCache, LoginDataBean.class);
            }
        }
        return mUserInfo;
    }

    public void saveUserInfo(LoginDataBean userInfo) {
        // Saving null writes an empty string, which getUserInfo then treats as no user.
        SpUtils.setString("user_info", userInfo == null ? "" : new Gson().toJson(userInfo));
        mUserInfo = userInfo;

        // Every save also resets the "free" flag to false.
        SpUtils.setBoolean("free", false);
    }

    public void removeUserInfo() {
        SpUtils.remove("user_info");
        mUserInfo = null;
    }

    public void setNum(String num) {
        SpUtils.setString("AndroidNum", num);
    }

    public String getNum() {
        // Falls back to "0" when nothing is stored; after setNum("") this returns "0".
        if (TextUtils.isEmpty(SpUtils.getString("AndroidNum"))) {
            return "0";
        } else {
            return SpUtils.getString("AndroidNum");
        }

    }

    public void setShopRole(String num) {
        SpUtils.setString("SHOPROLE", num);
    }

    public String getShopRole() {
        return SpUtils.getString("SHOPROLE");
    }


    public void setTicketMachineCode(String num) {
        SpUtils.setString("Ticket_Machine_code", num);
    }

    public String getTicketMachineCode() {
        return SpUtils.getString("Ticket_Machine_code");
    }

    private int mSex = -1;
}
