/*
 * Binds PlusData service lines into item_service rows. Each row shows the product name with a
 * label icon, a spec line when one applies, the technician name or a placeholder, the total price
 * and the quantity. Two flags fixed at construction decide whether the technician views appear.
 * Exceptions during binding are printed, leaving the row partly set.
 */
package com.pelreria.merchant.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.PlusData;
import com.view.text.TagTextView;

import java.util.List;

public class ServiceItemAdapter extends BaseQuickAdapter<PlusData, BaseViewHolder> {

    /**
     * Both flags are set once in the constructor and this class has no setter for them, so a
     * change of mode needs a new adapter.
     */
    private boolean isUpgrade;
    private boolean isNewCreate;

    public ServiceItemAdapter(List<PlusData> data, boolean isUpgrade, boolean isNewCreate) {
        super(R.layout.item_service, data);
        this.isUpgrade = isUpgrade;
        this.isNewCreate = isNewCreate;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlusData item) {
        if (item == null) {
            return;
        }
        try {
            TagTextView tvDescribe = helper.getView(R.id.tv_describe);
            TextView tvAssignTechnician = helper.getView(R.id.tv_assign_technician);
            TextView technician = helper.getView(R.id.technician);
            TextView tvPas = helper.getView(R.id.tv_pas);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvNum = helper.getView(R.id.tv_num);

            tvDescribe.setText(item.getProduct_name());
            // A product_id of 0 gets ic_temporary_label and never shows a spec. Any other id gets
            // ic_o2o_label and shows the spec only when sku is non-empty.
            if (item.getProduct_id() != 0) {
                tvDescribe.setTextTag(new int[]{R.mipmap.ic_o2o_label});
                if (!TextUtils.isEmpty(item.getSku())) {
                    tvPas.setVisibility(View.VISIBLE);
                    tvPas.setText("规    格：" + item.getSku());
                } else {
                    tvPas.setVisibility(View.GONE);
                }
            } else {
                tvDescribe.setTextTag(new int[]{R.mipmap.ic_temporary_label});
                tvPas.setVisibility(View.GONE);
            }

            // The technician line is visible only when isUpgrade is true and isNewCreate is false;
            // there tvAssignTechnician shows for saved lines, not for lines added in this edit.
            if (!isUpgrade) {
                technician.setVisibility(View.GONE);
                tvAssignTechnician.setVisibility(View.GONE);
            } else {
                if (isNewCreate) {
                    technician.setVisibility(View.GONE);
                    tvAssignTechnician.setVisibility(View.GONE);
                } else {
                    technician.setVisibility(View.VISIBLE);
                    if (item.isNewAddition()) {
                        tvAssignTechnician.setVisibility(View.GONE);
                    } else {
                        tvAssignTechnician.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The technician text is written even when the view is hidden, so it is already
            // correct if the view becomes visible. A null or empty name shows the placeholder.
            if (!TextUtils.isEmpty(item.getTechnician_name())) {
                technician.setText("施工技师：" + item.getTechnician_name());
            } else {
                technician.setText("施工技师：未指定");
            }
            // The quantity is converted with String.valueOf because TextView.setText(int) treats
            // an int argument as a string resource id.
            tvPrice.setText("¥" +item.getTotal_price());
            tvNum.setText(String.valueOf(item.getProduct_num()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
