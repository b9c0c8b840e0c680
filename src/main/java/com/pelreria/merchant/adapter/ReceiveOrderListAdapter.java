/*
 * Adapts MarkeBean items to rows built from item_receive_order_list. Binding returns early for a
 * null item. Otherwise it looks up the title, address, distance, type content, field and
 * construction-time TextViews and four RoundTextViews by id, inside a try block whose exceptions
 * are printed and ignored.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.MarkeBean;

import java.util.List;

public class ReceiveOrderListAdapter extends BaseQuickAdapter<MarkeBean, BaseViewHolder> {


    public ReceiveOrderListAdapter(List<MarkeBean> data) {
        super(R.layout.item_receive_order_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarkeBean item) {
        // A null item leaves the recycled row's views as they were.
        if (item == null) {
            return;
        }
        try {

            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvAddress = helper.getView(R.id.tv_address);
            TextView tvDistance = helper.getView(R.id.tv_distance);
            TextView tvTypeContent = helper.getView(R.id.tv_type_content);
            TextView tvIsField = helper.getView(R.id.tv_is_field);
            TextView tvConstructionTime = helper.getView(R.id.tv_construction_time);
            RoundTextView startConstruction = helper.getView(R.id.start_construction);
            RoundTextView type = helper.getView(R.id.type);
            RoundTextView tvAmount = helper.getView(R.id.tv_amount);
            RoundTextView tvConstructionStatus = helper.getView(R.id.tv_construction_status);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
