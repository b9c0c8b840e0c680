/*
 * Last step of the picker: it takes a series id, loads that series' models through
 * CarModelViewModule and lists them. Tapping a model posts the whole bean as event 7, then posts
 * event 8 to tell the earlier picker screens to close, and finally closes this one. It posts
 * events but never registers, so it receives none.
 */
package com.pelreria.merchant.activity.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.CarModelListAdapter;
import com.pelreria.merchant.bean.CarModelBean;
import com.pelreria.merchant.core.vehicle.CarModelViewModule;
import com.pelreria.merchant.databinding.ActivityCarModel1Binding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName：CarModel3Activity
 */
public class CarModel3Activity extends BaseViewBindingActivity<ActivityCarModel1Binding> {

    /**
     * Series id from the intent; it is 0 when the extra is missing.
     */
    private int seriesId;
    private CarModelListAdapter mAdapter;

    public static void launcher(Context context, int seriesId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CarModel3Activity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("seriesId", seriesId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();

        seriesId = getIntent().getIntExtra("seriesId", 0);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> {
            onBackPressed();
        });
        viewBinding.titleBar.setTitleTextView("品牌导航");

        initView();
    }

    private void initView() {
        mAdapter = new CarModelListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        CarModelViewModule viewModule = new ViewModelProvider(this).get(CarModelViewModule.class);
        // Passed as a decimal string, e.g. series 305 becomes "305".
        viewModule.carModel(String.valueOf(seriesId));
        viewModule.getData().observe(this, carBrandRespBean -> {
            // Nothing changes when the response is not ok.
            if (carBrandRespBean.isOk()) {
                mAdapter.setList(carBrandRespBean.getData());
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarModelBean entity = mAdapter.getData().get(position);
            // Event 7 goes out first so that listeners receive the chosen model before event 8
            // makes the brand and series screens close.
            EventBus.getDefault().post(new AnyEvent<>(7, entity));
            EventBus.getDefault().post(new AnyEvent<>(8, null));

            // This screen closes itself because it is not subscribed to event 8.
            onBackPressed();
        });
    }

    @Override
    protected ActivityCarModel1Binding initViewBinding(LayoutInflater inflater) {
        return ActivityCarModel1Binding.inflate(inflater);
    }
}
