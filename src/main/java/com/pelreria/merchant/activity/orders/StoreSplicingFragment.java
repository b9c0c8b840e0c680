/*
 * Shows a refreshable list of market entries for one category and lets the merchant place an offer
 * on an entry. initView requests the list through the list view model, and both the first load and
 * pull-to-refresh feed one observer, which fills the adapter and toggles the empty view. Tapping a
 * row's offer button opens a popup. Confirming stores the amount and splicing id, then asks the
 * bank view model whether a card is bound. The bank observers either create the offer or open a
 * web page, and a successful offer reloads the list.
 */
package com.pelreria.merchant.activity.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.adapter.StoreMarkeListAdapter;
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

public class StoreSplicingFragment extends BaseViewBindingFragment<FragmentSplicingBinding> {
    /**
     * Argument key under which getInstance stores the category id and initView reads it back.
     */
    private static String KEY_ID = "cate_id";

    private long cateId;
    /**
     * Set by the popup's confirm and read later by the bank-status observers, so they hold the
     * last confirmed offer until the next confirm overwrites them.
     */
    private String mAmount;
    private String splicingId;

    /**
     * The category id goes into the arguments Bundle, so it is still there when the system
     * recreates the fragment.
     */
    public static StoreSplicingFragment getInstance(long id) {
        StoreSplicingFragment fragment = new StoreSplicingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments no category is known, so nothing is set up: no adapter, observers or
        // refresh listener.
        if (bundle == null) {
            return;
        }
        final HasBankViewModule hasBankViewModule = new ViewModelProvider(this).get(HasBankViewModule.class);
        cateId = bundle.getLong(KEY_ID);
        final OfferCreateViewModule offerCreateViewModule = new ViewModelProvider(this).get(OfferCreateViewModule.class);
        // The adapter starts empty and gets rows only through setList in the list observer.
        final StoreMarkeListAdapter mAdapter = new StoreMarkeListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        final MarkeListViewModule markeListViewModule = new ViewModelProvider(this).get(MarkeListViewModule.class);
        // First load. The long category id is cast to int here and on every reload, and the two
        // zeros are passed unchanged each time.
        markeListViewModule.marketList((int) cateId, 0, 0);
        markeListViewModule.getData().observe(this, markeListRespBean -> {
            // The refresh indicator is stopped on success, failure and error alike, so a
            // pull-to-refresh never keeps spinning.
            viewBinding.smartRefresh.finishRefresh();
            if (markeListRespBean.isOk()) {
                if (ListUtils.isEmpty(markeListRespBean.getData().getList())) {
                    viewBinding.noData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.noData.setVisibility(View.GONE);
                }
                mAdapter.setList(markeListRespBean.getData().getList());
            } else {
                viewBinding.noData.setVisibility(View.VISIBLE);
            }
        });
        markeListViewModule.getErrorData().observe(this, errorMode -> {
            viewBinding.smartRefresh.finishRefresh();
            viewBinding.noData.setVisibility(View.VISIBLE);
            ToastUtils.showToast(errorMode.getErrorMsg());
        });
        mAdapter.addChildClickViewIds(R.id.offer);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The row is read at tap time, so confirm later uses this row's splicing id.
            MarkeBean bean = mAdapter.getData().get(position);
            int id = view1.getId();
            if (id == R.id.offer) {
                // Because the popup is destroyed on dismiss, each tap builds a fresh OfferPopup.
                final XPopup.Builder build = new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true)
                        .enableDrag(true)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true);
                build.asCustom(new OfferPopup(getContext(), new OfferPopup.MomentActionListener() {
                    @Override
                    public void confirm(String amount) {
                        // Amount and id are kept in fields because the bank-status observers send
                        // the offer from them once the bank card is checked.
                        mAmount = amount;
                        splicingId = String.valueOf(bean.getSplicing_id());
                        hasBankViewModule.hasBank();
                    }

                    @Override
                    public void cancel() {

                    }
                })).show();
            }
        });
        // A successful offer triggers the same list request again so the list shows the new state;
        // failures only show a toast.
        offerCreateViewModule.getData().observe(this, baseRespBean -> {
            if (baseRespBean.isOk()) {
                markeListViewModule.marketList((int) cateId, 0, 0);
            }
        });
        offerCreateViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));
        hasBankViewModule.getData().observe(this, hasBankRespBean -> {
            if (hasBankRespBean.isOk()) {
                // Only status 2 sends the offer. Any other status opens the bank card page, whose
                // URL ConstantUrl builds from that status, and the offer is not sent.
                if (hasBankRespBean.getData().getStatus() == 2) {
                    offerCreateViewModule.offerCreate(splicingId, mAmount);
                } else {
                    WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getHasBank(hasBankRespBean.getData().getStatus()), "绑定银行卡", 1);
                }
            }
        });
        // If the bank check itself errors, the offer is still sent with the stored amount and id.
        hasBankViewModule.getErrorData().observe(this,errorMode -> offerCreateViewModule.offerCreate(splicingId,mAmount));
        // Pull-to-refresh repeats exactly the request of the first load.
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            markeListViewModule.marketList((int) cateId, 0, 0);
        });
    }

    @Override
    protected FragmentSplicingBinding initViewBinding(final LayoutInflater inflater) {
        return FragmentSplicingBinding.inflate(inflater);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
