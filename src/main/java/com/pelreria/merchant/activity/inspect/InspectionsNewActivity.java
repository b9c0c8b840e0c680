/*
 * Runs a five-step inspection form: each step is a fragment, and the Next and Back buttons move
 * between them. TabFragmentHelper swaps the fragments in R.id.frame_layout, keyed by the step tab
 * views held in mViews, and mCurrentPosition is the index of the current step. On the last step,
 * Next checks steps one to four, collects their values into a parameter map and sends it through
 * ServiceCheckViewModule. A successful reply opens QuoteActivity, posts event 21 and closes this
 * screen. The activity is registered on EventBus from init to onDestroy, and event 16 also closes
 * it.
 */
package com.pelreria.merchant.activity.inspect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.pelreria.merchant.R;
import com.pelreria.merchant.TabFragmentHelper;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.bean.CustomDetailsBean;
import com.pelreria.merchant.core.servicelist.ServiceCheckViewModule;
import com.pelreria.merchant.databinding.ActivityInspectionsBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 环检开单
 */
public class InspectionsNewActivity extends BaseViewBindingActivity<ActivityInspectionsBinding> implements TabFragmentHelper.TabListener, IEventBus {

    /**
     * Receives each step's tab root view paired with its fragment, and calls back onTabSelected
     * and onTabUnselected on this activity.
     */
    private TabFragmentHelper mTabFragmentHelper;
    private InspectionsStep1NewFragment mStep1Fragment;
    private InspectionsStep2NewFragment mStep2Fragment;
    private InspectionsStep3NewFragment mStep3Fragment;
    private InspectionsStep4NewFragment mStep4Fragment;
    private InspectionsStep5NewFragment mStep5Fragment;
    /**
     * Holds the five tab root views in step order, so index 0 is step one and index 4 is the
     * report step; mCurrentPosition indexes into this list.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    private int mCurrentPosition = 0;
    /**
     * Car details read from the "data" extra; the car getters at the end of the class dereference
     * it without a null check.
     */
    private CustomDetailsBean data;
    private String shopServiceId;

    /**
     * Returns without doing anything when context is null. The NEW_TASK flag is added for a
     * non-Activity context, because Android needs it to start an activity from one. The extra keys
     * must match the ones init reads.
     */
    public static void launcher(Context context, CustomDetailsBean data, String shopServiceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InspectionsNewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("data", data);
        intent.putExtra("shopServiceId", shopServiceId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The isRegistered guard matters because greenrobot EventBus throws if the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        data = (CustomDetailsBean) getIntent().getSerializableExtra("data");
        shopServiceId = getIntent().getStringExtra("shopServiceId");

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("环检开单");

        // initView only installs listeners, and they reach the step fragments only when clicked,
        // so it is fine that initFragment creates those fragments afterwards.
        initView();
        initFragment();
    }

    private void initFragment() {
        // The order of these adds must match the putTab order below, because the Next and Back
        // handlers find the tab to show by its index in mViews.
        mViews.add(viewBinding.step1Layout.getRoot());
        mViews.add(viewBinding.step2Layout.getRoot());
        mViews.add(viewBinding.step3Layout.getRoot());
        mViews.add(viewBinding.step4Layout.getRoot());
        mViews.add(viewBinding.step5Layout.getRoot());

        mTabFragmentHelper = new TabFragmentHelper(getSupportFragmentManager(), R.id.frame_layout, this);
        mTabFragmentHelper.putTab(viewBinding.step1Layout.getRoot(), mStep1Fragment = InspectionsStep1NewFragment.newInstance());
        mTabFragmentHelper.putTab(viewBinding.step2Layout.getRoot(), mStep2Fragment = InspectionsStep2NewFragment.newInstance());
        mTabFragmentHelper.putTab(viewBinding.step3Layout.getRoot(), mStep3Fragment = InspectionsStep3NewFragment.newInstance());
        mTabFragmentHelper.putTab(viewBinding.step4Layout.getRoot(), mStep4Fragment = InspectionsStep4NewFragment.newInstance());
        mTabFragmentHelper.putTab(viewBinding.step5Layout.getRoot(), mStep5Fragment = InspectionsStep5NewFragment.newInstance());
        mTabFragmentHelper.switchFragment(viewBinding.step1Layout.getRoot());

        setTabTitle(viewBinding.step1Layout.getRoot(), "客户描述");
        setTabTitle(viewBinding.step2Layout.getRoot(), "仪表盘");
        setTabTitle(viewBinding.step3Layout.getRoot(), "内饰检查");
        setTabTitle(viewBinding.step4Layout.getRoot(), "外观检查");
        setTabTitle(viewBinding.step5Layout.getRoot(), "报告预览");

        changeStatus(viewBinding.step1Layout.getRoot(), true);
    }

    private void setTabTitle(View view, String title) {
        TextView textView = view.findViewById(R.id.skills_tab_text);
        textView.setText(title);
    }

    /**
     * Sets the selected state on both the tab's icon and its label together, so that selector
     * resources on either view show the tab as active.
     */
    private void changeStatus(View view, boolean isSelected) {
        ImageView imageView = view.findViewById(R.id.skills_tab_image);
        TextView textView = view.findViewById(R.id.skills_tab_text);

        imageView.setSelected(isSelected);
        textView.setSelected(isSelected);
    }

    private void initView() {
        ServiceCheckViewModule viewModule = new ServiceCheckViewModule();
        // On an OK response it passes shopServiceId both to QuoteActivity and in event 21, then
        // finishes. On any other response it only shows the server message and the form stays open
        // for another try.
        viewModule.getData().observe(this, beanStringBaseRespBean -> {
            if (beanStringBaseRespBean.isOk()) {
                QuoteActivity.launcher(InspectionsNewActivity.this, shopServiceId);
                EventBus.getDefault().post(new AnyEvent<>(21, shopServiceId));
                finish();
            } else {
                ToastUtils.showToast(beanStringBaseRespBean.getMessage());
            }
        });

        viewModule.getErrorData().observe(this, new Observer<ErrorMode>() {
            @Override
            public void onChanged(ErrorMode o) {
                ToastUtils.showToast(o.getErrorMsg());
            }
        });

        viewBinding.nextText.setOnClickListener(view -> {
            // With five steps the last index is 4. Only there does the button submit instead of
            // moving on; step five itself has no check.
            if (mCurrentPosition == mViews.size() - 1) {
                // Each step checks its own fields; the first that fails shows its toast and nothing is sent.
                if (!mStep1Fragment.getCheck() || !mStep2Fragment.getCheck() || !mStep3Fragment.getCheck() || !mStep4Fragment.getCheck()) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("shop_service_id", String.valueOf(shopServiceId));
                params.put("user_desc", mStep1Fragment.getDescriptive());
                params.put("old_take", mStep1Fragment.getOldTake());
                params.put("follow_things", mStep1Fragment.getFollowThings());
                params.put("dashboard_pic", mStep2Fragment.getDashboardPic());
                params.put("interior_check", mStep3Fragment.getInteriorCheck());
                params.put("interior_problem_desc", mStep3Fragment.getInteriorProblemDesc());
                // Both image fields come from each fragment's getPicsList as one string, unlike
                // the List-returning getters further down.
                params.put("interior_img", mStep3Fragment.getPicsList());
                params.put("appearance_check", mStep4Fragment.getAppearanceCheck());
                params.put("appearance_problem_desc", mStep4Fragment.getAppearanceProblemDesc());
                params.put("appearance_img", mStep4Fragment.getPicsList());
                viewModule.serviceCheck(params);
            } else {
                // Event 20 is posted with a null payload only when moving from step four (index 3)
                // to step five (index 4), just before the report step is shown.
                if (mCurrentPosition == mViews.size() - 2) {
                    EventBus.getDefault().post(new AnyEvent<>(20, null));
                }
                // The pre-increment changes mCurrentPosition before it is used, so the new step is
                // highlighted and then shown. For example, 2 becomes 3 and the fourth tab is
                // selected.
                changeStatus(mViews.get(++mCurrentPosition), true);
                hideSoftInput();
                mTabFragmentHelper.switchFragment(mViews.get(mCurrentPosition));
            }
        });

        viewBinding.lastPage.setOnClickListener(view -> {
            if (mCurrentPosition == 0) {
                return;
            }
            // Mirrors Next in the other direction. The guard above keeps the index from going
            // below 0, so this never moves past the first step.
            changeStatus(mViews.get(--mCurrentPosition), true);
            hideSoftInput();
            mTabFragmentHelper.switchFragment(mViews.get(mCurrentPosition));
        });
    }

    /**
     * Uses the window's decor view token, so the keyboard is closed no matter which field in the
     * current step has focus.
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected ActivityInspectionsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityInspectionsBinding.inflate(layoutInflater);
    }

    @Override
    public void onTabSelected(View tabView) {
        if (tabView == viewBinding.step1Layout.getRoot()) {
            viewBinding.lastPage.setVisibility(View.GONE);
        } else {
            viewBinding.lastPage.setVisibility(View.VISIBLE);
        }
        if (tabView == viewBinding.step5Layout.getRoot()) {
            viewBinding.nextText.setText("完成环检");
        } else {
            viewBinding.nextText.setText("下一页");
        }
    }

    @Override
    public void onTabUnselected(View tabView) {
        changeStatus(tabView, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        if (event.getEvent() == 16) {
            finish();
        }
    }

    /**
     * These getters read the fragments' views directly, so they return current values only after
     * each fragment has built its view.
     */
    public String getOldTake() {
        return mStep1Fragment.getOldTake();
    }

    public String getDashboardPic() {
        return mStep2Fragment.getDashboardPic();
    }

    public String getInteriorCheck() {
        return mStep3Fragment.getInteriorCheck();
    }

    public String getAppearanceCheck() {
        return mStep4Fragment.getAppearanceCheck();
    }

    /**
     * These two return lists from getPicsList3 and getPicsList4, which differ from the strings the
     * submit map gets through getPicsList.
     */
    public List<String> getPicsList3() {
        return mStep3Fragment.getPicsList3();
    }

    public List<String> getPicsList4() {
        return mStep4Fragment.getPicsList4();
    }

    /**
     * Reads the car fields from the intent's CustomDetailsBean, not from any step fragment.
     */
    public String getCarBrandLogoUrl() {
        return data.getCar_brand_logo_url();
    }

    public String getCarNumber() {
        return data.getCar_number();
    }

    public String getCarSeriesName() {
        return data.getCar_series_name();
    }

    public String getUserDesc() {
        return mStep1Fragment.getDescriptive();
    }

    public String getFollowThings() {
        return mStep1Fragment.getFollowThings();
    }

    public String getInterior_problem_desc() {
        return mStep3Fragment.getInteriorProblemDesc();
    }

    public String getAppearance_problem_desc() {
        return mStep4Fragment.getAppearanceProblemDesc();
    }
}
