/*
 * Screen with a close button and a vertical list driven by ReceiveOrderListAdapter. Setup runs in
 * init: the title bar's left icon closes the screen, then initView attaches a linear layout
 * manager and the adapter to the RecyclerView.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.ReceiveOrderListAdapter;
import com.pelreria.merchant.databinding.ActivityReceiveOrderListBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

public class ReceiveOrderListActivity extends BaseViewBindingActivity<ActivityReceiveOrderListBinding> {
    /**
     * Returns on a null context, and adds FLAG_ACTIVITY_NEW_TASK when the caller is not an
     * Activity, as Android requires.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReceiveOrderListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_close, v -> onBackPressed());
        initView();
    }

    private void initView() {
        // The adapter starts with null data and is kept only as a local, so later code can reach
        // it only through the RecyclerView.
        ReceiveOrderListAdapter mAdapter = new ReceiveOrderListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected ActivityReceiveOrderListBinding initViewBinding(LayoutInflater inflate) {
        return ActivityReceiveOrderListBinding.inflate(inflate);
    }
}
