/*
 * Centered dialog that shows the result of a verification. The layout's default content is the
 * success state. When isSuccess is false, onCreate swaps the icon and status text and shows only
 * the fail close button. The tvGlgd button dismisses and then calls glgd, while both close buttons
 * only dismiss.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 核销结果
 */
public class VerificationPopup extends CenterPopupView implements View.OnClickListener {
    private RoundTextView tvSuccessClose;
    private RoundTextView tvFailClose;
    private RoundTextView tvGlgd;
    private Context mContext;
    /**
     * Fixed at construction and read once in onCreate, so the shown result cannot change after the
     * dialog is built.
     */
    private boolean isSuccess;
    private MomentActionListener actionListener;
    private TextView tvState;
    private ImageView ivHxIcon;

    public interface MomentActionListener {//接口
        void glgd();
    }

    /**
     * Lets a caller implement only onCountinue, because the default glgd forwards to it and
     * tapping tvGlgd ends up in onCountinue.
     */
    public interface OnScanCodeListener extends MomentActionListener {
        void onCountinue();
        default void glgd() { onCountinue(); }
    }

    public VerificationPopup(@NonNull Context context, boolean isSuccess, MomentActionListener actionListener) {
        super(context);
        this.mContext = context;
        this.isSuccess = isSuccess;
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSuccessClose = (RoundTextView) findViewById(R.id.tv_success_close);
        tvFailClose = (RoundTextView) findViewById(R.id.tv_fail_close);
        tvGlgd = (RoundTextView) findViewById(R.id.tv_glgd);
        tvState = (TextView) findViewById(R.id.tv_state);
        ivHxIcon = (ImageView) findViewById(R.id.iv_hx_icon);
        // Only the failure case is set up in code. The success icon, text and buttons come from
        // the layout.
        if (!isSuccess) {
            ivHxIcon.setImageResource(R.mipmap.ic_hx_fail);
            tvState.setText("未付款或已核销");
            tvState.setTextColor(getResources().getColor(R.color.color_59595D));
            tvState.setTextColor(getResources().getColor(R.color.color_59595D));
            tvFailClose.setVisibility(View.VISIBLE);
            tvSuccessClose.setVisibility(View.GONE);
            // With tvGlgd hidden, a failed result can only be closed and never reaches the
            // listener.
            tvGlgd.setVisibility(View.GONE);
        }
        initClick();
    }

    private void initClick() {
        tvSuccessClose.setOnClickListener(this);
        tvFailClose.setOnClickListener(this);
        tvGlgd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == tvGlgd) {
            dismissWith(() -> {
                // Called from the dismiss callback, and the listener is not null-checked.
                actionListener.glgd();
            });
        } else if (view == tvSuccessClose || view == tvFailClose) {
            dismissWith(() -> {

            });
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.verification_popup;
    }
}
