/*
 * Bottom popup for entering an ad-hoc service item with a name, a price and an optional cost. On
 * confirm it dismisses, builds a PlusData with quantity 1 and the new-addition flag set, and
 * passes it to onTehData. The close icon dismisses without a callback.
 */
package com.pelreria.merchant.popuwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.PlusData;
import com.lxj.xpopup.core.BottomPopupView;

public class AddTemporaryPopup extends BottomPopupView implements View.OnClickListener {
    private MomentActionListener actionListener;
    private RoundTextView ivAdd;
    private ImageView ivClose;
    private EditText etName;
    private EditText etPrice;
    private EditText etCost;
    private Activity context;

    public interface MomentActionListener {
        void onTehData(PlusData plusData);
    }

    public AddTemporaryPopup(@NonNull Activity context, AddTemporaryPopup.MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivAdd = findViewById(R.id.iv_add);
        ivClose = findViewById(R.id.iv_close);
        etName = findViewById(R.id.et_name);
        etPrice = findViewById(R.id.et_price);
        etCost = findViewById(R.id.et_cost);
        ivClose.setOnClickListener(this);
        initClick();
        initData();
    }

    private void initData() {
    }

    private void initClick() {
        ivClose.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ivClose) {
            dismissWith(() -> {
            });
        } else if (v == ivAdd) {
            // Name and price are required: if either is empty the tap is ignored with no message
            // and the popup stays open. Cost is not checked, so an empty cost is passed on as "".
            if (TextUtils.isEmpty(etName.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(etPrice.getText().toString())) {
                return;
            }

                dismissWith(() -> {
                    // The fields are read inside the dismiss callback, after the popup has closed,
                    // so the values are whatever the views hold at that moment.
                    PlusData plusData = new PlusData();
                    plusData.setProduct_name(etName.getText().toString());
                    plusData.setTotal_price(etPrice.getText().toString());
                    plusData.setCost_price(etCost.getText().toString());
                    // Prices stay as the raw typed strings; no number parsing happens here, so
                    // "12.5" reaches PlusData as text.
                    plusData.setProduct_num(1);
                    plusData.setNewAddition(true);
                    actionListener.onTehData(plusData);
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
        return R.layout.add_temporary_popup;
    }



}
