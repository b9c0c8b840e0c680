/*
 * Lists the shop service records returned for status argument 5 with the current keyword and date,
 * and attaches actions to each row. These open a quote view, a leave or payment flow chosen by
 * is_paid, or the inspection report, or broadcast event 24 with the service id. Requests come from
 * onResume and onEvent, and the LiveData observer set in initView fills the adapter or shows the
 * empty view. keyword and mDateTime hold the query state that onEvent changes and every request
 * reuses. The leave and event-24 actions first pass the button's visible text to
 * ShopRoleManager.functionalLimitation and stop with a toast when it returns false.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsReportActivity;
import com.pelreria.merchant.activity.invoicing.HandoverOutActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.adapter.InLineListAdapter;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.RecordBean;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.core.servicelist.ShopServiceListViewModule;
import com.pelreria.merchant.databinding.FragmentInLineBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.popuwindow.UnpaidPopup;
import com.pelreria.merchant.utils.DateTimeUtils;
import com.pelreria.merchant.utils.ListUtils;
import com.pelreria.merchant.utils.ShopRoleManager;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 到店记录 - 已交车
 */
public class InDeliveredFragment extends BaseViewBindingFragment<FragmentInLineBinding> implements IChildFragment, IEventBus {

    private List<RecordBean> beanList = new ArrayList<>();
    private InLineListAdapter mAdapter;
    private int mPosition;
    private String keyword;
    private String mDateTime;

    private ShopServiceListViewModule viewModule;


    public static InDeliveredFragment newInstance() {
        return new InDeliveredFragment();
    }

    @Override
    protected FragmentInLineBinding initViewBinding(LayoutInflater inflater) {
        return FragmentInLineBinding.inflate(inflater);
    }

    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewModule = new ViewModelProvider(this).get(ShopServiceListViewModule.class);

        // Default date filter until an event with id 3 replaces it.
        mDateTime = DateTimeUtils.getFormattedTimeYMD();
        mAdapter = new InLineListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        // An ok response with an empty list clears the rows in place. Any failed response keeps
        // the old rows but shows the empty view.
        viewModule.getData().observe(this, bean -> {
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


        // Only clicks on these four child ids reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_sjgd, R.id.tv_jcld, R.id.tv_dygd, R.id.tv_delivery);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mPosition = position;
            // Looked up in the adapter's current list, so the row matches what is on screen at the
            // moment of the click.
            ShopServiceListData data = mAdapter.getData().get(position);
            if (view1.getId() == R.id.tv_sjgd) {
                QuoteActivity.launcher(getContext(), String.valueOf(data.getShop_service_id()), true);
            } else if (view1.getId() == R.id.tv_jcld) {
                // view1 is the clicked button itself, and findViewById returns the view itself
                // when its id matches. So name is that button's label, used as the permission key.
                RoundTextView roundTextView = view1.findViewById(R.id.tv_jcld);
                String name = roundTextView.getText().toString().trim();
                // An is_paid of 2 goes straight to HandoverOutActivity. Any other value shows
                // UnpaidPopup, whose callback opens OrderPaymentActivity for the same service id.
                // Both branches run the same permission check first.
                if (data.getIs_paid() == 2) {
                    if (!ShopRoleManager.functionalLimitation(name)) {
                        ToastUtils.showToast("没有权限");
                        return;
                    }
                    HandoverOutActivity.launcher(getContext(), String.valueOf(data.getShop_service_id()));
                } else {
                    if (!ShopRoleManager.functionalLimitation(name)) {
                        ToastUtils.showToast("没有权限");
                        return;
                    }
                    // isDestroyOnDismiss(true) releases the popup once it is dismissed, so each
                    // click builds a new one.
                    new XPopup.Builder(getContext())
                            .moveUpToKeyboard(true)
                            .enableDrag(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .asCustom(new UnpaidPopup(getContext(), () -> OrderPaymentActivity.launcher(getContext(), String.valueOf(data.getShop_service_id()), true)))
                            .show();
                }
            } else if (view1.getId() == R.id.tv_dygd) {
                RoundTextView roundTextView = view1.findViewById(R.id.tv_dygd);
                String name = roundTextView.getText().toString().trim();
                if (!ShopRoleManager.functionalLimitation(name)) {
                    ToastUtils.showToast("没有权限");
                    return;
                }
                // Posts id 24 with the numeric service id on the default bus. This class does not
                // react to that id itself.
                EventBus.getDefault().post(new AnyEvent<>(24, data.getShop_service_id()));
            } else if (view1.getId() == R.id.tv_delivery) {
                //交车报告
                InspectionsReportActivity.launcher(getContext(), String.valueOf(data.getShop_service_id()));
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
        // Events 3 and 4 replace the date or keyword and re-query. Events 10, 11 and 25 re-query
        // at once with the filters unchanged. Event 10 is what InLineFragment posts after a
        // service start succeeds, so this list refreshes then too.
        switch (event.getEvent()) {
            case 3:
                mDateTime = (String) event.getData();
                viewModule.shopServiceList(keyword, 5, mDateTime);
                break;
            case 4:
                keyword = (String) event.getData();
                viewModule.shopServiceList(keyword, 5, mDateTime);
                break;
            case 10:
            case 11:
            case 25:
                viewModule.shopServiceList(keyword, 5, mDateTime);
                break;
        }
    }


    @Override
    public void onSelected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches on every resume, so returning from any launched screen shows current data.
        viewModule.shopServiceList(keyword, 5, mDateTime);
    }
}
