/*
 * Centered dialog with cancel and confirm buttons for an unbind action. Each button dismisses the
 * popup and calls the matching listener method from dismissWith's callback.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 解除绑定
 */
public class UnBindMacPopup extends CenterPopupView implements View.OnClickListener {
    private RoundTextView tvCancel;
    private RoundTextView tvConfirm;
    /**
     * Set at construction and called without a null check, so it must not be null.
     */
    private MomentActionListener actionListener;

    public interface MomentActionListener {//接口
        void cancel();

        void confirm();
    }

    public UnBindMacPopup(@NonNull Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = (RoundTextView) findViewById(R.id.tv_cancel);
        tvConfirm = (RoundTextView) findViewById(R.id.tv_confirm);
        // Listeners can be attached only after findViewById has resolved both buttons from the
        // inflated layout.
        initClick();
    }

    private void initClick() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == tvCancel) {
            dismissWith(() -> {
                actionListener.cancel();
            });
        } else if (view == tvConfirm) {
            dismissWith(() -> {
                actionListener.confirm();
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.unbind_mac_popup;
    }
}
