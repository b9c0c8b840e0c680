/*
 * Drives a five-step vehicle inspection form for one service order and submits it. The order
 * arrives as a serialized intent extra. Each step is a fragment registered with TabFragmentHelper
 * against a tab view, and mViews holds those tabs in step order so mCurrentPosition can index
 * them. The previous and next buttons move through the steps. On the last step the next button
 * checks steps one to four, gathers their values into one request map and sends it through
 * ServiceCheckViewModule. The response observer then either closes the screen or opens the quote
 * screen, depending on the order's status. EventBus carries the integer-coded events this activity
 * posts and receives.
 */
package com.pelreria.merchant.activity.arrivalrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.TabFragmentHelper;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InspectionsStep1Fragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InspectionsStep2Fragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InspectionsStep3Fragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InspectionsStep4Fragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InspectionsStep5Fragment;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.bean.ShopServiceListData;
import com.pelreria.merchant.core.servicelist.ServiceCheckViewModule;
import com.pelreria.merchant.databinding.ActivityInspectionsBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InspectionsActivity extends BaseViewBindingActivity<ActivityInspectionsBinding> implements TabFragmentHelper.TabListener, IEventBus {

    private InspectionsStep1Fragment mStep1Fragment;
    private InspectionsStep2Fragment mStep2Fragment;
    private InspectionsStep3Fragment mStep3Fragment;
    private InspectionsStep4Fragment mStep4Fragment;
    private InspectionsStep5Fragment mStep5Fragment;

    private TabFragmentHelper mTabFragmentHelper;
    private ShopServiceListData shopServiceListData;
    private ArrayList<View> mViews = new ArrayList<>();
    private int mCurrentPosition = 0;

    /**
     * Does nothing for a null context. A context that is not an Activity has no task of its own,
     * so FLAG_ACTIVITY_NEW_TASK is added before starting. The order is stored under "data", the
     * key init reads back.
     */
    public static void launcher(Context context, ShopServiceListData shopServiceListData) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InspectionsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("data", shopServiceListData);
        context.startActivity(intent);
    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
        super.init();
        // The isRegistered guard keeps init from registering twice, which EventBus rejects.
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {// 订阅
            EventBus.getDefault().register(this);
        }
        shopServiceListData = (ShopServiceListData) getIntent().getSerializableExtra("data");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("环检开单");
        // initView only installs listeners that read the step fragments, and these run on later
        // clicks. So it is safe that the fragments are created in initFragment, after it.
        initView();
        initFragment();
    }

    /**
     * The order in which tabs are added to mViews sets each step's index: step 1 is 0 and step 5
     * is 4. Both buttons rely on this order.
     */
    private void initFragment() {
        mViews.add(viewBinding.step1Layout.getRoot());
        mViews.add(viewBinding.step2Layout.getRoot());
        mViews.add(viewBinding.step3Layout.getRoot());
        mViews.add(viewBinding.step4Layout.getRoot());
        mViews.add(viewBinding.step5Layout.getRoot());
        mTabFragmentHelper = new TabFragmentHelper(getSupportFragmentManager(), R.id.frame_layout, this);
        mStep1Fragment = InspectionsStep1Fragment.newInstance();
        mTabFragmentHelper.putTab(viewBinding.step1Layout.getRoot(), mStep1Fragment);
        mStep2Fragment = InspectionsStep2Fragment.newInstance();
        mTabFragmentHelper.putTab(viewBinding.step2Layout.getRoot(), mStep2Fragment);
        mStep3Fragment = InspectionsStep3Fragment.newInstance();
        mTabFragmentHelper.putTab(viewBinding.step3Layout.getRoot(), mStep3Fragment);
        mStep4Fragment = InspectionsStep4Fragment.newInstance();
        mTabFragmentHelper.putTab(viewBinding.step4Layout.getRoot(), mStep4Fragment);
        mStep5Fragment = InspectionsStep5Fragment.newInstance();
        mTabFragmentHelper.putTab(viewBinding.step5Layout.getRoot(), mStep5Fragment);
        // Step 1 is shown first. Its tab is marked selected explicitly to match mCurrentPosition's
        // starting value of 0.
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
     * Sets or clears the selected state on both the icon and the label inside a tab layout, so the
     * tab's selectors draw it as active or inactive.
     */
    private void changeStatus(View view, boolean b) {
        ImageView imageView = view.findViewById(R.id.skills_tab_image);
        TextView textView = view.findViewById(R.id.skills_tab_text);
        imageView.setSelected(b);
        textView.setSelected(b);
    }

    private void initView() {
        ServiceCheckViewModule inspectionsViewModule = new ServiceCheckViewModule();
        // Runs once the check request returns. For status 0, 1 or 2 the screen is closed. For any
        // other status the quote screen opens for the same shop_service_id. A failed response only
        // shows its message.
        inspectionsViewModule.getData().observe(this, respBean -> {
            if (respBean.isOk()) {
                if (shopServiceListData.getStatus() == 0 || shopServiceListData.getStatus() == 1 || shopServiceListData.getStatus() == 2) {
                    onBackPressed();
                } else {
                    QuoteActivity.launcher(this, String.valueOf(shopServiceListData.getShop_service_id()));
                }
            } else {
                ToastUtils.showToast(respBean.getMessage());
            }
        });
        inspectionsViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));
        viewBinding.nextText.setOnClickListener(v -> {
            // With five tabs, the last index is 4, so the submit branch runs only while step 5 is
            // showing.
            if (mCurrentPosition == mViews.size() - 1) {
                // Each step checks its own fields; the first that fails shows its toast and nothing is sent.
                if (!mStep1Fragment.getCheck() || !mStep2Fragment.getCheck() || !mStep3Fragment.getCheck() || !mStep4Fragment.getCheck()) {
                    return;
                }
                // The keys and value strings are the request fields serviceCheck sends. The
                // order's own status goes along with the step values.
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("shop_service_id", String.valueOf(shopServiceListData.getShop_service_id()));
                stringStringHashMap.put("user_desc", mStep1Fragment.getDescriptive());
                stringStringHashMap.put("old_take", mStep1Fragment.getOldTake());
                stringStringHashMap.put("follow_things", mStep1Fragment.getFollowThings());

                stringStringHashMap.put("dashboard_pic", mStep2Fragment.getDashboardPic());

                stringStringHashMap.put("interior_check", mStep3Fragment.getInteriorCheck());
                stringStringHashMap.put("interior_problem_desc", mStep3Fragment.getInteriorProblemDesc());
                stringStringHashMap.put("interior_img", mStep3Fragment.getPicsList());

                stringStringHashMap.put("appearance_check", mStep4Fragment.getAppearanceCheck());
                stringStringHashMap.put("appearance_problem_desc", mStep4Fragment.getAppearanceProblemDesc());
                stringStringHashMap.put("appearance_img", mStep4Fragment.getPicsList());
                stringStringHashMap.put("status", "" + shopServiceListData.getStatus());
                inspectionsViewModule.serviceCheck(stringStringHashMap);
            } else {
                // Going from index 3 to 4 posts event code 20 before the final step is shown.
                // Example: at position 3 with size 5, the event is posted, the position becomes 4,
                // and step 5's tab is selected.
                if (mCurrentPosition == mViews.size() - 2) {
                    EventBus.getDefault().post(new AnyEvent(20, null));
                }
                mCurrentPosition++;
                // Only the new tab is marked selected here. Clearing the old tab is left to
                // onTabUnselected.
                changeStatus(mViews.get(mCurrentPosition), true);
                // The keyboard is hidden before the fragment is switched, so it does not stay open
                // over the next step.
                hideSoftInput();
                mTabFragmentHelper.switchFragment(mViews.get(mCurrentPosition));
            }
        });
        viewBinding.lastPage.setOnClickListener(v -> {
            // Stepping back from index 0 is ignored. onTabSelected also hides this button on step
            // 1.
            if (mCurrentPosition == 0) {
                return;
            }
            mCurrentPosition -= 1;
            changeStatus(mViews.get(mCurrentPosition), true);
            hideSoftInput();
            mTabFragmentHelper.switchFragment(mViews.get(mCurrentPosition));
        });
    }

    /**
     * getSystemService may return null, so the check avoids a crash. The decor view's window token
     * targets whichever field currently holds focus.
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected ActivityInspectionsBinding initViewBinding(LayoutInflater inflater) {
        return ActivityInspectionsBinding.inflate(inflater);
    }

    @Override
    public void onTabSelected(View tab) {
        if (tab == viewBinding.step1Layout.getRoot()) {
            viewBinding.lastPage.setVisibility(View.GONE);
        } else {
            viewBinding.lastPage.setVisibility(View.VISIBLE);
        }
        if (tab == viewBinding.step5Layout.getRoot()) {
            viewBinding.nextText.setText("完成环检");
        } else {
            viewBinding.nextText.setText("下一页");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {// 取消订阅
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

    @Override
    public void onTabUnselected(View tab) {
        changeStatus(tab, false);
    }

    /**
     * The car getters read the order passed at launch. The getters below delegate to the step
     * fragments, so they are usable only after init has run initFragment.
     */
    public String getCarBrandLogoUrl() {
        return shopServiceListData.getCar_brand_logo_url();
    }

    public String getCarNumber() {
        return shopServiceListData.getCar_number();
    }

    public String getCarSeriesName() {
        return shopServiceListData.getCar_series_name();
    }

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

    public ShopServiceListData getData() {
        return shopServiceListData;
    }

    public List<String> getPicsList3() {
        return mStep3Fragment.getPicsList3();
    }

    public List<String> getPicsList4() {
        return mStep4Fragment.getPicsList4();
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
