// Stand-in for the XPopup library (com.lxj.xpopup): builder for popups shown in a Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Confirm popups are built here from plain views, not XPopup's layout. The confirm button always
 * dismisses, even after autoDismiss(false), unlike XPopup.
 */
public class XPopup {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        // Display options the stand-in's Dialog does not need.
        public Builder moveUpToKeyboard(boolean value) { return this; }
        public Builder enableDrag(boolean value) { return this; }
        public Builder isViewMode(boolean value) { return this; }
        public Builder isDestroyOnDismiss(boolean value) { return this; }
        public Builder hasShadowBg(boolean value) { return this; }
        public Builder autoDismiss(boolean value) { return this; }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancel, CharSequence confirm,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            return asCustom(new ConfirmPopup(context, title, content, cancel, confirm, confirmListener, cancelListener, isHideCancel));
        }
    }

    private static class ConfirmPopup extends CenterPopupView {
        private final CharSequence title, content, cancel, confirm;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopup(Context context, CharSequence title, CharSequence content, CharSequence cancel, CharSequence confirm,
                     OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.confirm = confirm;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected int getImplLayoutId() {
            return 0;
        }

        @Override
        protected void onCreate() {
            int pad = (int) (20 * getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setPadding(pad, pad, pad, pad);
            TextView tvTitle = new TextView(getContext());
            tvTitle.setText(title);
            tvTitle.setTextSize(17);
            tvTitle.setGravity(Gravity.CENTER);
            TextView tvContent = new TextView(getContext());
            tvContent.setText(content);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setPadding(0, pad / 2, 0, pad);
            LinearLayout buttons = new LinearLayout(getContext());
            // Null or empty texts simply show empty here, whereas XPopup keeps its default button
            // labels and hides an empty title.
            TextView tvCancel = button(cancel);
            TextView tvConfirm = button(confirm);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
            if (!hideCancel) buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, -2, 1));
            box.addView(tvTitle);
            box.addView(tvContent);
            box.addView(buttons);
            addView(box);
        }

        private TextView button(CharSequence text) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 24, 0, 24);
            return tv;
        }
    }
}
