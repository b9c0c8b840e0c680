/*
 * Switches the fragment in one container when a tab view is selected. The first time a fragment is
 * selected it is added, later selections only show it, and the previous fragment is hidden in the
 * same transaction. The listener hears onTabUnselected for the old tab before onTabSelected for
 * the new one.
 */
package com.pelreria.merchant;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Binds tab views to fragments. Each fragment is added once, then hidden and shown.
 */
public class TabFragmentHelper {
    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final TabListener mTabListener;
    /**
     * Keyed by the view objects themselves.
     */
    private final Map<View, Fragment> mTabs = new HashMap<>();
    /**
     * Records the fragments this helper has added, so each one is added to the container at most
     * once.
     */
    private final Set<Fragment> mAdded = new HashSet<>();
    private View mCurrentTab;

    public interface TabListener {
        void onTabSelected(View tab);

        void onTabUnselected(View tab);
    }

    public TabFragmentHelper(FragmentManager fragmentManager, int containerId, TabListener tabListener) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mTabListener = tabListener;
    }

    public void putTab(View tab, Fragment fragment) {
        mTabs.put(tab, fragment);
    }

    public void switchFragment(View tab) {
        Fragment fragment = mTabs.get(tab);
        // An unregistered tab, or the tab already current, does nothing and does not call the
        // listener.
        if (fragment == null || tab == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrentTab != null) {
            transaction.hide(mTabs.get(mCurrentTab));
            mTabListener.onTabUnselected(mCurrentTab);
        }
        if (mAdded.add(fragment)) {
            transaction.add(mContainerId, fragment);
        } else {
            transaction.show(fragment);
        }
        // Allows the commit after state is saved, at the cost that the change may be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
        mCurrentTab = tab;
        mTabListener.onTabSelected(tab);
    }
}
