/*
 * Wallet screen that shows the withdrawable and pending amounts above a list of revenue flow
 * entries. Two view models fetch the balance and the income list, and their LiveData observers
 * update the amount texts or the adapter only when the response reports ok. The activity registers
 * with EventBus in init and unregisters in onDestroy. An event with code 17 re-fetches the income
 * list but not the balance.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.RevenueFlowListAdapter;
import com.pelreria.merchant.bean.BalanceBean;
import com.pelreria.merchant.core.Invoicequotation.BalanceViewModule;
import com.pelreria.merchant.core.Invoicequotation.IncomeListViewModule;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.databinding.ActivityMyWalletBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyWalletActivity extends BaseViewBindingActivity<ActivityMyWalletBinding> implements IEventBus {
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MyWalletActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private RevenueFlowListAdapter mAdapter;
    private IncomeListViewModule incomeListViewModule;

    @Override
    protected void init() {
        super.init();
        // The isRegistered guard matters because EventBus throws when the same subscriber is
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("钱包");
        initView();
    }

    /**
     * Holds the latest successful balance payload. It is assigned only in the balance observer.
     */
    private BalanceBean data;

    private void initView() {
        // Shop role "2" hides the withdrawal entry. Because equals is called on the role itself,
        // getShopRole must not return null here.
        if (UserManager.getInstance().getShopRole().equals("2")){
            viewBinding.tvTx.setVisibility(View.GONE);
        };
        // The adapter starts with no data and is filled by setList from the income list observer.
        mAdapter = new RevenueFlowListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.tvTx.setOnClickListener(v -> {
            WithdrawalActivity.launcher(this);
        });
        BalanceViewModule balanceViewModule = new ViewModelProvider(this).get(BalanceViewModule.class);
        incomeListViewModule = new ViewModelProvider(this).get(IncomeListViewModule.class);
        // The request is issued before observe is attached. LiveData hands its latest value to an
        // observer once the owner is active, so a quick response is still delivered.
        balanceViewModule.balance();
        balanceViewModule.getData().observe(this, data -> {
            if (data.isOk()) {
                this.data = data.getData();
                viewBinding.canExtractAmount.setText(data.getData().getCan_extract_amount());
                viewBinding.waitExtractAmount.setText(data.getData().getWait_extract_amount());
            }
        });
        incomeListViewModule.incomeList();
        incomeListViewModule.getData().observe(this, data -> {
            if (data.isOk()) {
                mAdapter.setList(data.getData());
            }
        });
        viewBinding.tvExtract.setOnClickListener(v -> WithdrawalRecordsActivity.launcher(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected ActivityMyWalletBinding initViewBinding(LayoutInflater inflate) {
        return ActivityMyWalletBinding.inflate(inflate);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event code 17 triggers a refresh, and every other code is ignored.
        if (event.getEvent()==17){
            incomeListViewModule.incomeList();
        }
    }
}
