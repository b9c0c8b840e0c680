/*
 * Shows a centered two-button dialog and passes the user's choice to a listener supplied by the
 * caller. onCreate binds both buttons from the cancel_account_popup layout and registers this
 * popup as their click handler. onClick then dismisses the popup and afterwards calls either
 * cancel or confirm.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelAccountPopup extends CenterPopupView implements View.OnClickListener {
    private RoundTextView tvCancel, tvConfirm;
    private MomentActionListener actionListener;


    public CancelAccountPopup(Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = (RoundTextView) findViewById(R.id.tv_cancel);
        tvConfirm = (RoundTextView) findViewById(R.id.tv_confirm);
        initClick();
    }


    private void initClick() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }


    /**
     * Views are matched by identity, so a click from any other view does nothing. Each callback is
     * deferred until the dismiss finishes, so the listener never runs while the dialog is still on
     * screen.
     */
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


    /**
     * Exactly one of these fires per button press.
     */
    public static interface MomentActionListener {
        void confirm();

        void cancel();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.cancel_account_popup;
    }
}
