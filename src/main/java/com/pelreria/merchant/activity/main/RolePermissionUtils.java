/*
 * Holds the role rules that decide which menu entries a user may see, each taking the set parsed
 * by ShopRole.from. A user with several roles is judged on the whole set, so one role can grant an
 * entry while another can withhold it.
 */
package com.pelreria.merchant.activity.main;

import static com.pelreria.merchant.activity.main.ShopRole.ADMIN;
import static com.pelreria.merchant.activity.main.ShopRole.BOSS;
import static com.pelreria.merchant.activity.main.ShopRole.CALL_CENTER;
import static com.pelreria.merchant.activity.main.ShopRole.FINANCE;
import static com.pelreria.merchant.activity.main.ShopRole.MANAGER;
import static com.pelreria.merchant.activity.main.ShopRole.SALE;
import static com.pelreria.merchant.activity.main.ShopRole.WORKSHOP_DIRECTOR;

import java.util.Set;

public class RolePermissionUtils {
    public static boolean canSeeCollectionAccount(Set<ShopRole> roles) {
        return roles.contains(BOSS) || roles.contains(ADMIN) || roles.contains(FINANCE);
    }

    /**
     * 账号注销
     */
    public static boolean canSeeCancellation(Set<ShopRole> roles) {
        return roles.contains(BOSS) || roles.contains(ADMIN);
    }

    public static boolean canSeeCancellation2(Set<ShopRole> roles) {
        return roles.contains(BOSS) || roles.contains(ADMIN) || roles.contains(MANAGER);
    }

    /**
     * 数据管理布局
     */
    public static boolean canSeeDataLayout(Set<ShopRole> roles) {
        // Visible unless SALE or CALL_CENTER is present; an empty role set therefore sees it.
        return !roles.contains(SALE) && !roles.contains(CALL_CENTER);
    }

    /**
     * 接单管理
     */
    public static boolean canSeeOrderManagement(Set<ShopRole> roles) {
        return roles.contains(BOSS) || roles.contains(ADMIN) || roles.contains(MANAGER) || roles.contains(WORKSHOP_DIRECTOR);
    }

    /**
     * 我的小票机
     */
    public static boolean canSeeMyTicket(Set<ShopRole> roles) {
        return canSeeCancellation2(roles);
    }

    /**
     * 管理员和编辑资料
     */
    public static boolean canSeeAdminAndEditProfile(Set<ShopRole> roles) {
        // Granted when BOSS or ADMIN is present; otherwise granted unless WORKSHOP_DIRECTOR is
        // present. So "1,5" gives true, "5" gives false, and an empty set gives true.
        if (canSeeCancellation(roles)) {
            return true;
        }

        return !roles.contains(WORKSHOP_DIRECTOR);
    }
}
