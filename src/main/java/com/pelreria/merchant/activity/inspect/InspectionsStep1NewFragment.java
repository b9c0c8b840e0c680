/*
 * Step one of the inspection form collects the customer's description, a yes/no choice about the
 * old parts, and which items came with the car. Two quick tags add a fixed phrase to the
 * description text or take it out again. Tapping an item in an eight-item grid toggles its
 * selection. The host activity reads the result through the public getters and calls getCheck
 * before it submits.
 */
package com.pelreria.merchant.activity.inspect;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.GoodsListAdapter;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.GoodsBean;
import com.pelreria.merchant.databinding.FragmentInspectionStep1Binding;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionsStep1NewFragment extends BaseViewBindingFragment<FragmentInspectionStep1Binding> implements IChildFragment {

    /**
     * Holds the eight fixed items, with ids 1 to 8 in display order. The adapter is built on this
     * list, so taps change these same objects.
     */
    private List<GoodsBean> beanList = new ArrayList<>();
    private GoodsListAdapter mAdapter;
    private String oldTake;
    private int core = -1;
    /**
     * These flags record whether each tag's phrase is currently in the description; every tap
     * flips them.
     */
    private boolean isNicks;
    private boolean isEngine;


    public static InspectionsStep1NewFragment newInstance() {
        return new InspectionsStep1NewFragment();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View view) {
        // Each item starts unselected, and its id is i + 1. The ids are what getFollowThings
        // sends, not the names.
        for (int i = 0; i < 8; i++) {
            GoodsBean bean = new GoodsBean();
            bean.setSelected(false);
            if (i == 0) {
                bean.setId(i + 1);
                bean.setGoodsName("车钥匙");
            } else if (i == 1) {
                bean.setId(i + 1);
                bean.setGoodsName("灭火器");
            } else if (i == 2) {
                bean.setId(i + 1);
                bean.setGoodsName("工具箱");
            } else if (i == 3) {
                bean.setId(i + 1);
                bean.setGoodsName("千斤顶");
            } else if (i == 4) {
                bean.setId(i + 1);
                bean.setGoodsName("驾驶证");
            } else if (i == 5) {
                bean.setId(i + 1);
                bean.setGoodsName("行驶证");
            } else if (i == 6) {
                bean.setId(i + 1);
                bean.setGoodsName("备胎");
            } else if (i == 7) {
                bean.setId(i + 1);
                bean.setGoodsName("贵重物品");
            }
            beanList.add(bean);
        }
        mAdapter = new GoodsListAdapter(beanList);
        // Four columns, so the eight items sit in two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // A tap flips only the tapped item's flag, then the whole grid is redrawn so its selection
        // style updates.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            GoodsBean bean = mAdapter.getData().get(position);
            bean.setSelected(!bean.isSelected());
            mAdapter.notifyDataSetChanged();
        });

        viewBinding.rgLineThickness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // core records the choice as 1 for yes and 2 for no, the same codes getOldTake
                // returns. It stays -1 until a button is checked.
                if (i == R.id.rb_yes) {
                    core = 1;
                    viewBinding.rbYes.setChecked(true);
                } else if (i == R.id.rb_no) {
                    core = 2;
                    viewBinding.rbNo.setChecked(true);
                }
            }
        });

        viewBinding.tvNicks.setOnClickListener(view1 -> {
            // The phrase is added with no separator, and removal uses replace, which strips every
            // copy. For example, "abc" becomes "abc" plus the phrase, and the next tap gives back
            // "abc". A copy the user typed by hand is also removed.
            if (!isNicks) {
                String original = viewBinding.etDescriptive.getText().toString();
                viewBinding.etDescriptive.setText(original + "车辆有划痕");
                isNicks = true;
                updateCodeStatus(true, viewBinding.tvNicks.getGradientDrawableDelegate());
                viewBinding.tvNicks.setTextColor(ContextCompat.getColor(getContext(),R.color.color_D72600));
            } else {
                isNicks = false;
                String original = viewBinding.etDescriptive.getText().toString().replace("车辆有划痕", "");
                viewBinding.etDescriptive.setText(original);
                updateCodeStatus(false, viewBinding.tvNicks.getGradientDrawableDelegate());
                viewBinding.tvNicks.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333338));

            }
        });

        viewBinding.tvEngine1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Activity.runOnUiThread runs the block at once when called on the UI thread,
                // which is where click callbacks arrive, so the toggle takes effect right away.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isEngine) {
                            String original = viewBinding.etDescriptive.getText().toString();
                            viewBinding.etDescriptive.setText(original + "发动机异响");
                            isEngine = true;
                            updateCodeStatus(true, viewBinding.tvEngine1.getGradientDrawableDelegate());
                            viewBinding.tvEngine1.setTextColor(ContextCompat.getColor(getContext(),R.color.color_D72600));
                        } else {
                            isEngine = false;
                            String original = viewBinding.etDescriptive.getText().toString().replace("发动机异响", "");
                            viewBinding.etDescriptive.setText(original);
                            updateCodeStatus(false, viewBinding.tvEngine1.getGradientDrawableDelegate());
                            viewBinding.tvEngine1.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333338));
                        }
                    }
                });

            }
        });

    }

    @Override
    protected FragmentInspectionStep1Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep1Binding.inflate(inflater);
    }

    /**
     * The value is trimmed here, and getCheck tests the same trimmed text.
     */
    public String getDescriptive() {
        return viewBinding.etDescriptive.getText().toString().trim();
    }

    /**
     * Returns "2" when neither button is checked. Only getCheck can tell "no answer" apart by
     * looking at core.
     */
    public String getOldTake() {
        if (viewBinding.rbYes.isChecked()) {
            return "1";
        }
        return "2";
    }

    public String getFollowThings() {
        // Joins the ids of the selected items, in list order, with commas and removes the trailing
        // comma. For example, with items 1 and 3 selected it returns "1,3"; with none selected it
        // returns "".
        StringBuilder things = new StringBuilder();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelected()) {
                things.append(mAdapter.getData().get(i).getId()).append(",");
            }
        }

        if (things.length() > 0) {
            things.deleteCharAt(things.length() - 1);
        }
        return things.toString();
    }

    @Override
    public void onSelected() {

    }

    /**
     * Checks the description, then the old-part choice, then the items. Only the first failure
     * shows a toast before false is returned.
     */
    public boolean getCheck() {
        if (TextUtils.isEmpty(getDescriptive())) {
            ToastUtils.showToast("客户描述不能为空");
            return false;
        }
        if (core == -1) {
            ToastUtils.showToast("请选择旧件是否带走");
            return false;
        }
        if (TextUtils.isEmpty(getFollowThings())) {
            ToastUtils.showToast("请选择随车物品");
            return false;
        }

        return true;
    }

    /**
     * When hasDelete is true the tag gets the highlight background, otherwise the neutral one;
     * setBrawable is then called on the delegate after the color is set.
     */
    private void updateCodeStatus(boolean hasDelete, GradientDrawableDelegate delegate) {
        if (hasDelete) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_8_D72600));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
        }
        delegate.setBrawable();
    }
}
