/*
 * First step of the vehicle picker: it lists car brands from CarBrandViewModule and lets the user
 * filter them through a search field. Tapping a brand posts event 5 with its name and opens
 * CarModel2Activity with its id, which leads on to CarModel3Activity. While alive, the screen is
 * subscribed on the default EventBus, so event 8 from the final screen also closes it. The view
 * model is kept in a field because the initial load, the search action and the text watcher all
 * reload through the same instance, and every reload feeds the one observer.
 */
package com.pelreria.merchant.activity.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.CarModelListAdapter;
import com.pelreria.merchant.bean.CarModelBean;
import com.pelreria.merchant.core.vehicle.CarBrandViewModule;
import com.pelreria.merchant.databinding.ActivityCarModelBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ClassName：CarModelActivity
 */
public class CarModelActivity extends BaseViewBindingActivity<ActivityCarModelBinding> implements IEventBus {

    private CarModelListAdapter mAdapter;
    /**
     * Shared by the initial load, the search and the clearing of the field; each carBrand call
     * refreshes the data the observer watches.
     */
    private CarBrandViewModule viewModule;

    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CarModelActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Registers only once, since EventBus throws if the same subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> {
            onBackPressed();
        });
        viewBinding.titleBar.setTitleTextView("品牌导航");

        initView();
    }

    private void initView() {
        mAdapter = new CarModelListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        viewModule = new ViewModelProvider(this).get(CarBrandViewModule.class);
        // An empty string requests the unfiltered brand list.
        viewModule.carBrand("");
        viewModule.getData().observe(this, carBrandRespBean -> {
            if (carBrandRespBean.isOk()) {
                mAdapter.setList(carBrandRespBean.getData());
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarModelBean entity = mAdapter.getData().get(position);
            // The brand name is posted before the series screen is opened.
            EventBus.getDefault().post(new AnyEvent(5, entity.getName()));
            CarModel2Activity.launcher(this, entity.getId());
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索按键action
                String TranName = viewBinding.etSearch.getText().toString().trim();
                // A blank query, e.g. spaces trimmed down to "", is still consumed, so nothing is
                // sent and the keyboard stays open.
                if (TextUtils.isEmpty(TranName)) {
                    return true;
                }
                //搜索操作方法

                viewModule.carBrand(TranName);

                // The keyboard is hidden only after a real query has been sent.
                AppUtils.hideKeyboard(viewBinding.etSearch);
                return true;
            }
            // Other editor actions fall through to default handling.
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
                // Clearing the field brings back the full list without pressing search. A
                // non-empty edit does nothing until search is pressed.
                if (s.length() == 0) {
                    viewModule.carBrand("");
                }
            }
        });
    }

    @Override
    protected ActivityCarModelBinding initViewBinding(LayoutInflater inflater) {
        return ActivityCarModelBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only event 8 is handled; it closes this screen after the final pick.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        switch (anyEvent.getEvent()) {
            case 8:
                onBackPressed();
                break;
        }
    }
}
