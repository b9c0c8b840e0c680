/*
 * Builds the order-market screen with one tab per category returned by AcceptordViewModule. Each
 * successful response rebuilds the title and fragment lists, creating a SplicingFragment for each
 * category id, and then installs a new pager adapter and tab strip. When the user switches pages,
 * the fragment at that position is told it was selected through IChildFragment, and
 * SplicingFragment uses that to reload its list.
 */
package com.pelreria.merchant.activity.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.merchant.IChildFragment;
import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.BasePagerAdapter;
import com.pelreria.merchant.bean.SplicingListBean;
import com.pelreria.merchant.core.acceptorders.AcceptordViewModule;
import com.pelreria.merchant.databinding.ActivityAcceptOrdersBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class AcceptOrdersActivity extends BaseViewBindingActivity<ActivityAcceptOrdersBinding> {

    public static void launcher(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, AcceptOrdersActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Parallel lists: index i in each belongs to category i of the last response, and getFragment
     * relies on that order matching the pager's positions.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private BasePagerAdapter basePagerAdapter;
    private List<SplicingListBean> items;

    @Override
    protected void init() {
        super.init();
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, (view) -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("接单市场");
        initView();
    }

    private void initView() {
        AcceptordViewModule viewModule = new ViewModelProvider(this).get(AcceptordViewModule.class);
        viewModule.splicingMarket();
        viewModule.getData().observe(this, listBaseRespBean -> {
            if (listBaseRespBean.isOk()) {
                items = listBaseRespBean.getData();
                // Both lists are cleared before refilling so that a repeated response does not
                // duplicate tabs.
                titles.clear();
                fragments.clear();
                for (int i = 0; i < items.size(); i++) {
                    titles.add(items.get(i).getName());
                    fragments.add(SplicingFragment.getInstance(items.get(i).getCate_id()));
                }

                // A new adapter is built for each response instead of updating the old one.
                basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, titles);
                // Keeps every category page alive, so paging away does not destroy a fragment;
                // with 5 categories the limit is 5, and with 0 the ViewPager falls back to its
                // minimum of 1.
                viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
                viewBinding.viewPager.setAdapter(basePagerAdapter);
                viewBinding.layoutTab.setViewPager(viewBinding.viewPager);
            }
        });
        // Added once, outside the observer, so it is neither duplicated nor lost when the adapter
        // is rebuilt.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // getFragment returns null for positions outside the list, and instanceof rejects
                // null, so no callback fires then.
                Fragment fragment = getFragment(position);
                if (fragment instanceof IChildFragment) {
                    ((IChildFragment) fragment).onSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Fragment getFragment(int position) {
        if (fragments == null) {
            return null;
        }
        // Positions outside 0..size-1, such as a selection before the lists are filled, yield
        // null.
        if (position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityAcceptOrdersBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAcceptOrdersBinding.inflate(inflater);
    }
}
