/*
 * Inspects each parsed response. When a BaseRespBean reports an expired token, it clears the saved
 * user, opens the login screen and closes every open activity. The object is always returned
 * unchanged, so normal response handling still runs afterwards.
 */
package com.pelreria.merchant.http;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.core.UserManager;
import com.obvarel.commonlib.bean.BaseRespBean;
import com.obvarel.commonlib.request.IResponseInterceptor;
import com.obvarel.commonlib.utils.ActivityUtils;

public class ResponseInterceptor implements IResponseInterceptor {

    @Override
    public Object intercept(Object object) {
        if (object instanceof BaseRespBean) {
            BaseRespBean respBean = (BaseRespBean) object;
            if (respBean.isExpiredCode()) {//token过期，去重新登录
                UserManager.getInstance().saveUserInfo(null);
                LoginActivity.launcher(MainApplication.getInstance());
                // 关闭所有activity
                ActivityUtils.removeAllActivity();
            }
        }
        return object;
    }
}
