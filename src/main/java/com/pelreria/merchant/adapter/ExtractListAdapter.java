/*
 * Binds withdrawal records into rows showing the creation time, the amount and a result label
 * chosen from the status code.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.ExtractListBean;

import java.util.List;

public class ExtractListAdapter extends BaseQuickAdapter<ExtractListBean, BaseViewHolder> {

    public ExtractListAdapter(List<ExtractListBean> list) {
        super(R.layout.item_extract, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExtractListBean item) {
        if (item != null) {
            try {
                TextView tv_time = (TextView) helper.getView(R.id.tv_time);
                TextView tv_amount = (TextView) helper.getView(R.id.tv_amount);
                TextView tv_state = (TextView) helper.getView(R.id.tv_state);

                tv_time.setText(item.getCreate_time());
                tv_amount.setText(item.getAmount());
                // A status of exactly 3 shows the failure label; every other code, including 0 or
                // any unknown value, shows the success label.
                if (item.getStatus() == 3) {
                    tv_state.setText("提现失败");
                }else {
                    tv_state.setText("提现成功");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
