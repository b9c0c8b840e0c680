/*
 * Shows the merchant's withdrawal history as a vertical list. It sets up an empty adapter, asks
 * ExtractListViewModule for the records once on start, and puts each successful response's data
 * into the adapter. Failed responses leave the list as it was.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.ExtractListAdapter;
import com.pelreria.merchant.bean.BalanceBean;
import com.pelreria.merchant.core.Invoicequotation.ExtractListViewModule;
import com.pelreria.merchant.databinding.ActivityWithdrawalRecordsBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

public class WithdrawalRecordsActivity extends BaseViewBindingActivity<ActivityWithdrawalRecordsBinding> {

    private ExtractListViewModule incomeListViewModule;
    private ExtractListAdapter mAdapter;
    private BalanceBean data;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when called from a non-Activity context, which Android requires
     * there.
     */
    public static void launcher(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, WithdrawalRecordsActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, (view) -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("提现记录");
        initView();
    }

    private void initView() {
        // Starts with no items; only the observer below fills the list.
        mAdapter = new ExtractListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        incomeListViewModule = new ViewModelProvider(this).get(ExtractListViewModule.class);
        // The records are requested once here; the screen has no refresh path.
        incomeListViewModule.extractList();
        incomeListViewModule.getData().observe(this, baseRespBean -> {
            // Only successful responses reach the adapter, so a failure keeps whatever was shown
            // before.
            if (baseRespBean.isOk()) {
                mAdapter.setList(baseRespBean.getData());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ActivityWithdrawalRecordsBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWithdrawalRecordsBinding.inflate(inflater);
    }
}
