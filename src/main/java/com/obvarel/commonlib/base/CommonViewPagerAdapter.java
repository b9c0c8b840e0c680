/*
 * FragmentStatePagerAdapter over a list of already-built fragments, in which only the current page
 * is resumed. The list can be appended to, replaced or cleared, each followed by
 * notifyDataSetChanged. getItemPosition maps a fragment back to its index, or POSITION_NONE when
 * it is absent, which decides which pages the ViewPager keeps or drops after each change.
 */
package com.obvarel.commonlib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvarel.commonlib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 viewPager 适配器
 */
public class CommonViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();

    public CommonViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (!CollectionUtils.isEmpty(fragmentList)) {
            mFragmentList.addAll(fragmentList);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; a position outside the list throws.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return CollectionUtils.getCount(mFragmentList);
    }

    /**
     * Appends to the existing pages; use replaceAll to swap the whole set.
     */
    public void updateAdapter(List<Fragment> fragmentList) {
        if (!CollectionUtils.isEmpty(fragmentList)) {
            mFragmentList.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }

    public void replaceAll(List<Fragment> fragmentList) {
        mFragmentList.clear();
        if (!CollectionUtils.isEmpty(fragmentList)) {
            mFragmentList.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // For example, after replaceAll turns [A, B, C] into [C, A], A reports 1 and B reports
        // POSITION_NONE, so B's page is removed.
        int index = mFragmentList.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    public List<Fragment> getFragmentList() {
        return mFragmentList;
    }

    public int getFragmentPosition(Fragment fragment) {
        return mFragmentList.indexOf(fragment);
    }

    /**
     * Every current page then reports POSITION_NONE and is dropped.
     */
    public void clear() {
        mFragmentList.clear();
        notifyDataSetChanged();
    }
}
