/*
 * Supplies one PhotoViewFragment per URL to the photo ViewPager, with each page built from the URL
 * at its position. As a FragmentStatePagerAdapter it can destroy off-screen pages and restore
 * their state.
 */
package com.pelreria.merchant.activity.photo;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PhotoViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> urls;
    private boolean isSave;

    public PhotoViewPagerAdapter(FragmentManager fm, int behavior, List<String> urls) {
        super(fm, behavior);
        this.urls = urls;
    }

    /**
     * The page depends only on position, because the URL at that index becomes the fragment's
     * argument. An empty list returns null.
     */
    @Override
    public Fragment getItem(int position) {
        PhotoViewFragment photoViewFragment = null;
        for (int i = 0; i < urls.size(); i++) {
            photoViewFragment = PhotoViewFragment.newInstance(urls.get(position),isSave);
        }
        return photoViewFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * A null list, which getStringArrayListExtra returns when the extra is missing, counts as zero
     * pages.
     */
    @Override
    public int getCount() {
        if (urls == null) {
            return 0;
        }
        return urls.size();
    }
}
