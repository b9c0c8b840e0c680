/*
 * Feeds a ViewPager with fragments and tab titles: the title list sets the page count, and the
 * fragment list supplies each page by position. The recreateItems overloads swap both lists and
 * notify the pager. Because getItemPosition reports every page as gone and saveState keeps
 * nothing, each change rebuilds all fragments from the new lists. The icon list and the
 * isBackground flag are only stored and exposed to callers; the icon-taking constructor and
 * overload set the flag to true.
 */
package com.pelreria.merchant.adapter.view;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private boolean isBackground;
    private List<String> icons;

    public BasePagerAdapter(@NonNull FragmentManager supportFragmentManage, List<Fragment> fragmentList, String[] userTitle) {
        super(supportFragmentManage);
        this.fragmentList = fragmentList;
        // Copies the array into an ArrayList, so later changes to the title list do not write
        // through to the caller's array.
        this.titleList = new ArrayList<>(Arrays.asList(userTitle));
        isBackground = false;
    }

    public BasePagerAdapter(@NonNull FragmentManager supportFragmentManage, List<Fragment> fragmentList, List<String> userTitle) {
        super(supportFragmentManage);
        this.fragmentList = fragmentList;
        this.titleList = userTitle;
        isBackground = false;
    }

    public BasePagerAdapter(@NonNull FragmentManager supportFragmentManage, List<Fragment> fragmentList, List<String> userTitle, List<String> icons) {
        super(supportFragmentManage);
        this.fragmentList = fragmentList;
        this.titleList = userTitle;
        this.icons = icons;
        isBackground = true;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // With a null or empty fragment list, each page gets a blank Fragment; for example, three
        // titles and no fragments give three empty pages.
        if (fragmentList != null && !fragmentList.isEmpty()) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not the fragments, so a non-empty fragment list needs
        // at least as many entries as there are titles.
        return titleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    public void recreateItems(List<Fragment> fragmentList, List<String> userTitle) {
        // The lists are replaced only when neither is null and their sizes match. Otherwise the
        // old pages stay, but isBackground is still reset below.
        if (fragmentList != null && userTitle != null && fragmentList.size() == userTitle.size()) {
            this.fragmentList = fragmentList;
            this.titleList = userTitle;
            notifyDataSetChanged();

        }
        isBackground = false;
    }

    public void recreateItems(List<Fragment> fragmentList, String[] userTitle) {
        if (fragmentList != null && userTitle != null && fragmentList.size() == userTitle.length) {
            this.fragmentList = fragmentList;
            // Unlike the array constructor, this keeps the fixed-size view from Arrays.asList,
            // which is backed by the caller's array.
            this.titleList = Arrays.asList(userTitle);
            notifyDataSetChanged();
        }
        isBackground = false;
    }

    public void recreateItems(List<Fragment> fragmentList, List<String> userTitle, List<String> icons) {
        if (fragmentList != null && userTitle != null && fragmentList.size() == userTitle.size()) {
            this.fragmentList = fragmentList;
            this.titleList = userTitle;
            this.icons = icons;
            notifyDataSetChanged();

        }
        isBackground = true;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        //取消保存状态
        return null;
    }

    public List<String> getIcons() {
        return icons;
    }

    public boolean isBackground() {
        return isBackground;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //解决ViewPager的notifyDataSetChanged不起效的问题
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
