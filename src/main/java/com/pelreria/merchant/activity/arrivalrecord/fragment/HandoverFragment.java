/*
 * Lists the shop service records that ShopServiceListViewModule returns for status argument 3 with
 * the current keyword and date string, and lets each row open either the inspection report screen
 * or the handover leave-query screen. Requests are sent from onResume and onEvent. The LiveData
 * observer set in initView turns each response into the adapter's rows or the empty view. keyword
 * and mDateTime are the shared query state: onEvent changes them and every later request reuses
 * them. initView registers with EventBus and assigns viewModule, so onResume and onEvent rely on
 * it having run.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsReportActivity;
import com.pelreria.merchant.activity.invoicing.HandoverOutQueryActivity;
import com.pelreria.merchant.adapter.InLineListAdapter;
import com.pelreria.merchant.bean.RecordBean;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.core.servicelist.ShopServiceListViewModule;
import com.pelreria.merchant.databinding.FragmentInLineBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.utils.DateTimeUtils;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 到店记录 - 交车
 */
public class HandoverFragment extends BaseViewBindingFragment<FragmentInLineBinding> implements IChildFragment, IEventBus {

    private List<RecordBean> beanList = new ArrayList<>();
    private InLineListAdapter mAdapter;
    /**
     * Search text sent with every request; it stays null until an event with id 4 supplies one.
     */
    private String keyword;
    private String mDateTime;

    private ShopServiceListViewModule viewModule;


    public static HandoverFragment newInstance() {
        return new HandoverFragment();
    }


    @Override
    protected FragmentInLineBinding initViewBinding(LayoutInflater inflater) {
        return FragmentInLineBinding.inflate(inflater);
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Default date filter until an event with id 3 replaces it.
        mDateTime = DateTimeUtils.getFormattedTimeYMD();

        viewModule = new ViewModelProvider(this).get(ShopServiceListViewModule.class);
        mAdapter = new InLineListAdapter(null);

        mAdapter.addChildClickViewIds(R.id.tv_delivery, R.id.tv_leave);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // position indexes the adapter's current list, which the observer below replaces on
            // each ok response.
            ShopServiceListData data = mAdapter.getData().get(position);
            if (view1.getId() == R.id.tv_delivery) {
                //交车报告
                InspectionsReportActivity.launcher(getContext(), String.valueOf(data.getShop_service_id()));
            } else if (view1.getId() == R.id.tv_leave) {
                //交车离店
                HandoverOutQueryActivity.launcher(getContext(), String.valueOf(data.getShop_service_id()));
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        viewModule.getData().observe(this, bean -> {
            // An ok response with an empty list clears the rows in place so stale records vanish.
            // A failed response leaves the old rows but still shows the empty view.
            if (bean.isOk()) {
                if (ListUtils.isEmpty(bean.getData())) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    viewBinding.noData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.noData.setVisibility(View.GONE);
                    mAdapter.setList(bean.getData());
                }
            } else {
                viewBinding.noData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void loadData() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Ids other than 3, 4, 11 and 25 are ignored. Events 3 and 4 replace one filter and keep
        // the other: event 4 with "A12" queries ("A12", 3, current date).
        switch (event.getEvent()) {
            case 3:
                mDateTime = (String) event.getData();
                viewModule.shopServiceList(keyword, 3, mDateTime);
                break;
            case 4:
                keyword = (String) event.getData();
                viewModule.shopServiceList(keyword, 3, mDateTime);
                break;
            case 11:
            case 25:
                // Unlike 3 and 4, these ids wait 500 ms before querying. The Handler posts to the
                // looper of the thread that delivers the event.
                new Handler().postDelayed(() -> {
                    viewModule.shopServiceList(keyword, 3, mDateTime);
                }, 500);
                break;
        }
    }


    @Override
    public void onSelected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on every resume, so the list reflects changes made in the screens launched
        // from the rows.
        viewModule.shopServiceList(keyword, 3, mDateTime);
    }

}
