/*
 * Decides which shop features the logged-in user may open, from a role string built from the
 * single-character codes 0 to 6. hasRole is the one test under every is* helper, and each can*
 * method pairs a set of feature labels with the roles allowed to use them. functionalLimitation
 * reads the current role from UserManager and dispatches a feature label to the matching can*
 * method. operatingAuthorization is a separate check with its own rules. Both read global user
 * state and return false until a non-empty role has been stored.
 */
package com.pelreria.merchant.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelreria.merchant.R;
import com.pelreria.merchant.core.UserManager;

public class ShopRoleManager {
    // 店员身份角色类型
    private final static String ROLE_ADMIN = "0"; //超级管理员
    private final static String ROLE_OWNER = "1";   //老板
    private final static String ROLE_MANAGER = "2";  //店长
    private final static String ROLE_SALES = "3";  //销售
    private final static String ROLE_FINANCE = "4";  //财务
    private final static String ROLE_WORKSHOP = "5";   //车间
    private final static String ROLE_CALLCENTER = "6";  //客服

    /**
     * A role counts as held when its code character occurs anywhere in the string, so no separator
     * format is needed: "1,3" and "13" both hold owner and sales. A null or empty string holds no
     * role.
     */
    private static boolean hasRole(String shopUserRoleTypes, String roleType) {
        if (TextUtils.isEmpty(shopUserRoleTypes)) {
            return false;
        }

        return shopUserRoleTypes.indexOf(roleType) >= 0;
    }


    /**
     * Admin, owner and store manager are treated as one tier. Every can* method admits this tier
     * for each label it recognises.
     */
    public static boolean isOwnerOrManager(String shopUserRoleTypes) {
        return hasRole(shopUserRoleTypes, ROLE_OWNER) || hasRole(shopUserRoleTypes, ROLE_MANAGER) || hasRole(shopUserRoleTypes, ROLE_ADMIN);
    }


    public static boolean isSales(String shopUserRoleTypes) {
        return hasRole(shopUserRoleTypes, ROLE_SALES);
    }

    public static boolean isFinance(String shopUserRoleTypes) {
        return hasRole(shopUserRoleTypes, ROLE_FINANCE);
    }

    public static boolean isWorkshop(String shopUserRoleTypes) {
        return hasRole(shopUserRoleTypes, ROLE_WORKSHOP);
    }

    public static boolean isCallCenter(String shopUserRoleTypes) {
        return hasRole(shopUserRoleTypes, ROLE_CALLCENTER);
    }

    /**
     * Vetoes come first: a role containing finance (4) or customer service (6) is refused even if
     * it also holds owner, so "1,4" returns false. Owner (1) then allows any non-empty label.
     * Sales (3) gets a fixed list of literal labels, and workshop (5) is matched against four
     * string resources, which is the only use of context. Any other non-empty role, such as "2" or
     * "0" alone, reaches the final return true.
     */
    public static boolean operatingAuthorization(Context context, String string) {//操作权限

        //空判断
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        //角色信息
        String shopRole = UserManager.getInstance().getShopRole();
        if (TextUtils.isEmpty(shopRole)) {
            return false;
        }
        if (shopRole.contains(ROLE_FINANCE)) {//财务
            return false;
        }
        if (shopRole.contains(ROLE_CALLCENTER)) {//客服
            return false;
        }

        if (shopRole.contains(ROLE_OWNER)) {
            return true;
        }

        if (shopRole.contains(ROLE_SALES)) {
            if ("迎客接车".equals(string)
                    || "扫码核销".equals(string)
                    || "开单报价".equals(string) || "交车离店".equals(string) || "车间管理".equals(string) || "客户查询".equals(string) || "核销记录".equals(string)
                    || "订单统计".equals(string) || "业绩统计".equals(string)) {
                return true;
            }
            return false;

        }

        // Reached only when the role holds neither owner nor sales, so a combined "3,5" role never
        // gets these workshop labels.
        if (shopRole.contains(ROLE_WORKSHOP)) {
            if (context.getString(R.string.fenpeijishi).equals(string) ||
                    context.getString(R.string.dayingongdan).equals(string) ||
                    context.getString(R.string.pizhunshigong).equals(string) ||
                    context.getString(R.string.zhijianwangong).equals(string)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Five of these labels allow the owner tier and workshop, and "环检" also allows sales. Any
     * other label returns false, whatever the role.
     */
    public static boolean canManageTechnician(String shopUserRoleTypes, String stringId) {
        boolean canManage = false;
        if ("分配技师".equals(stringId) ||
                "工时".equals(stringId) ||
                "批准施工".equals(stringId) ||
                "打印工单".equals(stringId) ||
                "质检完工".equals(stringId)) {
            canManage = isOwnerOrManager(shopUserRoleTypes) || isWorkshop(shopUserRoleTypes);
        } else if ("环检".equals(stringId)) {// 技师（车间人员） 店长（老板）
            canManage = isOwnerOrManager(shopUserRoleTypes) || isWorkshop(shopUserRoleTypes) || isSales(shopUserRoleTypes); // 技师（车间人员） 店长（老板）销售
        }
        return canManage;
    }

    /**
     * The owner tier and sales may open all six labels. Customer service may open only customer
     * query and user management, and workshop only workshop management. Labels outside the list
     * return false.
     */
    public static boolean canManageCarDelivery(String shopUserRoleTypes, String stringId) {
        if ("交车离店".equals(stringId)
                || "车间管理".equals(stringId)
                || "客户查询".equals(stringId)
                || "用户管理".equals(stringId)
                || "核销记录".equals(stringId)
                || "质检完工".equals(stringId)) {

            if (isOwnerOrManager(shopUserRoleTypes)) {
                return true;
            }

            if (isSales(shopUserRoleTypes)) {
                return true;
            }

            if (isCallCenter(shopUserRoleTypes)
                    && ("客户查询".equals(stringId) || "用户管理".equals(stringId))) {  //客服只能查看 用户管理和客户查询
                return true;
            }

            if (isWorkshop(shopUserRoleTypes)
                    && ("车间管理".equals(stringId))) {  //只能查看车间管理
                return true;
            }

            return false;
        }
        return false;
    }

    /**
     * Both group-order labels are open only to the owner tier and workshop.
     */
    public static boolean canPublishPindan(String shopUserRoleTypes, String stringId) {

        if ("发布拼单".equals(stringId) || "拼单市场".equals(stringId)) {
            return isOwnerOrManager(shopUserRoleTypes) || isWorkshop(shopUserRoleTypes);
        }
        return false;
    }


    /**
     * Order statistics allow the owner tier, finance and sales. Performance statistics allow the
     * owner tier, sales, workshop and customer service, but not finance.
     */
    public static boolean canManageOrders(String shopUserRoleTypes, String stringId) {
        // 老板,销售，财务
        if ("订单统计".equals(stringId)) {
            return isOwnerOrManager(shopUserRoleTypes) || isFinance(shopUserRoleTypes) || isSales(shopUserRoleTypes);
        }

        // 老板，销售，车间 客服
        if ("业绩统计".equals(stringId)) {
            return isOwnerOrManager(shopUserRoleTypes) || isSales(shopUserRoleTypes) || isWorkshop(shopUserRoleTypes) || isCallCenter(shopUserRoleTypes);
        }
        return false;
    }

    public static boolean canManages(String shopUserRoleTypes, String stringId) {
        // 老板、店长
        if ("数据分析".equals(stringId)) {
            return isOwnerOrManager(shopUserRoleTypes);
        }
        return false;
    }

    /**
     * Sales also returns true, beyond the roles the comment names, so the dashboard is closed only
     * to roles made up solely of workshop and customer-service codes.
     */
    public static boolean canViewDataDashboard(String shopUserRoleTypes) {
        // 老板、店长、财务
        if (isOwnerOrManager(shopUserRoleTypes) || isFinance(shopUserRoleTypes)) {
            return true;
        }

        return isSales(shopUserRoleTypes);
    }

    /**
     * Reception, scan verification, quoting and pay-now allow the owner tier and sales. Binding
     * the receipt printer is owner tier only.
     */
    public static boolean canPerformAction(String shopUserRoleTypes, String actionType) {


        if ("迎客接车".equals(actionType)
                || "扫码核销".equals(actionType)
                || "开单报价".equals(actionType)
                || "立即支付".equals(actionType)
        ) {
            return isOwnerOrManager(shopUserRoleTypes) || isSales(shopUserRoleTypes);

        } else if ("绑定小票机".equals(actionType)) {
            return isOwnerOrManager(shopUserRoleTypes);
        }

        return false;
    }

    /**
     * 功能权限
     * <p>
     * 迎客接车 ，扫码核销 ，开单报价 ，交车离店 ，车间管理 ，客户查询
     * 用户管理 ，工时 ，批准施工 ，打印工单 ，质检完工 ，拼单市场
     * 发布拼单 ， 订单统计 ，业绩统计 ，绑定小票机
     *     */
    public static boolean functionalLimitation(String stringId) {
        //空判断
        if (TextUtils.isEmpty(stringId)) {
            return false;
        }
        //角色信息
        String shopUserRoleTypes = OtherUtils.changeString(UserManager.getInstance().getShopRole());
        // The role read from UserManager is passed through OtherUtils.changeString before use, and
        // an empty result denies every label.
        if (TextUtils.isEmpty(shopUserRoleTypes)) {
            return false;
        }
        // Dispatch is by exact label, and any label not listed falls to default and returns false.
        // Unlike operatingAuthorization, finance and customer-service codes are no veto here: each
        // can* method judges the role as a whole, so "1,4" passes "数据看板". "质检完工" is routed to
        // canManageTechnician even though canManageCarDelivery also lists it.
        switch (stringId) {

            case "数据看板":
                return canViewDataDashboard(shopUserRoleTypes);
            case "数据分析":
                return canManages(shopUserRoleTypes, stringId);
            case "迎客接车":
            case "扫码核销":
            case "开单报价":
            case "立即支付":
            case "绑定小票机":
                return canPerformAction(shopUserRoleTypes, stringId);
            case "交车离店":
            case "车间管理":
            case "客户查询":
            case "用户管理":
            case "核销记录":
                return canManageCarDelivery(shopUserRoleTypes, stringId);
            case "分配技师":
            case "工时":
            case "批准施工":
            case "打印工单":
            case "质检完工":
            case "环检":
                return canManageTechnician(shopUserRoleTypes, stringId);
            case "发布拼单":
            case "拼单市场":
                return canPublishPindan(shopUserRoleTypes, stringId);
            case "订单统计":
            case "业绩统计":
                return canManageOrders(shopUserRoleTypes, stringId);
            default:
                return false;
        }
    }
}
