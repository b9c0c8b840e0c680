/*
 * Shows the merchant's write-off records and opens a quote screen for a chosen record. The list is
 * requested once from WriteOffListViewModule with an empty shop service id, and successful
 * responses replace the adapter contents. Tapping a row's association button launches
 * QuoteActivity with that row's product id and order code id.
 */
package com.pelreria.merchant.activity.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.adapter.VerificationListAdapter;
import com.pelreria.merchant.bean.WriteOffListData;
import com.pelreria.merchant.core.writeOff.WriteOffListViewModule;
import com.pelreria.merchant.databinding.ActivityVerificationRecordsBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

/**
 * 核销记录
 */
public class VerificationRecordsActivity extends BaseViewBindingActivity<ActivityVerificationRecordsBinding> {

    private VerificationListAdapter mAdapter;

    /**
     * Takes no extras. It adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts and ignores a null
     * context.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VerificationRecordsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("核销记录");
        initView();
    }

    private void initView() {
        WriteOffListViewModule module = new ViewModelProvider(this).get(WriteOffListViewModule.class);
        // The adapter starts empty until the first successful response arrives.
        mAdapter = new VerificationListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Responses that are not ok are ignored, so the list keeps its previous contents, which
        // are empty on first load.
        module.getData().observe(this, writeOffListRespBean -> {
            if (writeOffListRespBean.isOk()) {
                mAdapter.setList(writeOffListRespBean.getData().getList());
            }
        });
        // Passes an empty id, whereas RelatedWriteOffActivity passes a specific shop service id to
        // the same call.
        module.writeOffList("");
        // Only tv_association clicks are registered, so the listener below fires for that view
        // alone.
        mAdapter.addChildClickViewIds(R.id.tv_association);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_association) {
                WriteOffListData item = mAdapter.getData().get(position);
                // The second argument is left empty; the record supplies the product and order
                // code ids for the quote.
                QuoteActivity.launcher(this, "", item.getProduct_id(), item.getOrder_code_id());
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityVerificationRecordsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityVerificationRecordsBinding.inflate(layoutInflater);
    }
}
