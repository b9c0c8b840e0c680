/*
 * Centered dialog shown for an unpaid order, with close and pay buttons. Close only dismisses. Pay
 * dismisses and then calls onPayment from dismissWith's callback, so the caller's payment step
 * starts from the dismissal.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 未支付的返回
 */
public class UnpaidPopup extends CenterPopupView implements View.OnClickListener {
    private RoundTextView tvClose;
    private RoundTextView tvPayment;
    private Context mContext;
    private MomentActionListener actionListener;

    public interface MomentActionListener {//接口
        /**
         * The only callback. Closing the dialog is not reported to the listener.
         */
        void onPayment();
    }

    public UnpaidPopup(@NonNull Context context, MomentActionListener actionListener) {
        super(context);
        this.mContext = context;
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvClose = (RoundTextView) findViewById(R.id.tv_close);
        tvPayment = (RoundTextView) findViewById(R.id.tv_payment);
        initClick();
    }

    private void initClick() {
        tvClose.setOnClickListener(this);
        tvPayment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == tvClose) {
            // Empty callback: dismissing through the close button notifies no one.
            dismissWith(() -> {

            });
        } else if (view == tvPayment) {
            dismissWith(() -> {
                // Called without a null check, so the listener passed to the constructor must be
                // non-null.
                actionListener.onPayment();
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
        return R.layout.uppaid_popup;
    }
}
