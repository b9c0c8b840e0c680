/*
 * Renders UserListBean records in item_service_list rows: the time, the paid amount with a prefix,
 * the order code and the service item names. It also underlines the tv_check and tv_delivery
 * labels. Null items are skipped, and binding errors are printed.
 */
package com.pelreria.merchant.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.UserListBean;

import java.util.List;

public class ServiceUserListAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {


    public ServiceUserListAdapter(List<UserListBean> data) {
        super(R.layout.item_service_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserListBean item) {
        if (item == null) {
            return;
        }
        try {
            helper.setText(R.id.tv_time, item.getCreate_time());
            helper.setText(R.id.tv_price, "消费金额：¥" + item.getPay_price());
            helper.setText(R.id.tv_order_code, item.getOrder_code());
            helper.setText(R.id.service_items_name, item.getService_items_name());

            TextView tvCheck = helper.getView(R.id.tv_check);
            TextView tvDelivery = helper.getView(R.id.tv_delivery);
            // OR-ing UNDERLINE_TEXT_FLAG into the current flags keeps any other paint flags.
            // Repeating it on a recycled row changes nothing, since the bit is already set.
            tvCheck.setPaintFlags(tvCheck.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);    //下划线
            tvDelivery.setPaintFlags(tvDelivery.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);    //下划线

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
