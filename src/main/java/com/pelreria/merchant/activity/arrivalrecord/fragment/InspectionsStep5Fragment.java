package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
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
 * 环检最终结果
 */
public class InspectionsStep5Fragment extends BaseViewBindingFragment<FragmentInspectionStep5Binding> implements IChildFragment, IEventBus {

    public static InspectionsStep5Fragment newInstance() {
        return new InspectionsStep5Fragment();
    }

    /**
     * Set in initView and reused by onResume and onEvent to reload the picture lists.
     */
    InspectionsActivity activity;
    private VehicleConditionAdapter mAdapter;
    private VehicleConditionAdapter mAdapter2;

    @Override
    protected void initView(View view) {

        // The guard avoids registering twice if initView runs again while still registered.
        // onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        //核对信息
        activity = (InspectionsActivity) getActivity();

        GlideUtils.loadImage(viewBinding.ivCarIcon, activity.getCarBrandLogoUrl());
        viewBinding.tvLicensePlateNumber.setText(activity.getCarNumber());
        viewBinding.tvCarName.setText(activity.getCarSeriesName());
        // Empty descriptions are displayed as "无" instead of a blank field.
        if(TextUtils.isEmpty(activity.getUserDesc())){
            viewBinding.tvDescribe.setText("无");
        }else{
            viewBinding.tvDescribe.setText(activity.getUserDesc());
        }

        if(TextUtils.isEmpty(activity.getFollowThings())){
            viewBinding.tvGoods.setText("无");
        }else{
            // Codes are comma-separated, 1 through 8. Each one maps to a label followed by a
            // comma, and unknown codes are skipped. For example, "1,3" shows "车钥匙,工具箱,", with a
            // trailing comma.
            String[] split = activity.getFollowThings().split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : split) {
                if (s.equals("1")) {
                    stringBuilder.append("车钥匙");
                    stringBuilder.append(",");
                } else if (s.equals("2")) {
                    stringBuilder.append("灭火器");
                    stringBuilder.append(",");
                } else if (s.equals("3")) {
                    stringBuilder.append("工具箱");
                    stringBuilder.append(",");
                } else if (s.equals("4")) {
                    stringBuilder.append("千斤顶");
                    stringBuilder.append(",");
                } else if (s.equals("5")) {
                    stringBuilder.append("驾驶证");
                    stringBuilder.append(",");
                } else if (s.equals("6")) {
                    stringBuilder.append("行驶证");
                    stringBuilder.append(",");
                } else if (s.equals("7")) {
                    stringBuilder.append("备胎");
                    stringBuilder.append(",");
                } else if (s.equals("8")) {
                    stringBuilder.append("贵重物品");
                    stringBuilder.append(",");
                }
            }
            viewBinding.tvGoods.setText(stringBuilder.toString());

        }

        if(TextUtils.isEmpty(activity.getInterior_problem_desc())){
            viewBinding.tvInteriorDescription.setText("无");
        }else{
            viewBinding.tvInteriorDescription.setText(activity.getInterior_problem_desc());
        }

        if(TextUtils.isEmpty(activity.getAppearance_problem_desc())){
            viewBinding.tvExteriorDescription.setText("无");
        }else{
            viewBinding.tvExteriorDescription.setText(activity.getAppearance_problem_desc());
        }

        if(activity.getOldTake().equals("1")){
            viewBinding.tvTakeAway.setText("是");
        }else{
            viewBinding.tvTakeAway.setText("否");
        }

        // Uses the saved record's dashboard picture when the activity holds no new one.
        // getDashboardPic() must not be null.
        if(activity.getDashboardPic().isEmpty()){
            GlideUtils.loadImage(viewBinding.ivDashboardImage, activity.getData().getDashboard_pic());
        }else{
            GlideUtils.loadImage(viewBinding.ivDashboardImage, activity.getDashboardPic());
        }

        // Only "1" shows as normal; every other value shows as abnormal.
        if(activity.getInteriorCheck().equals("1")){
            viewBinding.tvInteriorInspection.setText("正常");
        }else{
            viewBinding.tvInteriorInspection.setText("异常");
        }

        // Same rule as the interior check: only "1" is normal.
        if(activity.getAppearanceCheck().equals("1")){
            viewBinding.tvExteriorInspection.setText("正常");
        }else{
            viewBinding.tvExteriorInspection.setText("异常");
        }

        //内饰检查
        mAdapter2 = new VehicleConditionAdapter(new ArrayList<>());
        // Both image grids use three columns.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 3);
        viewBinding.tvInteriorImg.setLayoutManager(layoutManager2);
        viewBinding.tvInteriorImg.setAdapter(mAdapter2);
        mAdapter2.addData(activity.getPicsList3());

        //外观检查
        mAdapter = new VehicleConditionAdapter(new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        viewBinding.tvExteriorImg.setLayoutManager(layoutManager);
        viewBinding.tvExteriorImg.setAdapter(mAdapter);
        mAdapter.addData(activity.getPicsList4());
    }



    @Override
    protected FragmentInspectionStep5Binding initViewBinding(LayoutInflater inflater) {
        return FragmentInspectionStep5Binding.inflate(inflater);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        // Reloads both grids from the activity, since pictures may change on earlier steps while
        // this fragment is kept. The adapters are null until initView has run.
        super.onResume();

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

    @Override
    public void onSelected() {
        Log.i("ssssss", "dddddd");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }


    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        // Event 20 triggers the same reload as onResume. Other event codes are ignored.
        if (anyEvent.getEvent() == 20) {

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
