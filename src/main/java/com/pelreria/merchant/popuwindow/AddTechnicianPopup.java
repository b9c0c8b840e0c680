/*
 * Bottom popup that asks for a technician name and hands it to a listener. The close button only
 * dismisses. The confirm button shows a toast and stays open when the field is empty; otherwise it
 * dismisses and then passes the entered text to onTehName.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class AddTechnicianPopup extends BottomPopupView implements View.OnClickListener {
    private MomentActionListener actionListener;
    private RoundTextView tvSubmit;
    private TextView tvClose;
    private EditText etName;

    public interface MomentActionListener {
        void onTehName(String name);
    }

    public AddTechnicianPopup(@NonNull Context context, AddTechnicianPopup.MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = findViewById(R.id.tv_confirm);
        tvClose = findViewById(R.id.tv_close);
        etName = findViewById(R.id.et_teh_name);
        // initClick sets this same listener again, which simply replaces it with the same handler.
        tvClose.setOnClickListener(this);
        initClick();
    }

    private void initClick() {
        tvClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvClose) {
            dismissWith(() -> {});
        } else if (v == tvSubmit) {
            // Only a zero-length entry is rejected; a name made of spaces passes exactly as typed.
            if (TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtils.showToast("技师名称不能为空");
                return;
            }
            // The listener is called from the dismiss-complete callback, so the caller receives
            // the name only after the popup has closed.
            dismissWith(() -> actionListener.onTehName(etName.getText().toString()));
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
        return R.layout.add_technician_popup;
    }



}
