/*
 * Lists technicians with an editable working-hours field and reports each edit through
 * OnEditTextDataChangeListener together with the item's position. On each bind, initData drops the
 * watcher last attached to that EditText, writes the stored hours, moves the cursor to the end and
 * attaches a new TextChangedListener for the current position. The WeakHashMap ties each EditText
 * to its current watcher without keeping the view reachable. The listener is read at every edit,
 * so it can be set at any time.
 */
package com.pelreria.merchant.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelreria.merchant.bean.SelectJiShiPopupBean;
import com.pelreria.merchant.databinding.ItemSelectJishiPopupBinding;
import com.pelreria.merchant.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SelectJiShiPopupAdapter extends BaseAdapter<SelectJiShiPopupBean, ItemSelectJishiPopupBinding> {
    private OnEditTextDataChangeListener listener;
    private List<String> linstenerList = new ArrayList<>();
    private final Map<TextView, TextChangedListener> watchers = new WeakHashMap<>();

    public SelectJiShiPopupAdapter(int layoutResId, @Nullable List<SelectJiShiPopupBean> data) {
        super(layoutResId, data);
    }

    public void setOnEditTextDataChangeListener(OnEditTextDataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData(@NonNull BaseDataBindingHolder<ItemSelectJishiPopupBinding> holder, SelectJiShiPopupBean item) {
        mBinding.tvName.setText(item.getTechnicianName());
        // The old watcher is removed before setText, and the new one is attached only after it.
        // This keeps the programmatic text change from being reported to the listener, possibly
        // under a stale position.
        TextChangedListener oldWatcher = watchers.remove(mBinding.etWorkingHours);
        if (oldWatcher != null) {
            mBinding.etWorkingHours.removeTextChangedListener(oldWatcher);
        }
        mBinding.etWorkingHours.setText(OtherUtils.changeString(item.getWorkingHours()));
        linstenerList.add(item.getTechnicianName());

        // The cursor index uses the trimmed text length, which is never longer than the text, so
        // setSelection stays in range.
        mBinding.etWorkingHours.setSelection(mBinding.etWorkingHours.getText().toString().trim().length());
        //为EditText设置内容改变监听
        int itemPosition = getItemPosition(item);

        // The watcher from the previous bind is removed above, so each field notifies one watcher
        // per edit.
        TextChangedListener watcher = new TextChangedListener(itemPosition);
        watchers.put(mBinding.etWorkingHours, watcher);
        mBinding.etWorkingHours.addTextChangedListener(watcher);

    }

    //自定义Edittext监听接口
    public interface OnEditTextDataChangeListener {
        void onEditTextDataChanged(String s, int position);
    }

    private class TextChangedListener implements TextWatcher {
        private int position;

        public TextChangedListener(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            System.out.println("beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no listener set, edits are dropped. Otherwise the full new text and the
            // position captured at bind time are passed on.
            if (listener != null) {
                listener.onEditTextDataChanged(s.toString(), position);
            }
        }
    }
}
