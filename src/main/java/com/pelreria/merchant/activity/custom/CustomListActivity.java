/*
 * Lists customers from CustomListViewModule and opens CustomDetailsActivity for a tapped row.
 * initView loads the list with an empty first argument. After that, every text change and every
 * keyboard search sends a request with the current text and the same 1, 30, 0 values. A single
 * observer replaces the adapter contents on ok responses. The add button opens WelcomingActivity,
 * and event 16 closes the screen.
 */
package com.pelreria.merchant.activity.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import com.pelreria.merchant.adapter.CustomListAdapter;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.custom.CustomListViewModule;
import com.pelreria.merchant.databinding.ActivityCustomListBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 客户列表
 */
public class CustomListActivity extends BaseViewBindingActivity<ActivityCustomListBinding> implements IEventBus{
    private CustomListAdapter mAdapter;

    public static void launcher(Context context) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, CustomListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomListBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityCustomListBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        super.init();
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("客户查询");
        initView();
    }


    private void initView() {
        UserManager.getInstance().getUserInfo();
        CustomListViewModule customListViewModule = new ViewModelProvider(this).get(CustomListViewModule.class);
        // Initial load with an empty search text. The same 1, 30, 0 values are reused by every
        // later call, so only the text varies.
        customListViewModule.customList("", 1, 30, 0);
        mAdapter = new CustomListAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Failed responses leave the previous rows in place.
        customListViewModule.getData().observe(this, customListRespBean -> {
            if (customListRespBean.isOk()) {
                mAdapter.setList(customListRespBean.getData().getList());
            }
        });
        // Passes the row's shop_service_user_id as CustomDetailsActivity's "shopServiceId" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> CustomDetailsActivity.launcher(this, String.valueOf(mAdapter.getData().get(position).getShop_service_user_id())));

        //设置软键盘的搜索按钮点击事件
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action with blank trimmed text is consumed without sending anything.
                // Non-blank text sends a request and hides the keyboard. Other actions return
                // false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = viewBinding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        return true;
                    } else {
                        customListViewModule.customList(content, 1, 30, 0);
                        AppUtils.hideKeyboard(viewBinding.etSearch);
                    }
                    return true;
                }
                return false;
            }
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so typing "abc" sends three requests: "a", "ab" and "abc".
                // Clearing the field sends "" and reloads the full list. Unlike the search action,
                // this path sends the text untrimmed.
                if (s.length() == 0) {
                    customListViewModule.customList("", 1, 30, 0);
                } else {
                    customListViewModule.customList(viewBinding.etSearch.getText().toString(), 1, 30, 0);
                }
            }
        });


        // Opens WelcomingActivity with an empty string argument.
        viewBinding.tvAddUser.setOnClickListener(v -> WelcomingActivity.launcher(this, ""));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            // Event 16 closes this list. CustomDetailsActivity handles the same event, so an open
            // details screen also closes.
            case 16:
                finish();
                break;
        }
    }
}
