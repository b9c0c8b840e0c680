/*
 * Lets the user pick products from a paged, searchable list of the merchant's shop items and
 * reports each pick or un-pick to other screens over EventBus. The caller passes attribute unique
 * codes to show as already selected and one product id that may not be unselected. Every list
 * request goes through SpuListViewModule with the logged-in user's merchant and shop ids. One
 * observer handles all results and uses the shared page field to choose between replacing the list
 * and appending to it. Search, clearing the text, pull-to-refresh and load-more each set page
 * before they request.
 */
package com.pelreria.merchant.activity.invoicing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.PlusSelectAdapter;
import com.pelreria.merchant.bean.LoginDataBean;
import com.pelreria.merchant.bean.PlusData;
import com.pelreria.merchant.bean.ProductSpuListBean;
import com.pelreria.merchant.core.Invoicequotation.SpuListViewModule;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.databinding.ActivityPlusBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlusActivity extends BaseViewBindingActivity<ActivityPlusBinding> {
    private PlusSelectAdapter mAdapter;
    private int productId;
    private List<String> productIdList;
    private List<PlusData> itemAddData = new ArrayList<>();
    private List<PlusData> addData = new ArrayList<>();


    private int page = 1;


    /**
     * The list must be non-null, because its toArray call runs before any check. A non-Activity
     * context gets FLAG_ACTIVITY_NEW_TASK because it has no task of its own to start the screen
     * in.
     */
    public static void launcher(Context c, List<String> productId, int id) {
        if (c == null) {
            return;
        }
        Intent intent = new Intent(c, PlusActivity.class);
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("productId", productId.toArray(new String[0]));
        intent.putExtra("product_id", id);
        c.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Defaults to 0 when the extra is absent, so that case protects no row from being
        // unselected.
        productId = getIntent().getIntExtra("product_id", 0);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("添加项目");
        viewBinding.titleBar.setRightTextView("完成");
        viewBinding.titleBar.setRightTextView(v -> {
            // Passes addData through a HashSet so entries equal under PlusData's equals collapse
            // to one. It then posts the rest as event 2 in the set's iteration order before
            // closing.
            HashSet<PlusData> tempList = new HashSet<>(addData);
            ArrayList<PlusData> newList = new ArrayList<>(tempList);
            EventBus.getDefault().post(new AnyEvent(2, newList));
            onBackPressed();
        });
        String[] intentdata = getIntent().getStringArrayExtra("productId");
        // Arrays.asList needs a non-null array, so this screen expects to be opened through
        // launcher, which always puts this extra.
        productIdList = new ArrayList<>(Arrays.asList(intentdata));
        initView();
    }

    private void initView() {
        LoginDataBean dataBean = UserManager.getInstance().getUserInfo();
        SpuListViewModule viewModule = new ViewModelProvider(this).get(SpuListViewModule.class);
        // The first load asks for page 1 with an empty keyword. dataBean is captured by every
        // later listener, so a user must be logged in before this runs.
        viewModule.spuList("", String.valueOf(dataBean.getAdmin().getMer_id()), String.valueOf(dataBean.getAdmin().getShop_id()), page);
        // The adapter starts with no data, and the observer below fills it.
        mAdapter = new PlusSelectAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //创建并设置Adapter
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // The child click listener fires only for ids registered here.
        mAdapter.addChildClickViewIds(R.id.tv_add_and_remove);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_add_and_remove) {
                ProductSpuListBean bean = mAdapter.getData().get(position);
                // The row for the product id passed in is locked: it shows a toast and returns
                // before toggling.
                if (productId == bean.getProduct_id()) {
                    ToastUtils.showToast("核销单不能删除");
                    return;
                }
                bean.setSelected(!bean.isSelected());
                // The flag is flipped first so the branch below sees the new state, and the whole
                // list is redrawn.
                mAdapter.notifyDataSetChanged();
                if (!bean.isSelected()) {
                    // On un-select, it finds the first pending addition whose attribute unique
                    // matches this row's first attribute. It posts event 19 with that entry's
                    // product id and removes it. The break stops the loop right after removal, so
                    // the shifted indexes are never read.
                    for (int i = 0; i < itemAddData.size(); i++) {
                        if (!ListUtils.isEmpty(bean.getAttr_value()) && bean.getAttr_value().get(0).getUnique().equals(itemAddData.get(i).getProduct_attr_unique())) {
                            EventBus.getDefault().post(new AnyEvent<>(19, itemAddData.get(i).getProduct_id()));
                            itemAddData.remove(i);
                            break;
                        }
                    }
                    // Event 19 is posted with the row's own product id whether or not a pending
                    // addition matched.
                    EventBus.getDefault().post(new AnyEvent<>(19, bean.getProduct_id()));
                } else {
                    // On select, it builds a new entry with quantity 1, marked as a new addition.
                    // Price, attribute unique and sku come from the first attribute value only
                    // when the row has one. The entry is kept in itemAddData for a later un-select
                    // and sent as event 18.
                    PlusData data = new PlusData();
                    data.setProduct_id(bean.getProduct_id());
                    data.setProduct_name(bean.getStore_name());
                    if (!ListUtils.isEmpty(bean.getAttr_value())) {
                        data.setTotal_price(bean.getAttr_value().get(0).getPrice());
                        data.setProduct_attr_unique(bean.getAttr_value().get(0).getUnique());
                        data.setSku(bean.getAttr_value().get(0).getSku());
                    }
                    data.setProduct_num(1);
                    data.setNewAddition(true);
                    itemAddData.add(data);
                    EventBus.getDefault().post(new AnyEvent<>(18, data));
                }
            }
        });

        viewModule.getData().observe(this, bean -> {
            // Both indicators are stopped on every result, so whichever gesture started the
            // request ends its animation.
            viewBinding.smartRefresh.finishRefresh();
            viewBinding.smartRefresh.finishLoadMore();
            if (bean.isOk()) {
                // Pre-selects each row whose first attribute unique equals any string passed in.
                // For example, passing ["u1"] marks a row whose first attribute is "u1", while
                // rows without attributes are never marked.
                if (!ListUtils.isEmpty(productIdList)) {
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        for (int k = 0; k < productIdList.size(); k++) {
                            if (!ListUtils.isEmpty(bean.getData().getList().get(i).getAttr_value()) && bean.getData().getList().get(i).getAttr_value().get(0).getUnique().equals(productIdList.get(k))) {
                                bean.getData().getList().get(i).setSelected(true);
                            }
                        }
                    }
                    // Page 1 replaces the list and later pages append. A response that is not ok
                    // changes nothing but the indicators.
                    if (page == 1) {
                        mAdapter.setList(bean.getData().getList());
                    } else {
                        mAdapter.addData(bean.getData().getList());
                    }
                } else {
                    if (page == 1) {
                        mAdapter.setList(bean.getData().getList());
                    } else {
                        mAdapter.addData(bean.getData().getList());
                    }
                }
            }
        });
        // A failed request only stops the indicators and leaves the list as it was.
        viewModule.getErrorData().observe(this, errorMode -> {
            viewBinding.smartRefresh.finishRefresh();
            viewBinding.smartRefresh.finishLoadMore();
        });
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = viewBinding.etSearch.getText().toString().trim();
                // An empty keyword still consumes the search action but sends no request.
                if (TextUtils.isEmpty(keyword)) {
                    return true;
                }

                page = 1;
                viewModule.spuList(keyword, String.valueOf(dataBean.getAdmin().getMer_id()), String.valueOf(dataBean.getAdmin().getShop_id()), page);
                hideKeyboard(viewBinding.etSearch);
                return true;
            }
            return false;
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
                // Clearing the search box reloads page 1 with no keyword, bringing back the full
                // list.
                if (s.length() == 0) {
                    page = 1;
                    viewModule.spuList("", String.valueOf(dataBean.getAdmin().getMer_id()), String.valueOf(dataBean.getAdmin().getShop_id()), page);
                }
            }
        });
        viewBinding.smartRefresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            viewModule.spuList("", String.valueOf(dataBean.getAdmin().getMer_id()), String.valueOf(dataBean.getAdmin().getShop_id()), page);
        });
        viewBinding.smartRefresh.setOnLoadMoreListener(refreshlayout -> {
            // Paging requests with the current keyword; pull-to-refresh uses an empty keyword.
            page++;
            String keyword = viewBinding.etSearch.getText().toString().trim();
            viewModule.spuList(keyword, String.valueOf(dataBean.getAdmin().getMer_id()), String.valueOf(dataBean.getAdmin().getShop_id()), page);
        });
    }

    /**
     * The window token of the given view identifies which window's keyboard to hide. If the
     * service is unavailable, it does nothing.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityPlusBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPlusBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
