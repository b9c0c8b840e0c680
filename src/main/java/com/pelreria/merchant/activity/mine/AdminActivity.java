/*
 * Staff list screen that shows admins from AdminListViewModule in a vertical list. It opens
 * AddAdminNewActivity empty from the title bar's right text, or prefilled from a tapped row. It
 * requests the list again in every onResume, so changes made on that form show on return.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.AdminListAdapter;
import com.pelreria.merchant.bean.AdminList;
import com.pelreria.merchant.core.Invoicequotation.AdminListViewModule;
import com.pelreria.merchant.databinding.ActivityAdminBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

public class AdminActivity extends BaseViewBindingActivity<ActivityAdminBinding> {
    private AdminListAdapter mAdapter;
    /**
     * Its LiveData feeds the adapter, while the request that fills it is issued from onResume.
     */
    private AdminListViewModule adminListViewModule;

    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AdminActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        super.init();

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back,v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("员工管理");
        viewBinding.titleBar.setRightTextView("新增");
        viewBinding.titleBar.setRightTextView(v -> {
            AddAdminNewActivity.launcher(this);
        });

        initView();
    }

    private void initView() {
        // Starts with no rows; setList replaces them whenever a successful result arrives.
        mAdapter=new AdminListAdapter(null);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        adminListViewModule= new ViewModelProvider(this).get(AdminListViewModule.class);
        adminListViewModule.getData().observe(this,data ->{
            if (data.isOk()){
                mAdapter.setList(data.getData().getList());
            }
        });

        // Passes the tapped AdminList to the form, which puts it in the intent as a Serializable
        // extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AdminList data = mAdapter.getData().get(position);
            AddAdminNewActivity.launcher(this, data);
        });
    }

    @Override
    protected ActivityAdminBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAdminBinding.inflate(inflater);
    }

    /**
     * Reloading here, not once in init, refreshes the list after returning from the add or edit
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adminListViewModule.adminUserList();
    }
}
