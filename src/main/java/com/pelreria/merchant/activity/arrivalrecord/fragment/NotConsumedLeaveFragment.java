/*
 * Shows a list of records fetched through ShopServiceListViewModule, always requested with the
 * fixed second argument 4 and filtered by a date and a keyword that arrive as EventBus events.
 * initView registers with EventBus, sets up the adapter and observes the view model's LiveData.
 * Each resume and each handled event sends a new request, and the observer either replaces the
 * adapter contents or shows the empty view. The registration made in initView is removed in
 * onDestroy.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.adapter.InLineListAdapter;
import com.pelreria.merchant.bean.RecordBean;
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

public class NotConsumedLeaveFragment extends BaseViewBindingFragment<FragmentInLineBinding> implements IChildFragment, IEventBus {

    private List<RecordBean> beanList = new ArrayList<>();
    private ShopServiceListViewModule viewModule;
    /**
     * Starts as today's date from DateTimeUtils in initView and is replaced by the String carried
     * by event 3.
     */
    private String mDateTime;
    /**
     * Null until event 4 supplies one, and it is passed to the request as is.
     */
    private String keyword;
    private InLineListAdapter mAdapter;

    public static NotConsumedLeaveFragment newInstance() {
        return new NotConsumedLeaveFragment();
    }

    @Override
    protected FragmentInLineBinding initViewBinding(LayoutInflater inflater) {
        return FragmentInLineBinding.inflate(inflater);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View view) {
        // The check keeps a repeated initView from registering twice, which greenrobot EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        viewModule = new ViewModelProvider(this).get(ShopServiceListViewModule.class);
        mAdapter = new InLineListAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mDateTime = DateTimeUtils.getFormattedTimeYMD();
        // An ok response with an empty list clears the rows and shows noData, and a non-empty list
        // replaces the rows. A failed response only shows noData, so any earlier rows stay visible
        // under it.
        viewModule.getData().observe(this, listBeanRespBean -> {
            if (listBeanRespBean.isOk()) {
                if (ListUtils.isEmpty(listBeanRespBean.getData())) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    viewBinding.noData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.noData.setVisibility(View.GONE);
                    mAdapter.setList(listBeanRespBean.getData());
                }
            } else {
                viewBinding.noData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Event 3 sets the date, event 4 sets the keyword and event 9 reloads with the current
        // values. Both casts assume the event data is a String. Any other event code is ignored.
        switch (event.getEvent()) {
            case 3:
                mDateTime = (String) event.getData();
                viewModule.shopServiceList(keyword, 4, mDateTime);
                break;
            case 4:
                keyword = (String) event.getData();
                viewModule.shopServiceList(keyword, 4, mDateTime);
                break;
            case 9:
                viewModule.shopServiceList(keyword, 4, mDateTime);
                break;
        }
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display. mDateTime has already been set in
        // initView by that point.
        viewModule.shopServiceList(keyword, 4, mDateTime);
    }
}
