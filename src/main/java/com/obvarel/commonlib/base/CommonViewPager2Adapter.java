/*
 * ViewPager2 adapter over a list of already-built fragments copied from the constructor argument.
 * createFragment returns the stored instance at that position rather than a new one. updateAdapter
 * appends to the list and then notifies a full change.
 */
package com.obvarel.commonlib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvarel.commonlib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPager2Adapter<T extends Fragment> extends FragmentStateAdapter {
    private final List<T> mFragmentList = new ArrayList<>();

    public CommonViewPager2Adapter(Fragment fragment, List<T> fragmentList) {
        super(fragment);
        if (!CollectionUtils.isEmpty(fragmentList)) {
            mFragmentList.addAll(fragmentList);
        }
    }

    public CommonViewPager2Adapter(FragmentActivity fragmentActivity, List<T> fragmentList) {
        super(fragmentActivity);
        if (!CollectionUtils.isEmpty(fragmentList)) {
            mFragmentList.addAll(fragmentList);
        }
    }

    public T getItem(int position) {
        return CollectionUtils.getItem(mFragmentList, position);
    }

    /**
     * Appends rather than replaces: [A, B] plus [C] gives [A, B, C], and the full change is
     * notified even when nothing was added.
     */
    public void updateAdapter(List<T> fragmentList) {
        if (!CollectionUtils.isEmpty(fragmentList)) {
            mFragmentList.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }

    public List<T> getFragmentList() {
        return mFragmentList;
    }

    /**
     * Returns -1 when the fragment is not in the list.
     */
    public int getFragmentPosition(T fragment) {
        return mFragmentList.indexOf(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Uses List.get directly, so a position outside the list throws.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.getCount(mFragmentList);
    }
}
