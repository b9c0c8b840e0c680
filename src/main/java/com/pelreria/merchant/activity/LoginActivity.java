/*
 * Password login screen that gates sign-in on both fields being filled and on accepting the user
 * and privacy agreements. The login tap goes to PasswordLoginViewModule, either directly when the
 * checkbox is ticked or after the user agrees in a confirm dialog. A successful login either opens
 * a web page, when the response carries a wash admin id, or asks AdminDetailViewModule for the
 * admin's details. Those details set the shop role and the shop and mechanic ids in
 * MainApplication before MainActivity opens. Two text watchers and updateLoginStatus keep the
 * button's enabled state and colours in step with the inputs.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.webview.WebViewActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.body.LoginPsBody;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.core.login.PasswordLoginViewModule;
import com.pelreria.merchant.databinding.ActivityLoginBinding;
import com.pelreria.merchant.utils.DisplayUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    /**
     * True while the password is shown in plain text; toggled by the eye icon.
     */
    private boolean isDisplay;

    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        viewBinding.ivBack.setPadding(0, getStatusBarHeight() + DisplayUtils.dip2px(this, 20), 0, 0);
        initView();
    }

    private void initView() {
        // Scoped to this activity, so the observers set below receive its results.
        PasswordLoginViewModule passwordLoginViewModule = new ViewModelProvider(LoginActivity.this).get(PasswordLoginViewModule.class);
        viewBinding.login.setOnClickListener(v -> {
            // Logs in only with the agreement box ticked; otherwise the same request is sent only
            // after the user presses agree in the dialog.
            if (viewBinding.checkPrivacy.isChecked()) {
                passwordLoginViewModule.login(new LoginPsBody(viewBinding.etPhone.getText().toString(), viewBinding.etPassword.getText().toString()));
            } else {
                // Dialog title in bold; the body is built from "已阅读并同意 ", the two linked titles
                // and " 与 " between them.
                SpannableString title = new SpannableString("用户协议及隐私政策");
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                title.setSpan(styleSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                SpannableString one = new SpannableString("已阅读并同意 ");
                SpannableString two = new SpannableString("用户协议");
                SpannableString three = new SpannableString("隐私政策");
                // Each span opens the matching agreement page in a web view and draws in the theme
                // colour without an underline.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewSplicingOrdersActivity.launcher(LoginActivity.this, ConstantUrl.getAccountAgreement(), "用户协议", 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5E3F));
                    }
                };
                two.setSpan(clickableSpan, 0, two.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewSplicingOrdersActivity.launcher(LoginActivity.this, ConstantUrl.getPrivacyAgreement(), "隐私政策", 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5E3F));
                    }
                };
                three.setSpan(clickableSpan1, 0, three.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder content = new SpannableStringBuilder();
                content.append(one);
                content.append(two);
                content.append(" 与 ");
                content.append(three);
                // Agreeing ticks the checkbox first, so a later tap on login skips the dialog;
                // cancelling does nothing.
                new XPopup.Builder(this)
                        .asConfirm(title, content, "取消", "同意", () -> {
                            viewBinding.checkPrivacy.setChecked(true);
                            passwordLoginViewModule.login(new LoginPsBody(viewBinding.etPhone.getText().toString(), viewBinding.etPassword.getText().toString()));
                        }, () -> {

                        }, false).show();
            }
        });

        // Disabled until the text watchers see both the phone and password non-empty.
        viewBinding.login.setEnabled(false);

        AdminDetailViewModule adminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);

        passwordLoginViewModule.getData().observe(this, loginDataRespBeanBaseResponse -> {
            if (loginDataRespBeanBaseResponse.isOk()) {
                // A non-zero wash admin id sends the user to the returned H5 page and ends here,
                // skipping the admin detail request.
                if (loginDataRespBeanBaseResponse.getData().getWash_admin_id() != 0) {
                    WebViewActivity.launcher(LoginActivity.this, loginDataRespBeanBaseResponse.getData().getWash_h5_url(), "");
                    finish();
                    return;
                }
                // The admin id comes from the user info held by UserManager, not from this
                // response.
                adminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
            } else {
                ToastUtils.showToast(loginDataRespBeanBaseResponse.getMessage());
            }
        });

        // Network or request errors only show a toast; the user stays on this screen.
        passwordLoginViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));

        viewBinding.ivShowHide.setOnClickListener(v -> {
            if (!isDisplay) {
                isDisplay = true;
                viewBinding.ivShowHide.setImageResource(R.mipmap.ic_hide);
                viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isDisplay = false;
                viewBinding.ivShowHide.setImageResource(R.mipmap.ic_display);
                viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation resets the cursor, so it is moved back to the end of the
            // text.
            viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().toString().length());
        });

        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers use the same test on both fields, so typing in either one
                // re-evaluates the button.
                if (viewBinding.etPhone.getText().toString().length() > 0 && viewBinding.etPassword.getText().toString().length() > 0) {
                    updateLoginStatus(true);
                } else {
                    updateLoginStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (viewBinding.etPassword.getText().toString().length() > 0 && viewBinding.etPhone.getText().toString().length() > 0) {
                    updateLoginStatus(true);
                } else {
                    updateLoginStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.tvSettled.setOnClickListener(v -> RegisterLoginActivity.launcher(LoginActivity.this));

        // MainActivity opens whether or not the response is ok; only an ok response updates the
        // role and ids.
        adminDetailViewModule.getData().observe(this, adminDetailRespBeanBaseResponse -> {
            if (adminDetailRespBeanBaseResponse.isOk()) {
                UserManager.getInstance().setShopRole(adminDetailRespBeanBaseResponse.getData().getShop_role());
                // Ids are kept only for apply status 2; any other status clears both to 0, which
                // the audit screen reads as no shop and no mechanic.
                if (adminDetailRespBeanBaseResponse.getData().getApply_status() == 2) {
                    MainApplication.setShopId(adminDetailRespBeanBaseResponse.getData().getShop_id());
                    MainApplication.setMechanicId(adminDetailRespBeanBaseResponse.getData().getMechanic_id());
                } else {
                    MainApplication.setShopId(0L);
                    MainApplication.setMechanicId(0L);
                }
            }
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        });

        // A failed detail request still goes on to MainActivity, leaving the ids as they were.
        adminDetailViewModule.getErrorData().observe(this, new Observer<ErrorMode>() {
            @Override
            public void onChanged(ErrorMode errorMode) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        });

        // Span offsets count characters: "用户协议" sits at indices 7 to 10, hence the range 7 to 11,
        // and "隐私政策" at 12 to 15, hence 12 to 16. Changing this text means recounting both ranges.
        SpannableStringBuilder ssb = new SpannableStringBuilder("我已同意车事帮用户协议和隐私政策");
        //创建一个颜色对象
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF5E3F));
        //设置要改变的文字的范围
        ssb.setSpan(privacySpan, 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clickable span over the same range as the colour span; clearShadowLayer removes any
        // shadow from the link text.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewSplicingOrdersActivity.launcher(LoginActivity.this, ConstantUrl.getAccountAgreement(), "用户协议", 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5E3F));
                // 清除阴影
                ds.clearShadowLayer();
            }
        }, 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan privacySpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF5E3F));
        //设置要改变的文字的范围
        ssb.setSpan(privacySpan1, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Second link, over the privacy policy title, opening the privacy agreement page.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewSplicingOrdersActivity.launcher(LoginActivity.this, ConstantUrl.getPrivacyAgreement(), "隐私政策", 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5E3F));
                // 清除阴影
                ds.clearShadowLayer();
            }
        }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.setText(ssb);
        //设置TextView.setMovementMethod，开始响应点击事件
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Without a transparent highlight the TextView tints the tapped link while it is pressed.
        viewBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Enables the button and paints the gradient for true; for false it disables it and sets a
     * flat grey background.
     */
    private void updateLoginStatus(boolean isLogin) {
        GradientDrawableDelegate gradientDrawableDelegate = viewBinding.login.getGradientDrawableDelegate();
        if (isLogin) {
            viewBinding.login.setEnabled(true);
            gradientDrawableDelegate.setStartColor(ContextCompat.getColor(this, R.color.color_FF5E3F));
            gradientDrawableDelegate.setEndColor(ContextCompat.getColor(this, R.color.color_D72600));
            gradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        } else {
            viewBinding.login.setEnabled(false);
            gradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_CACAD3));
        }
        // The delegate's colour setters only store values; this call applies them to the button.
        gradientDrawableDelegate.setBrawable();
    }

    @Override
    protected ActivityLoginBinding initViewBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super means nothing, view state included, is restored when the
        // activity is recreated.
        outState.clear();
    }
}
