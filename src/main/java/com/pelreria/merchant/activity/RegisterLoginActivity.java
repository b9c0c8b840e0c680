/*
 * Collects a phone number, an SMS code and a password, creates the account and signs in, then
 * opens the opening-type screen. Tapping the code button asks the SMS view model to send a code,
 * and an ok reply starts a 60-second countdown that disables the button. Tapping submit checks the
 * fields and the privacy checkbox before calling the create-and-login view model. Both view models
 * report errors as toasts. The agreement line has two tappable spans that open web pages.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.login.CreateAndLoginViewModule;
import com.pelreria.merchant.core.login.SendSmsCodeViewModule;
import com.pelreria.merchant.databinding.ActivityRegisterBinding;
import com.pelreria.merchant.utils.DisplayUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;

/**
 * 创建账号并登录
 */
public class RegisterLoginActivity extends BaseViewBindingActivity<ActivityRegisterBinding> {

    /**
     * Does nothing for a null context; a context that is not an Activity has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RegisterLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Holds the running resend countdown so a later send or onDestroy can cancel it; null until
     * the first ok send.
     */
    private CountDownTimer countDownTimer;

    /**
     * True while the password shows as plain text; it starts false, so the first tap on ivShowHide
     * reveals the password.
     */
    private boolean isDisplay;

    @Override
    protected void init() {
        super.init();
        // Moves the back icon below the status bar plus 20dp, converted to pixels for the screen
        // density.
        viewBinding.ivBack.setPadding(0, getStatusBarHeight() + DisplayUtils.dip2px(this, 20f), 0, 0);
        initView();
    }

    private void initView() {
        setyinsi();
        // Both view models are scoped to this activity; their results arrive only through the
        // observers attached below.
        SendSmsCodeViewModule sendSmsCodeViewModule = new ViewModelProvider(this).get(SendSmsCodeViewModule.class);
        CreateAndLoginViewModule createAndLoginViewModule = new ViewModelProvider(this).get(CreateAndLoginViewModule.class);
        viewBinding.tvVerificationCode.setOnClickListener(v -> {
            // Taps are ignored unless the phone field holds exactly 11 characters; a 10-digit
            // entry sends nothing and, unlike submit, shows no toast.
            if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString()) || viewBinding.etPhone.getText().toString().length() != 11) {
                return;
            }
            sendSmsCodeViewModule.sendSmsCode(viewBinding.etPhone.getText().toString());
        });
        sendSmsCodeViewModule.getData().observe(this, respBean -> {
            // Only an ok reply starts the countdown, so after a failed send the button stays
            // enabled for another try.
            if (respBean.isOk()) {
                initVerificationCodeView();
                ToastUtils.showToast("验证码已发送");
            }
        });
        sendSmsCodeViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));
        createAndLoginViewModule.getData().observe(this, respBean -> {
            if (respBean.isOk()) {
                // The next screen is opened first, then this one is left through the back action.
                OpeningTypeActivity.launcher(this);
                onBackPressed();
            }
        });
        createAndLoginViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));
        viewBinding.registerLogin.setOnClickListener(v -> {
            // Checks run in order: phone, code, password, checkbox; the first failure shows its
            // toast and stops the submit. Only the length of the phone number is checked, so any
            // 11 characters pass.
            if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString()) || viewBinding.etPhone.getText().toString().length() != 11) {
                ToastUtils.showToast("请输入正确手机号");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                ToastUtils.showToast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.etPassword.getText().toString())) {
                ToastUtils.showToast("请设置密码");
                return;
            }
            if (!viewBinding.checkPrivacy.isChecked()) {
                ToastUtils.showToast("请勾选用户协议和隐私政策");
                return;
            }
            createAndLoginViewModule.createAndLogin(viewBinding.etPhone.getText().toString(), viewBinding.etCode.getText().toString(), viewBinding.etPassword.getText().toString());
        });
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
            // Switching the transformation method can move the cursor, so it is put back at the
            // end of the text.
            viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().toString().length());
        });
    }

    private void setyinsi() {
        // Spans 7–11 cover the four characters of the user agreement phrase and 12–16 the privacy
        // policy phrase, so any change to this text must move these indices too.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("我已同意星河云用户协议和隐私政策");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF5E3F));
        spannableStringBuilder.setSpan(foregroundColorSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            /**
             * 字体颜色
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // ClickableSpan would otherwise underline the link and paint it in the link color,
                // so the underline is removed and the accent color is forced.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(RegisterLoginActivity.this, R.color.color_FF5E3F));
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebViewSplicingOrdersActivity.launcher(RegisterLoginActivity.this, ConstantUrl.getAccountAgreement(), "用户协议", 2);
            }
        }, 7, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan ysforegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF5E3F));
        spannableStringBuilder.setSpan(ysforegroundColorSpan, 12, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewSplicingOrdersActivity.launcher(RegisterLoginActivity.this, ConstantUrl.getPrivacyAgreement(), "隐私政策", 2);
            }

            /**
             * 字体颜色
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(RegisterLoginActivity.this, R.color.color_FF5E3F));
                ds.clearShadowLayer();
            }
        }, 12, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewBinding.tvAgreement.setText(spannableStringBuilder);
        // LinkMovementMethod lets the ClickableSpans receive taps, and a transparent highlight
        // hides the press background.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 重新获取验证码倒计时
     */
    private void initVerificationCodeView() {
        // Cancels any earlier countdown so two timers never write to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks each second for 60 seconds; at 45,300 ms left, integer division shows "45S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button locked for the whole countdown.
                updateCodeStatus(false);
                viewBinding.tvVerificationCode.setText(millisUntilFinished / 1000 + "S 后重新获取");
            }

            @Override
            public void onFinish() {
                updateCodeStatus(true);
                viewBinding.tvVerificationCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * Enabled state and text color always change together: accent color when tappable, grey when
     * locked.
     */
    private void updateCodeStatus(boolean isAble) {
        viewBinding.tvVerificationCode.getGradientDrawableDelegate();
        if (isAble) {
            viewBinding.tvVerificationCode.setEnabled(true);
            viewBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.color_D72600));
        } else {
            viewBinding.tvVerificationCode.setEnabled(false);
            viewBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.color_A6A6AD));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no tick updates the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected ActivityRegisterBinding initViewBinding(LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super drops all state the framework just saved, so a recreated
        // screen starts with empty fields.
        outState.clear();
    }
}
