/*
 * Lists the shop's service orders for one status and lets staff act on each row. initView
 * registers the fragment on the default EventBus, binds a list adapter, and observes the
 * ViewModel's LiveData, so each response either replaces the list or shows the empty view. Loading
 * is driven from outside the view setup: onResume and bus events call shopServiceList with the
 * current keyword, status 2 and the date held in mDateTime, so the filters persist between
 * reloads. Most row buttons check a role permission against their own label text before opening a
 * screen or posting a bus event.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsReportActivity;
import com.pelreria.merchant.activity.invoicing.QualityTestingCompletionActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.adapter.InLineListAdapter;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.RecordBean;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.bean.resp.ShopServiceListRespBean;
import com.pelreria.merchant.constant.ConstantUrl;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 在库
 */
public class InServiceFragment extends BaseViewBindingFragment<FragmentInLineBinding> implements IChildFragment, IEventBus {

    private List<RecordBean> beanList = new ArrayList<>();

    private InLineListAdapter mAdapter;

    private ShopServiceListViewModule viewModule;

    /**
     * Date filter sent with each request. It starts as today's date from DateTimeUtils and is
     * replaced by event 3.
     */
    private String mDateTime;

    /**
     * Search keyword. It stays null until event 4 arrives and is passed to the request as is.
     */
    private String keyword;

    private int mPosition;

    public static InServiceFragment newInstance(){
        InServiceFragment fragment=new InServiceFragment();
        return fragment;
    }

    @Override
    public void onSelected() {

    }

    @Override
    protected void initView(View rootView) {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from crashing. onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.viewModule=new ViewModelProvider(this).get(ShopServiceListViewModule.class);
        mDateTime= DateTimeUtils.getFormattedTimeYMD();
        mAdapter = new InLineListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewModule.getData().observe(this, new Observer<ShopServiceListRespBean>() {
            @Override
            public void onChanged(ShopServiceListRespBean baseRespBeanNetResult) {
                // A failed response shows the empty view but leaves the rows from the last good
                // load in the adapter. Only a successful empty result clears them.
                if (baseRespBeanNetResult.isOk()){
                    if (ListUtils.isEmpty(baseRespBeanNetResult.getData())){
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        viewBinding.noData.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.noData.setVisibility(View.GONE);
                        mAdapter.setList(baseRespBeanNetResult.getData());
                    }
                }else {
                    viewBinding.noData.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only these six views deliver child clicks to the listener below, so any id handled there
        // must also be listed here.
        mAdapter.addChildClickViewIds(R.id.tv_sjgd, R.id.tv_jcld,R.id.tv_dygd,R.id.tv_delivery,R.id.tv_hj2,R.id.tv_bjkd2);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            // Rows are ShopServiceListData items, since setList receives the response data.
            ShopServiceListData shopServiceListData = mAdapter.getData().get(position);
            if (view.getId() == R.id.tv_sjgd) {
                // The quote screen and the inspection report screen open without the permission
                // check that the other buttons use.
                QuoteActivity.launcher(getContext(),String.valueOf(shopServiceListData.getShop_service_id()),true);
            } else if (view.getId()==R.id.tv_jcld){
                // The clicked view is itself the button, so findViewById returns it. The
                // permission check is keyed on the trimmed label text, so changing the label
                // string changes which permission is tested.
                RoundTextView textView = view.findViewById(R.id.tv_jcld);
                if (!ShopRoleManager.functionalLimitation(textView.getText().toString().trim())) {
                    ToastUtils.showToast("没有权限");
                    return;
                }
                QualityTestingCompletionActivity.launcher(getContext(),String.valueOf(shopServiceListData.getShop_service_id()));
            }else if (view.getId()==R.id.tv_hj2){
                //环检
                RoundTextView textView = view.findViewById(R.id.tv_hj2);
                if (!ShopRoleManager.functionalLimitation(textView.getText().toString().trim())) {
                    ToastUtils.showToast("没有权限");
                    return;
                }
                InspectionsActivity.launcher(getContext(),shopServiceListData);
            }else  if (view.getId()==R.id.tv_bjkd2){
                //分配技师
                if ("未指定".equals(shopServiceListData.getTechnician_name())){
                    RoundTextView textView = view.findViewById(R.id.tv_bjkd2);
                    if (!ShopRoleManager.functionalLimitation(textView.getText().toString().trim())) {
                        ToastUtils.showToast("没有操作权限");
                        return;
                    }
                    WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getFpjsform(String.valueOf(shopServiceListData.getShop_service_id())), "分配技师", 1);
                }else {
                    RoundTextView textView = view.findViewById(R.id.tv_bjkd2);
                    if (!ShopRoleManager.functionalLimitation(textView.getText().toString().trim())) {
                        ToastUtils.showToast("没有操作权限");
                        return;
                    }
                    WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getFpjsform(String.valueOf(shopServiceListData.getShop_service_id())), "分配技师", 1);
                }
            }else if (view.getId()==R.id.tv_dygd){
                //打印工单
                RoundTextView textView = view.findViewById(R.id.tv_dygd);
                if (!ShopRoleManager.functionalLimitation(textView.getText().toString().trim())) {
                    ToastUtils.showToast("没有权限");
                    return;
                }
                // Printing is not done here. Event 24, carrying the service id, goes to whichever
                // subscriber handles it on the default bus.
                EventBus.getDefault().post(new AnyEvent(24, shopServiceListData.getShop_service_id()));
            }else if (view.getId()==R.id.tv_delivery){
                //交车办理 检验报告
                InspectionsReportActivity.launcher(getContext(),String.valueOf(shopServiceListData.getShop_service_id()));
            }
        });
    }

    /**
     * Empty because the first load comes from onResume, which runs after view setup.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected FragmentInLineBinding initViewBinding(LayoutInflater inflater) {
        return FragmentInLineBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. Without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses the default thread mode, so the handler runs on the thread that posted the event. Event
     * 3 replaces the date and event 4 the keyword before reloading. Events 10, 11 and 25 reload
     * with the current filters, and any other code is ignored.
     */
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case 3:
                mDateTime= (String) event.getData();
                viewModule.shopServiceList(keyword,2,mDateTime);
                break;
            case 4:
                keyword=(String)event.getData();
                viewModule.shopServiceList(keyword,2,mDateTime);
                break;
            case 10:
            case 11:
            case 25:
                viewModule.shopServiceList(keyword,2,mDateTime);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a launched screen refreshes the list with the
        // filters last set.
        viewModule.shopServiceList(keyword, 2,mDateTime);
    }
}
