/*
 * Binds staff records into list rows for a RecyclerView. For each record, convert fills a
 * two-character badge, the full name and the phone number, then passes the record's employment
 * flag to updateCodeStatus, which styles the status pill. Any exception during binding is printed
 * and swallowed, so a row can be left partly filled.
 */
package com.pelreria.merchant.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.AdminList;

import java.util.List;

public class AdminListAdapter extends BaseQuickAdapter<AdminList, BaseViewHolder> {

    public AdminListAdapter(List<AdminList> list) {
        super(R.layout.item_admin_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdminList item) {
        if (item != null) {
            try {
                TextView tv_name_title = helper.getView(R.id.tv_name_title);
                String real_name = item.getReal_name();
                // The badge keeps only the final two characters: a five-character name shows
                // characters four and five, while a name of two or fewer characters is shown
                // whole. A null name throws here and lands in the catch, which skips the name,
                // phone and status updates for that row.
                if (real_name.length() > 2) {
                    tv_name_title.setText(real_name.substring(real_name.length() - 2));
                } else {
                    tv_name_title.setText(real_name);
                }
                helper.setText(R.id.tv_name, item.getReal_name());

                helper.setText(R.id.tv_phone, item.getPhone());
                RoundTextView tv_state = helper.getView(R.id.tv_state);
                // Only an is_depart of exactly 0 counts as still employed; every other value gets
                // the departed styling.
                if (item.getIs_depart() == 0){
                    updateCodeStatus(true, tv_state);
                }else {
                    updateCodeStatus(false, tv_state);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the background colour on the pill's delegate and the text colour and label on the view.
     * Warm orange tones mark an employee still on the job, and grey tones mark one who has left.
     */
    private void updateCodeStatus(boolean isOnJob, RoundTextView tv) {
        GradientDrawableDelegate delegate = tv.getGradientDrawableDelegate();
        if (isOnJob) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FBECE5));
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F47434));
            tv.setText("在职");
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_797980));
            tv.setText("离职");
        }
        // Runs after either branch, so it always sees the background colour that branch just
        // chose.
        delegate.setBrawable();
    }
}
