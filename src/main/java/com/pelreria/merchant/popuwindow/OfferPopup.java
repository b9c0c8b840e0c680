/*
 * Centered dialog that asks for an amount and returns it as text. onCreate binds the cancel and
 * confirm buttons and the amount field from offer_popup. Cancel always dismisses and then calls
 * cancel. Confirm first validates the field and, on failure, shows a toast and leaves the dialog
 * open.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class OfferPopup extends CenterPopupView implements View.OnClickListener {
    private RoundTextView tvCancel, tvConfirm;
    private EditText etAmount;
    private MomentActionListener actionListener;


    public OfferPopup(Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = (RoundTextView) findViewById(R.id.tv_cancel);
        tvConfirm = (RoundTextView) findViewById(R.id.tv_confirm);
        etAmount = findViewById(R.id.et_amount);
        initClick();
    }


    private void initClick() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }


    public void onClick(View view) {
        if (view == tvCancel) {
            dismissWith(() -> {
                actionListener.cancel();
            });
        } else if (view == tvConfirm) {

            // Empty input shows "amount cannot be empty". A value below 1 such as "0.5", or
            // non-numeric text that parseAmount turns into 0, shows "minimum amount is 1". An
            // input such as "12" passes.
            if (TextUtils.isEmpty(etAmount.getText().toString())) {
                ToastUtils.showToast("金额不能为空");
            } else if (parseAmount(etAmount.getText().toString()) < 1) {
                ToastUtils.showToast("最小金额为1");
            } else {
                dismissWith(() -> {
                    // The raw text is passed rather than the parsed float, and it is read after
                    // the dismiss finishes.
                    actionListener.confirm(etAmount.getText().toString());
                });

            }

        }
    }


    /**
     * Returns 0 for unparseable text, so the caller's below-1 check rejects it instead of
     * throwing.
     */
    private static float parseAmount(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static interface MomentActionListener {
        void confirm(String trim);

        void cancel();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.offer_popup;
    }
}
