/*
 * First inspection step: collects the customer's description, whether old parts are taken away,
 * and which items are in the car, then exposes them through getters for the hosting
 * InspectionsActivity. initView builds a fixed set of eight item tiles with ids 1 to 8 and wires
 * the toggles. It then calls setData with the activity's record, so an existing inspection
 * prefills the form. Two quick-phrase buttons append or strip a fixed phrase in the description
 * and recolor themselves. getCheck must pass before the getters' values are used.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.adapter.GoodsListAdapter;
import com.pelreria.merchant.adapter.view.GradientDrawableDelegate;
import com.pelreria.merchant.bean.GoodsBean;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.databinding.FragmentInspectionStep1Binding;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 环检第一步：客户描述、旧件是否带走、随车物品
 */
public class InspectionsStep1Fragment extends BaseViewBindingFragment<FragmentInspectionStep1Binding> implements IChildFragment {
    private List<GoodsBean> beanList = new ArrayList<>();
    private GoodsListAdapter mAdapter;
    private String oldTake;
    /**
     * Old-part choice code; the radio listener sets its values.
     */
    private int core = -1;
    /**
     * True while the scratch phrase has been appended by the button. It starts false regardless of
     * any prefilled description.
     */
    private boolean isNicks;
    private boolean isEngine;

    public static InspectionsStep1Fragment newInstance() {
        InspectionsStep1Fragment fragment = new InspectionsStep1Fragment();
        return fragment;
    }

    @Override
    public void onSelected() {
    }

    @Override
    protected void initView(View rootView) {
        // The cast requires the host to be InspectionsActivity, and setData at the end of this
        // method reads its record.
        InspectionsActivity inspectionsActivity = (InspectionsActivity) getActivity();
        // Ids 1 to 8 follow list order. getFollowThings sends these ids and setData matches them,
        // so reordering or renumbering changes saved data.
        for (int i = 0; i < 8; i++) {
            GoodsBean item = new GoodsBean();
            item.setSelected(false);
            if (i == 0) {
                item.setId(i + 1);
                item.setGoodsName("车钥匙");
            } else if (i == 1) {
                item.setId(i + 1);
                item.setGoodsName("灭火器");
            } else if (i == 2) {
                item.setId(i + 1);
                item.setGoodsName("工具箱");
            } else if (i == 3) {
                item.setId(i + 1);
                item.setGoodsName("千斤顶");
            } else if (i == 4) {
                item.setId(i + 1);
                item.setGoodsName("驾驶证");
            } else if (i == 5) {
                item.setId(i + 1);
                item.setGoodsName("行驶证");
            } else if (i == 6) {
                item.setId(i + 1);
                item.setGoodsName("备胎");
            } else if (i == 7) {
                item.setId(i + 1);
                item.setGoodsName("贵重物品");
            }
            beanList.add(item);
        }
        mAdapter = new GoodsListAdapter(beanList);
        // Four columns, so the eight tiles form two rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = mAdapter.getData().get(position);
            // Toggles selection in place, then redraws the whole list rather than one item.
            goodsBean.setSelected(!goodsBean.isSelected());
            mAdapter.notifyDataSetChanged();
        });
        //旧件
        viewBinding.rgLineThickness.setOnCheckedChangeListener((group, checkId) -> {
            // Old-part choice: yes maps to 1, no maps to 2, and -1 means not chosen, which
            // getCheck rejects. getOldTake returns the same codes.
            if (checkId == R.id.rb_yes) {
                core = 1;
                viewBinding.rbYes.setChecked(true);
            } else if (checkId == R.id.rb_no) {
                core = 2;
                viewBinding.rbNo.setChecked(true);
            }
        });
        //划痕
        viewBinding.tvNicks.setOnClickListener(view -> {
            // Tapping on turns the text "A" into "A车辆有划痕". Tapping off uses replace, which removes
            // every occurrence of the phrase, including any the user typed, so "A车辆有划痕" goes back
            // to "A".
            if (!isNicks) {
                String str = viewBinding.etDescriptive.getText().toString();
                viewBinding.etDescriptive.setText(str + "车辆有划痕");
                isNicks = true;
                updateCodeStatus(true,viewBinding.tvNicks.getGradientDrawableDelegate());
                viewBinding.tvNicks.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
            } else {
                isNicks = false;
                String str = viewBinding.etDescriptive.getText().toString();
                str = str.replace("车辆有划痕", "");
                viewBinding.etDescriptive.setText(str);
                updateCodeStatus(false,viewBinding.tvNicks.getGradientDrawableDelegate());
                viewBinding.tvNicks.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333338));
            }
        });
        //发动机异响
        viewBinding.tvEngine1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click already arrives on the main thread, where runOnUiThread runs the block
                // immediately, so this toggle behaves like the scratch button.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //发动机异响
                        if (!isEngine) {
                            String str = viewBinding.etDescriptive.getText().toString();
                            viewBinding.etDescriptive.setText(str + "发动机异响");
                            isEngine = true;
                            updateCodeStatus(true,viewBinding.tvEngine1.getGradientDrawableDelegate());
                            viewBinding.tvEngine1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D72600));
                        } else {
                            isEngine = false;
                            String str = viewBinding.etDescriptive.getText().toString();
                            str = str.replace("发动机异响", "");
                            viewBinding.etDescriptive.setText(str);
                            updateCodeStatus(false,viewBinding.tvEngine1.getGradientDrawableDelegate());
                            viewBinding.tvEngine1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333338));
                        }
                    }
                });
            }
        });
        // Called after the radio listener is set, so checking a prefilled radio button fires it
        // and sets core. Otherwise getCheck would reject a loaded record.
        setData(inspectionsActivity.getData());

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected FragmentInspectionStep1Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep1Binding.inflate(inflater);
    }

    public String getDescriptive() {
        return viewBinding.etDescriptive.getText().toString().trim();
    }

    public void setData(ShopServiceListData shopServiceListData) {
        // Prefills only when the record's check value is 环检; otherwise the form stays blank.
        if (shopServiceListData.getCheck().equals("环检")){
            viewBinding.etDescriptive.setText(shopServiceListData.getUser_desc());
            // Any old_take other than 1 selects No.
            if (shopServiceListData.getOld_take()==1){
                viewBinding.rbYes.setChecked(true);
            }else {
                viewBinding.rbNo.setChecked(true);
            }
            if (!TextUtils.isEmpty(shopServiceListData.getFollow_things())){
                // follow_things is a comma-separated list of item ids, so "1,3" selects the 车钥匙
                // and 工具箱 tiles. Ids matching no tile are ignored. Integer.valueOf throws
                // NumberFormatException on a token that is not a plain integer, such as " 3" with
                // a leading space.
                String[] stringArray = shopServiceListData.getFollow_things().split(",");
                List<String> ids = new ArrayList<String>(Arrays.asList(stringArray));
                for (int i=0;i<ids.size();i++){
                    for (int j=0;j<mAdapter.getData().size();j++){
                        if (Integer.valueOf(ids.get(i))==mAdapter.getData().get(j).getId()){
                            mAdapter.getData().get(j).setSelected(true);
                        }
                    }
                }

            }
        }
    }


    public String getOldTake() {
        // Returns "2" whenever Yes is unchecked, including when nothing is chosen, so getCheck
        // should pass first.
        if (viewBinding.rbYes.isChecked()){
            return "1";
        }else {
            return "2";
        }
    }

    /**
     * Joins the selected ids in list order: ids 2 and 5 give "2,5,", and the trailing comma is
     * removed to leave "2,5". No selection gives "".
     */
    public String getFollowThings() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelected()) {
                text.append(mAdapter.getData().get(i).getId()).append(",");
            }
        }
        if (text.length() > 0) {
            text.deleteCharAt(text.length() - 1);
        }
        return text.toString();
    }

    /**
     * The selected state uses the tinted background and the unselected state the neutral one.
     * setBrawable applies the color set on the delegate.
     */
    private void updateCodeStatus(boolean isOk, GradientDrawableDelegate delegate) {
        if (isOk) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_8_D72600));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f6));
        }
        delegate.setBrawable();
    }

    /**
     * 提交前校验
     */
    public boolean getCheck(){
        // Checks run in order and stop at the first failure, showing one toast: description, then
        // old-part choice, then at least one carried item.
        if (TextUtils.isEmpty(viewBinding.etDescriptive.getText().toString().trim())){
            ToastUtils.showToast("客户描述不能为空");
            return false;
        }
        if (core==-1){
            ToastUtils.showToast("请选择旧件是否带走");
            return false;
        }
        if (TextUtils.isEmpty(getFollowThings())){
            ToastUtils.showToast("请选择随车物品");
            return false;
        }
        return true;
    }
}
