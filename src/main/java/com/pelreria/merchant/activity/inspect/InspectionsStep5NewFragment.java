/*
 * Shows a read-only summary of the inspection held by the host InspectionsNewActivity: vehicle
 * logo, plate and series, owner and problem descriptions, accompanying items, the dashboard photo,
 * normal/abnormal results and two three-column photo grids. initView reads everything once from
 * the activity's getters and shows "无" for empty text. The fragment stays on the default EventBus
 * from initView until onDestroy. During that time an AnyEvent with code 20 refills both grids from
 * the activity's current picture lists.
 */
package com.pelreria.merchant.activity.inspect;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.adapter.VehicleConditionAdapter;
import com.pelreria.merchant.databinding.FragmentInspectionStep5Binding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.GlideUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 检查要点
 */
public class InspectionsStep5NewFragment extends BaseViewBindingFragment<FragmentInspectionStep5Binding> implements IChildFragment, IEventBus {
    public static InspectionsStep5NewFragment newInstance() {
        InspectionsStep5NewFragment fragment = new InspectionsStep5NewFragment();
        return fragment;
    }


    @Override
    protected void initView(View view) {
        // initView can run again when the view is recreated, and greenrobot EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The host must be InspectionsNewActivity, or this cast throws. The reference is kept so
        // that onEvent can reread the picture lists.
        activity = (InspectionsNewActivity) getActivity();
        GlideUtils.loadImage(viewBinding.ivCarIcon, activity.getCarBrandLogoUrl());
        viewBinding.tvLicensePlateNumber.setText(activity.getCarNumber());// 车牌
        viewBinding.tvCarName.setText(activity.getCarSeriesName());

        if (TextUtils.isEmpty(activity.getUserDesc())) {
            viewBinding.tvDescribe.setText("无");// 车主描述
        } else {
            viewBinding.tvDescribe.setText(activity.getUserDesc());// 车主描述
        }

        if (TextUtils.isEmpty(activity.getFollowThings())) {
            viewBinding.tvGoods.setText("无");// 跟车物品
        } else {
            // Codes 1 to 8 map to item labels, and unknown codes are skipped. Each label keeps a
            // trailing comma. Example: "1,3,9" shows "车钥匙,工具箱,".
            String[] split = activity.getFollowThings().split(",");

            StringBuilder things = new StringBuilder();

            for (String s : split) {
                if (s.equals("1")) {
                    things.append("车钥匙");
                    things.append(",");
                } else if (s.equals("2")) {
                    things.append("灭火器");
                    things.append(",");
                } else if (s.equals("3")) {
                    things.append("工具箱");
                    things.append(",");
                } else if (s.equals("4")) {
                    things.append("千斤顶");
                    things.append(",");
                } else if (s.equals("5")) {
                    things.append("驾驶证");
                    things.append(",");
                } else if (s.equals("6")) {
                    things.append("行驶证");
                    things.append(",");
                } else if (s.equals("7")) {
                    things.append("备胎");
                    things.append(",");
                } else if (s.equals("8")) {
                    things.append("贵重物品");
                    things.append(",");
                }

            }

            viewBinding.tvGoods.setText(things.toString());// 跟车物品

        }


        if (TextUtils.isEmpty(activity.getInterior_problem_desc())) {
            viewBinding.tvInteriorDescription.setText("无");
        } else {
            viewBinding.tvInteriorDescription.setText(activity.getInterior_problem_desc());
        }

        if (TextUtils.isEmpty(activity.getAppearance_problem_desc())) {
            viewBinding.tvExteriorDescription.setText("无");// 外观问题描述
        } else {
            viewBinding.tvExteriorDescription.setText(activity.getAppearance_problem_desc());// 外观问题描述
        }

        // Any value other than "1", including an empty one, shows 否.
        if (activity.getOldTake().equals("1")) {
            viewBinding.tvTakeAway.setText("是");//是否需求拿走旧配件
        } else {
            viewBinding.tvTakeAway.setText("否");//是否需求拿走旧配件
        }

        GlideUtils.loadImage(viewBinding.ivDashboardImage, activity.getDashboardPic());// 仪表盘

        // The same rule applies to both check results: only "1" reads as normal.
        if (activity.getInteriorCheck().equals("1")) {
            viewBinding.tvInteriorInspection.setText("正常");// 内饰检测
        } else {
            viewBinding.tvInteriorInspection.setText("异常");// 内饰检测
        }

        if (activity.getAppearanceCheck().equals("1")) {
            viewBinding.tvExteriorInspection.setText("正常");// 外观检测
        } else {
            viewBinding.tvExteriorInspection.setText("异常");// 外观检测
        }

        // Both grids start with an empty list and are filled through addData, so onEvent can clear
        // and refill the same adapter.
        mAdapter2 = new VehicleConditionAdapter(new ArrayList<>());
        GridLayoutManager recyclerViewBannerLayoutManager2 = new GridLayoutManager(getContext(), 3);
        viewBinding.tvInteriorImg.setLayoutManager(recyclerViewBannerLayoutManager2);
        viewBinding.tvInteriorImg.setAdapter(mAdapter2);
        mAdapter2.addData(activity.getPicsList3());

        mAdapter = new VehicleConditionAdapter(new ArrayList<>());
        GridLayoutManager recyclerViewBannerLayoutManager3 = new GridLayoutManager(getContext(), 3);
        viewBinding.tvExteriorImg.setLayoutManager(recyclerViewBannerLayoutManager3);
        viewBinding.tvExteriorImg.setAdapter(mAdapter);
        mAdapter.addData(activity.getPicsList4());
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSelected() {

    }

    /**
     * mAdapter backs the exterior grid and mAdapter2 the interior grid.
     */
    private VehicleConditionAdapter mAdapter, mAdapter2;

    @Override
    protected FragmentInspectionStep5Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep5Binding.inflate(inflater);
    }

    InspectionsNewActivity activity;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps grid refresh events flowing
        // for the whole life of the fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Event 20 rebuilds the interior grid's data from getPicsList3 and the exterior grid's data
        // from getPicsList4.
        // The null check covers events arriving before initView has created the adapters.
        if (event.getEvent() == 20) {
            if (mAdapter2 != null) {
                mAdapter2.getData().clear();
                mAdapter2.addData(activity.getPicsList3());
                mAdapter2.notifyDataSetChanged();
            }
            if (mAdapter != null) {
                mAdapter.getData().clear();
                mAdapter.addData(activity.getPicsList4());
                mAdapter.notifyDataSetChanged();
            }

        }
    }
}
