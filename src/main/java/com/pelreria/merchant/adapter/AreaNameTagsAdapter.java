/*
 * Builds the tag views for a flow layout, one per string, each with a text label and a close
 * button. Both parts report clicks through the single SearchHistoryTagClickListener, passing the
 * tag text and its position. The listener is read at click time, so it can be set after the tags
 * are built.
 */
package com.pelreria.merchant.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.obvarel.commonlib.widght.flowlayout.FlowLayout;
import com.obvarel.commonlib.widght.flowlayout.TagAdapter;

import java.util.List;

public class AreaNameTagsAdapter extends TagAdapter<String> {

    private Context mContext;
    private SparseArray<View> mViews;
    private SearchHistoryTagClickListener mSearchHistoryTagClickListener;

    public AreaNameTagsAdapter(Context context) {
        this.mViews = new SparseArray<>();
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, final String s) {
        // Inflates a fresh view with no parent on every call, so tag views are never reused
        // between calls.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_tag, null, false);
        TextView tvHistory = view.findViewById(R.id.tv_history);
        RoundTextView tvClose = view.findViewById(R.id.tv_close);

        tvHistory.setText(s);

        //给  TextView设置点击事件
        tvHistory.setOnClickListener(v -> {
            if (mSearchHistoryTagClickListener != null)
                mSearchHistoryTagClickListener.onTagClick(s, position);
        });
        // The close button fires the same callback as the label, so the listener cannot tell which
        // of the two was tapped.
        tvClose.setOnClickListener(v -> {
            if (mSearchHistoryTagClickListener != null)
                mSearchHistoryTagClickListener.onTagClick(s, position);
        });
        return view;
    }

    @Override
    public void setData(List<String> data) {

    }

    /**
     * 设置tag标签的点击事件
     */
    public void setOnTagClickListener(SearchHistoryTagClickListener SearchHistoryTagClickListener) {
        mSearchHistoryTagClickListener = SearchHistoryTagClickListener;
    }

    public interface SearchHistoryTagClickListener {
        void onTagClick(String tag, int position);
    }

    /**
     * Truncates to num characters and appends an ellipsis: "abcdef" with num 3 gives "abc...".
     * Strings of length num or shorter come back unchanged.
     */
    public String subStr(String str, int num) {
        if (str.length() > num) {
            str = str.substring(0, num) + "...";
        }
        return str;
    }
}
