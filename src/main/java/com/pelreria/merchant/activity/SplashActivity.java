/*
 * Sends the app at start to the right screen, checking in order the stored agreement flag, the
 * stored user, and whether that user's wash admin id is nonzero. Without the flag it opens the
 * permissions dialog, without a user it opens login, and with a wash admin id it opens that user's
 * H5 URL in a web view. Otherwise it fetches the admin detail. An ok reply with a token saves shop
 * data in MainApplication and opens MainActivity after one second.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.activity.webview.WebViewActivity;
import com.pelreria.merchant.bean.LoginDataBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.ActivitySplashBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> implements IEventBus {
    /**
     * Main-looper handler holding the delayed MainActivity launch; its callbacks are removed in
     * onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public static void launcher(Activity activity, boolean newTask, boolean noAnim) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // EventBus throws on a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without the stored flag, routing stops here until the flag is set in onEvent.
        if (!SpUtils.getBoolean("isAgreement", false)) {
            PermissionsDialogActivity.launcher(this);
            return;
        }
        LoginDataBean userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            LoginActivity.launcher(this);
            return;
        }
        // A nonzero wash admin id skips the admin detail request entirely.
        if (userInfo.getWash_admin_id() != 0L) {
            WebViewActivity.launcher(this, userInfo.getWash_h5_url(), "");
            onBackPressed();
            return;
        }
        AdminDetailViewModule adminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        adminDetailViewModule.getData().observe(this, adminDetailRespBean -> {
            if (adminDetailRespBean.isOk()) {
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                    // Shop and mechanic ids are stored only when apply_status equals 2; the shop
                    // name is stored in every case.
                    if (adminDetailRespBean.getData().getApply_status() == 2) {
                        MainApplication.setShopId(adminDetailRespBean.getData().getShop_id());
                        MainApplication.setMechanicId(adminDetailRespBean.getData().getMechanic_id());
                    }
                    MainApplication.setShopName(adminDetailRespBean.getData().getShop_name());
                    handler.postDelayed(() -> {startActivity(new Intent(this, MainActivity.class));finish();}, 1000);
                } else {
                    LoginActivity.launcher(this);
                    onBackPressed();
                }
            } else {
                LoginActivity.launcher(this);
                onBackPressed();
            }
        });
        // Any request error sends the user to login.
        adminDetailViewModule.getErrorData().observe(this, errorMode -> {
            LoginActivity.launcher(this);
            onBackPressed();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending one-second launch so MainActivity is not started after this screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Event code 23 with no stored user goes to login; otherwise it only records the flag and
        // does not route.
        if (event.getEvent() == 23) {
            if (UserManager.getInstance().getUserInfo() == null) {
                LoginActivity.launcher(this);
                onBackPressed();
                return;
            }
            SpUtils.setBoolean("isAgreement", true);
        }
    }

    @Override
    protected ActivitySplashBinding initViewBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }
}
