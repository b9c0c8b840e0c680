/*
 * Settings screen that shows the app version and links to the privacy policy, the user agreement
 * and the feedback screen. Each row click launches another activity. The two legal documents both
 * open in WebViewSplicingOrdersActivity with a URL taken from ConstantUrl and a fixed title.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.databinding.ActivitySettingBinding;
import com.pelreria.merchant.utils.Utils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {
    /**
     * Returns on a null context, and adds FLAG_ACTIVITY_NEW_TASK when started from a context that
     * is not an Activity.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SettingActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();

    }

    private void initView() {
        AppUtils.hideStatusBar(getWindow(), true);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("设置");
        // The version string from Utils.getVersion is shown with a "V" prefix, for example
        // "V1.2.0".
        viewBinding.tvVersion.setText("V"+Utils.getVersion(this));
        viewBinding.rlPrivacyPolicy.setOnClickListener(v -> {
            // The arguments are the URL from ConstantUrl, the page title and a mode value of 2,
            // which is also used for the user agreement below.
            WebViewSplicingOrdersActivity.launcher(this, ConstantUrl.getPrivacyAgreement(), "隐私政策", 2);
        });
        viewBinding.rlUserAgreement.setOnClickListener(v -> {
            WebViewSplicingOrdersActivity.launcher(this, ConstantUrl.getAccountAgreement(), "用户协议", 2);
        });
        // Opens ReportActivity, the feedback form, on top of this screen.
        viewBinding.rlReport.setOnClickListener(v -> ReportActivity.launcher(this));
    }

    @Override
    protected ActivitySettingBinding initViewBinding(LayoutInflater inflate) {
        return ActivitySettingBinding.inflate(inflate);
    }
}
