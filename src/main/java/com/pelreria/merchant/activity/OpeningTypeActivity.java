/*
 * Offers a signed-in admin four paths: activate as technician, open a store, return to login, or
 * cancel the account. The cancel path shows a confirmation popup, then calls
 * AdminCancelViewModule. Its result observer is registered during init; on success it clears the
 * stored user, opens login and clears every open activity, and on failure it shows a toast.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.login.AdminCancelViewModule;
import com.pelreria.merchant.databinding.ActivityOpeningTypeBinding;
import com.pelreria.merchant.popuwindow.CancelAccountPopup;
import com.pelreria.merchant.utils.DisplayUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

public class OpeningTypeActivity extends BaseViewBindingActivity<ActivityOpeningTypeBinding> {
    /**
     * Returns silently on a null context; a non-Activity context such as the Application needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OpeningTypeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private AdminCancelViewModule cancelViewModule;

    @Override
    protected void init() {
        // The back icon's top padding below is status bar height plus 20dp, e.g. 72px plus 60px at
        // density 3 gives 132px, keeping the icon clear of the hidden status bar.
        super.init();
        // 隐藏状态栏
        AppUtils.hideStatusBar(getWindow(), true);
        // 设置状态栏内容的间距
        viewBinding.ivBack.setPadding(0,getStatusBarHeight()+DisplayUtils.dip2px(this, 20), 0, 0);
        initView();
        // Observers are registered in init, before any click can reach confirm(), so the cancel
        // result always has a listener.
        responseParams();
    }

    private void responseParams() {
        // The same view model instance is used by the popup's confirm() below.
        cancelViewModule = new ViewModelProvider(this).get(AdminCancelViewModule.class);
        cancelViewModule.getData().observe(this, adminCancelRespBeanBaseRespBean -> {
            if (adminCancelRespBeanBaseRespBean.isOk()) {
                // Clears the saved user before going to login, so the next start has no session.
                UserManager.getInstance().saveUserInfo(null);
                // Login is started before removeAllActivity clears the open screens, this one
                // included.
                LoginActivity.launcher(MainApplication.getInstance());
                ActivityUtils.removeAllActivity();
            } else {
                ToastUtils.showToast(adminCancelRespBeanBaseRespBean.getMessage());
            }

        });

        cancelViewModule.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });

    }

    private void initView() {
        viewBinding.ivBack.setOnClickListener(view -> {
            // Back means sign out here: user info is removed and the login screen replaces this
            // one.
            UserManager.getInstance().removeUserInfo();
            LoginActivity.launcher(OpeningTypeActivity.this);
            finish();
        });

        viewBinding.activateTechnician.setOnClickListener(view -> {
            TechnicianApplyActivity.launcher(OpeningTypeActivity.this);

        });

        viewBinding.openStore.setOnClickListener(view -> {
            StoreApplyActivity.launcher(OpeningTypeActivity.this);
        });

        viewBinding.ocancellation.setOnClickListener(view -> {
            // The popup is destroyed on dismiss, so each tap builds a fresh one.
            new XPopup.Builder(OpeningTypeActivity.this)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .hasShadowBg(true) // 显示半透明背景
                    .asCustom(new CancelAccountPopup(this, new CancelAccountPopup.MomentActionListener() {
                        @Override
                        public void confirm() {
                            // Only confirm sends the cancel request; cancel just lets the popup
                            // close.
                            cancelViewModule.adminCancel();
                        }

                        @Override
                        public void cancel() {

                        }
                    })).show();
        });
    }


    @Override
    protected ActivityOpeningTypeBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityOpeningTypeBinding.inflate(layoutInflater);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
