/*
 * One category page of the order market: it lists market entries for the category id passed in its
 * arguments and lets the merchant place an offer on one. Tapping an entry's offer button opens
 * OfferPopup; confirming stores the amount and splicing id, then checks bank-card status. Status 2
 * submits the offer at once, any other status opens a bank-card binding web page, and an error
 * from the check also submits the offer. A successful offer, a pull-to-refresh and the parent's
 * tab-selection callback each reload the list.
 */
package com.pelreria.merchant.activity.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.adapter.MarkeListAdapter;
import com.pelreria.merchant.bean.MarkeBean;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.acceptorders.HasBankViewModule;
import com.pelreria.merchant.core.acceptorders.MarkeListViewModule;
import com.pelreria.merchant.core.acceptorders.OfferCreateViewModule;
import com.pelreria.merchant.databinding.FragmentSplicingBinding;
import com.pelreria.merchant.popuwindow.OfferPopup;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

public class SplicingFragment extends BaseViewBindingFragment<FragmentSplicingBinding> implements IChildFragment {
    /**
     * Read from the arguments in initView; it stays 0 if there are none.
     */
    private long cateId;

    /**
     * Bundle key shared by getInstance, which writes it, and initView, which reads it.
     */
    private static String KEY_ID = "cate_id";

    /**
     * The id goes into the arguments, not a field, because Android restores arguments when it
     * recreates the fragment.
     */
    public static SplicingFragment getInstance(long cateId) {
        SplicingFragment splicingFragment = new SplicingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_ID, cateId);
        splicingFragment.setArguments(bundle);
        return splicingFragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        // Without arguments nothing is set up: no list, view models, observers or refresh
        // listener.
        if (arguments == null) {
            return;
        }
        cateId = arguments.getLong(KEY_ID);
        OfferCreateViewModule module = new ViewModelProvider(this).get(OfferCreateViewModule.class);
        HasBankViewModule hasBankViewModule = new ViewModelProvider(this).get(HasBankViewModule.class);
        MarkeListAdapter adapter = new MarkeListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        viewModule = new ViewModelProvider(this).get(MarkeListViewModule.class);
        // First load for this category; the same call with the same arguments is used for
        // pull-to-refresh, after an offer and on tab selection.
        viewModule.marketList((int) cateId, 0, 0);
        viewModule.getData().observe(this, markeListRespBean -> {
            // The refresh spinner stops on every result, success or failure, so it never keeps
            // spinning.
            viewBinding.smartRefresh.finishRefresh();
            if (markeListRespBean.isOk()) {
                if (ListUtils.isEmpty(markeListRespBean.getData().getList())){
                    viewBinding.noData.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.noData.setVisibility(View.GONE);
                }
                adapter.setList(markeListRespBean.getData().getList());
            }else {
                // On failure the old entries are dropped and the no-data view is shown, so no
                // stale entries stay visible.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                viewBinding.noData.setVisibility(View.VISIBLE);
            }
        });
        // Request errors also stop the refresh and show the no-data view, but they keep the
        // current items and show the error message.
        viewModule.getErrorData().observe(this, errorMode -> {
            viewBinding.smartRefresh.finishRefresh();
            viewBinding.noData.setVisibility(View.VISIBLE);
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
        // Only the view with id offer in each row reports child clicks.
        adapter.addChildClickViewIds(R.id.offer);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // The entry is captured at click time, and its splicing id is read when the popup is
            // confirmed.
            MarkeBean bean = adapter.getData().get(position);
            switch (view1.getId()) {
                case R.id.offer:
                    new XPopup.Builder(getContext()).moveUpToKeyboard(true)
                            .enableDrag(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .hasShadowBg(true)
                            .asCustom(new OfferPopup(getContext(), new OfferPopup.MomentActionListener() {
                                @Override
                                public void confirm(String amount) {
                                    // Stored in fields because the offer is sent later from the
                                    // bank-check observers; a second confirm before that reply
                                    // overwrites both values.
                                    mAmount = amount;
                                    splicingId = String.valueOf(bean.getSplicing_id());
                                    hasBankViewModule.hasBank();
                                }

                                @Override
                                public void cancel() {

                                }
                            }))
                            .show();
                    break;
            }
        });
        // A successful offer reloads this category so the list reflects it.
        module.getData().observe(this, (adminInfoRespBean -> {
            if (adminInfoRespBean.isOk()) {
                viewModule.marketList((int) cateId, 0, 0);
            }
        }));
        module.getErrorData().observe(this, errorMode -> {
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
        hasBankViewModule.getData().observe(this, baseRespBean -> {
            if (baseRespBean.isOk()) {
                // Only status 2 submits the offer directly; any other status is passed to
                // ConstantUrl.getHasBank to pick the page opened for binding a bank card.
                if (baseRespBean.getData().getStatus() == 2) {
                    module.offerCreate(splicingId, mAmount);
                } else {
                    WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getHasBank(baseRespBean.getData().getStatus()), "绑定银行卡", 1);
                }
            }
        });
        // A failed status check still submits the offer with the stored amount and id.
        hasBankViewModule.getErrorData().observe(this, errorMode -> {
            module.offerCreate(splicingId, mAmount);
        });

        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> viewModule.marketList((int) cateId, 0, 0));
    }

    /**
     * Written by the popup's confirm and read by both bank-check observers; null until the first
     * confirm.
     */
    private String mAmount;
    private String splicingId;

    private MarkeListViewModule viewModule;

    @Override
    protected FragmentSplicingBinding initViewBinding(LayoutInflater inflater) {
        return FragmentSplicingBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSelected() {
        // Called by AcceptOrdersActivity when this tab is selected; it reloads this category and
        // needs initView to have created viewModule first.
        viewModule.marketList((int) cateId, 0, 0);
    }
}
