/*
 * Second step of a three-screen vehicle picker: it takes a brand id, asks CarSeriesViewModule for
 * that brand's series and lists them. Tapping a row posts event 6 with the row's name and opens
 * CarModel3Activity with the row's id. The screen stays registered on the default EventBus from
 * init until onDestroy. That way event 8, posted when the last screen picks a model, closes this
 * screen as well.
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
import com.pelreria.merchant.core.vehicle.CarSeriesViewModule;
import com.pelreria.merchant.databinding.ActivityCarModel1Binding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ClassName：CarModel2Activity
 */
public class CarModel2Activity extends BaseViewBindingActivity<ActivityCarModel1Binding> implements IEventBus {

    /**
     * Brand id read from the launching intent; it is 0 when the extra is absent.
     */
    private int brandId;
    private CarModelListAdapter mAdapter;

    public static void launcher(Context context, int brandId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CarModel2Activity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Guarded so that a repeated init does not register twice, since EventBus throws when the
        // same subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        brandId = getIntent().getIntExtra("brandId", 0);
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

        CarSeriesViewModule viewModule = new ViewModelProvider(this).get(CarSeriesViewModule.class);
        // The id is sent as a decimal string, e.g. brand 12 becomes "12".
        viewModule.carSeries(String.valueOf(brandId));
        viewModule.getData().observe(this, carBrandRespBean -> {
            // A failed response leaves the list showing whatever it held before.
            if (carBrandRespBean.isOk()) {
                mAdapter.setList(carBrandRespBean.getData());
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so after a reload it still matches
            // the row that was tapped.
            CarModelBean entity = mAdapter.getData().get(position);
            // The name is posted before the next screen opens, so listeners see the chosen series
            // before the models load.
            EventBus.getDefault().post(new AnyEvent(6, entity.getName()));
            CarModel3Activity.launcher(this, entity.getId());
        });
    }

    @Override
    protected ActivityCarModel1Binding initViewBinding(LayoutInflater inflater) {
        return ActivityCarModel1Binding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * With EventBus's default threading this runs on the posting thread. Only event 8 is acted on,
     * and it closes this screen; every other event is ignored.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        switch (anyEvent.getEvent()) {
            case 8:
                onBackPressed();
                break;
        }
    }
}
