/*
 * Lists write-off entries for one shop service and lets the merchant link an entry to it. The list
 * is loaded on start through WriteOffListViewModule. Tapping an item's association button sends
 * that item's order code id together with the shop service id through RelationWriteOffViewModule.
 * Every response to that request reloads the list, so the adapter is refreshed after each link
 * attempt whatever the result.
 */
package com.pelreria.merchant.activity.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.RelatedWriteOffListAdapter;
import com.pelreria.merchant.bean.WriteOffListData;
import com.pelreria.merchant.core.writeOff.RelationWriteOffViewModule;
import com.pelreria.merchant.core.writeOff.WriteOffListViewModule;
import com.pelreria.merchant.databinding.ActivityPlusBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import java.util.HashMap;

/**
 * 关联核销
 */
public class RelatedWriteOffActivity extends BaseViewBindingActivity<ActivityPlusBinding> {

    private RelatedWriteOffListAdapter mAdapter;
    /**
     * Holds the shopServiceId extra. It is used both as the list filter and as shop_service_id
     * when linking.
     */
    private String shopServiceUserId;

    public static void launcher(Context context, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RelatedWriteOffActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("关联核销");
        initView();
    }

    private void initView() {
        shopServiceUserId = getIntent().getStringExtra("shopServiceId");
        WriteOffListViewModule writeOffListModule = new ViewModelProvider(this).get(WriteOffListViewModule.class);
        RelationWriteOffViewModule relationWriteOffModule = new ViewModelProvider(this).get(RelationWriteOffViewModule.class);
        // Starts with no data until the first successful list response fills it.
        mAdapter = new RelatedWriteOffListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // A non-ok response leaves the adapter's current list unchanged.
        writeOffListModule.getData().observe(this, writeOffListRespBean -> {
            if (writeOffListRespBean.isOk()) {
                mAdapter.setList(writeOffListRespBean.getData().getList());
            }
        });
        // Loads the list for this shop service id, with the observer above already attached to
        // receive it.
        writeOffListModule.writeOffList(shopServiceUserId);
        // The adapter reports child clicks only for the view ids registered here, so the listener
        // below receives tv_association taps alone.
        mAdapter.addChildClickViewIds(R.id.tv_association);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_association) {//关联核销
                // The position indexes the adapter's current data. A reload after linking replaces
                // that data, so positions refer to the latest list.
                WriteOffListData item = mAdapter.getData().get(position);
                HashMap<String, String> map = new HashMap<>();
                map.put("shop_service_id", shopServiceUserId); // 店服ID
                // The numeric id is converted to text, so an order code id of 42 is sent as "42".
                map.put("order_code_id", String.valueOf(item.getOrder_code_id()));
                relationWriteOffModule.relationWriteOff(map);
            }
        });
        // The response is not checked with isOk, so a failed link also triggers a fresh list
        // request.
        relationWriteOffModule.getData().observe(this, baseRespBean -> writeOffListModule.writeOffList(shopServiceUserId));

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityPlusBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityPlusBinding.inflate(layoutInflater);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
