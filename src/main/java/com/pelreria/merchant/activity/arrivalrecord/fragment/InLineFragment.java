/*
 * Lists the shop service records for status argument 1 with the current keyword and date, and
 * wires each row's buttons to actions. These send a no-consume leave request or a service start
 * request through their own view models, open the inspection, report or web screens, or broadcast
 * event 24. The list view model fills the adapter through the observer in initView. The two action
 * view models' observers remove the clicked row found through mPosition and post event 9 or 10 to
 * other subscribers. keyword and mDateTime are the filters that onEvent updates and every list
 * request reuses. All buttons except tv_ld and tv_delivery check their label with
 * ShopRoleManager.functionalLimitation before acting.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsReportActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.adapter.InLineListAdapter;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.RecordBean;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.servicelist.NoConsumeOutViewModule;
import com.pelreria.merchant.core.servicelist.ServiceStartViewModule;
import com.pelreria.merchant.core.servicelist.ShopServiceListViewModule;
import com.pelreria.merchant.databinding.FragmentInLineBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.utils.DateTimeUtils;
import com.pelreria.merchant.utils.ListUtils;
import com.pelreria.merchant.utils.ShopRoleManager;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 到店记录 - 在场
 */
public class InLineFragment extends BaseViewBindingFragment<FragmentInLineBinding> implements IChildFragment, IEventBus {

    private List<RecordBean> beanList = new ArrayList<>();
    private InLineListAdapter mAdapter;
    /**
     * Index of the last clicked row. The response observers and event 11 remove the row at this
     * index, which assumes the list has not changed since the click.
     */
    private int mPosition;
    private String keyword;
    private String mDateTime;

    private ShopServiceListViewModule viewModule;


    public static InLineFragment newInstance() {
        return new InLineFragment();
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

        // All three view models are scoped to this fragment, so repeated initView calls get the
        // same instances and the hasObservers checks below see earlier observers.
        viewModule = new ViewModelProvider(this).get(ShopServiceListViewModule.class);
        NoConsumeOutViewModule noConsumeModule = new ViewModelProvider(this).get(NoConsumeOutViewModule.class);
        ServiceStartViewModule serviceStartModule = new ViewModelProvider(this).get(ServiceStartViewModule.class);

        mDateTime = DateTimeUtils.getFormattedTimeYMD();
        mAdapter = new InLineListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        // An ok response with an empty list clears the rows in place. A failed response keeps the
        // old rows but shows the empty view.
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

        mAdapter.addChildClickViewIds(R.id.tv_ld, R.id.tv_hj, R.id.tv_bjkd, R.id.tv_ksfw, R.id.tv_delivery, R.id.tv_dayin);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mPosition = position;
            ShopServiceListData data = mAdapter.getData().get(position);
            // Sends the no-consume leave request with no permission check. The row is removed only
            // when the response observer sees an ok result.
            if (view1.getId() == R.id.tv_ld) {
                HashMap<String, String> map = new HashMap<>();
                map.put("shop_service_id", String.valueOf(data.getShop_service_id()));
                noConsumeModule.noConsumeOut(map);
            } else if (view1.getId() == R.id.tv_hj) {
                // The clicked view is the button itself, so findViewById returns it and its label
                // becomes the permission key.
                RoundTextView roundTextView = view1.findViewById(R.id.tv_hj);
                String name = roundTextView.getText().toString().trim();
                if (!ShopRoleManager.functionalLimitation(name)) {
                    ToastUtils.showToast("没有权限");
                    return;
                }
                // InspectionsActivity receives a new bean that carries only the service id, not
                // the full row.
                ShopServiceListData data1 = new ShopServiceListData();
                data1.setShop_service_id(data.getShop_service_id());
                InspectionsActivity.launcher(getContext(), data1);
            } else if (view1.getId() == R.id.tv_bjkd) {
                // The permission check runs whether or not the technician is "未指定".
                if ("未指定".equals(data.getTechnician_name())) {

                    RoundTextView roundTextView = view1.findViewById(R.id.tv_bjkd);
                    String name = roundTextView.getText().toString().trim();
                    if (!ShopRoleManager.functionalLimitation(name)) {
                        ToastUtils.showToast("没有操作权限");
                        return;
                    }

                    // Opens the URL that ConstantUrl.getFpjsform builds from the service id, with
                    // the title 分配技师 and flag 1. The else branch launches the same page.
                    WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getFpjsform(String.valueOf(data.getShop_service_id())), "分配技师", 1);
                } else {
                    RoundTextView roundTextView = view1.findViewById(R.id.tv_bjkd);
                    String name = roundTextView.getText().toString().trim();
                    if (!ShopRoleManager.functionalLimitation(name)) {
                        ToastUtils.showToast("没有操作权限");
                        return;
                    }
                    WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getFpjsform(String.valueOf(data.getShop_service_id())), "分配技师", 1);
                }
            } else if (view1.getId() == R.id.tv_dayin) {
                RoundTextView roundTextView = view1.findViewById(R.id.tv_dayin);
                String name = roundTextView.getText().toString().trim();
                if (!ShopRoleManager.functionalLimitation(name)) {
                    ToastUtils.showToast("没有权限");
                    return;
                }
                // Broadcasts id 24 with the service id on the default bus. This class does not
                // handle that id.
                EventBus.getDefault().post(new AnyEvent<>(24, data.getShop_service_id()));
            } else if (view1.getId() == R.id.tv_ksfw) {
                RoundTextView roundTextView = view1.findViewById(R.id.tv_ksfw);
                String name = roundTextView.getText().toString().trim();
                if (!ShopRoleManager.functionalLimitation(name)) {
                    ToastUtils.showToast("没有操作权限");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("shop_service_id", String.valueOf(data.getShop_service_id()));
                // The result comes back through serviceStartModule's LiveData, which is observed
                // below.
                serviceStartModule.serviceStart(map);
            } else if (view1.getId() == R.id.tv_delivery) {
                //交车报告
                InspectionsReportActivity.launcher(getContext(), String.valueOf(data.getShop_service_id()));
            }
        });

        // The guard keeps a second observer off this LiveData if initView runs again for the same
        // fragment. Otherwise each ok response would remove two rows.
        if (!noConsumeModule.getData().hasObservers()) {
            noConsumeModule.getData().observe(this, bean -> {
                if (bean.isOk()) {
                    // On success the row is removed locally without re-querying, and event 9 with
                    // null data notifies other subscribers.
                    mAdapter.removeAt(mPosition);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new AnyEvent<>(9, null));
                }
            });
        }

        if (!serviceStartModule.getData().hasObservers()) {
            serviceStartModule.getData().observe(this, bean -> {
                if (bean.isOk()) {
                    // Removes the row locally, then re-queries anyway, so the server list replaces
                    // the local edit when it arrives. Event 10 also makes InDeliveredFragment
                    // refresh.
                    mAdapter.removeAt(mPosition);
                    mAdapter.notifyDataSetChanged();
                    viewModule.shopServiceList(keyword, 1, mDateTime);
                    EventBus.getDefault().post(new AnyEvent<>(10, null));
                } else {
                    ToastUtils.showToast(bean.getMessage());
                }
            });
        }

        // Errors delivered on the error LiveData are shown by message. Responses that are not ok
        // are toasted in the observer above.
        serviceStartModule.getErrorData().observe(this, errorModel -> {
            ToastUtils.showToast(errorModel.getErrorMsg());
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
        // Event 11 does not re-query here. It only drops the row at mPosition, the row last
        // clicked in this list.
        switch (event.getEvent()) {
            case 3:
                mDateTime = (String) event.getData();
                viewModule.shopServiceList(keyword, 1, mDateTime);
                break;
            case 4:
                keyword = (String) event.getData();
                viewModule.shopServiceList(keyword, 1, mDateTime);
                break;
            case 11:
                mAdapter.removeAt(mPosition);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSelected() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches on every resume, so the list reflects work done in the launched screens.
        viewModule.shopServiceList(keyword, 1, mDateTime);
    }
}
