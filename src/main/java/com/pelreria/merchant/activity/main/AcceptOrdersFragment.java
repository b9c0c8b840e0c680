/*
 * Builds the order-taking market screen: on view setup it asks AcceptordViewModule for the market
 * categories, then turns each returned category into one tab whose page is a SplicingFragment
 * keyed by that category's cate_id. The titles and pages are rebuilt, and a new BasePagerAdapter
 * is installed, each time the view model publishes a successful result.
 */
package com.pelreria.merchant.activity.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.activity.orders.SplicingFragment;
import com.pelreria.merchant.adapter.view.BasePagerAdapter;
import com.pelreria.merchant.bean.SplicingListBean;
import com.pelreria.merchant.core.acceptorders.AcceptordViewModule;
import com.pelreria.merchant.databinding.FragmentAcceptOrdersBinding;
import com.obvarel.commonlib.base.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class AcceptOrdersFragment extends BaseViewBindingFragment<FragmentAcceptOrdersBinding> {

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private BasePagerAdapter basePagerAdapter;
    private List<SplicingListBean> items;

    @Override
    protected void initView(View root) {
        viewBinding.titleBar.setTitleTextView("接单市场");
        viewBinding.titleBar.setLeftImageViewGone();

        AcceptordViewModule module = new ViewModelProvider(this).get(AcceptordViewModule.class);
        module.splicingMarket();
        // Only successful responses change the screen; a failed response leaves whatever tabs were
        // built before.
        module.getData().observe(getViewLifecycleOwner(), it->{
            if (it.isOk()){
                items = it.getData();
                // Both lists are cleared first so a second emission replaces the tabs instead of
                // appending duplicates; titles and fragments stay index-aligned, entry i coming
                // from items.get(i).
                titles.clear();
                fragments.clear();
                for (int i = 0; i< items.size(); i++) {
                    titles.add(items.get(i).getName());

                    fragments.add(SplicingFragment.getInstance(items.get(i).getCate_id()));
                }
                basePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, titles);
                // Setting the offscreen limit to the page count keeps every category page alive
                // once created, e.g. five categories keep all five pages.
                viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
                viewBinding.viewPager.setAdapter(basePagerAdapter);
                viewBinding.layoutTab.setViewPager(viewBinding.viewPager); //关联ViewPage

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected FragmentAcceptOrdersBinding initViewBinding(LayoutInflater inflater) {
        return FragmentAcceptOrdersBinding.inflate(inflater);
    }

}
