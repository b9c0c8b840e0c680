/*
 * Full-screen pager of photos. launcher packs the URL list and start index into the Intent, and
 * initView reads them back, hands the list to PhotoViewPagerAdapter and jumps to the start page. A
 * page-change listener keeps the "n/total" title in step with the shown page, and the back button
 * closes the screen.
 */
package com.pelreria.merchant.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.merchant.databinding.ActivityPhotoViewBinding;
import com.pelreria.merchant.utils.ListUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseViewBindingActivity<ActivityPhotoViewBinding> {
    private int position = 0;
    private ArrayList<String> photoList = new ArrayList<>();

    /**
     * Returns silently on a null context. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity.
     */
    public static void launcher(Context context, List<String> photoList, int position) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PhotoViewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
        // ClassCastException.
        intent.putStringArrayListExtra("PHOTO_URL", (ArrayList<String>) photoList);
        intent.putExtra("POSITION", position);

        context.startActivity(intent);
    }



    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        photoList = getIntent().getStringArrayListExtra("PHOTO_URL");
        position = getIntent().getIntExtra("POSITION", 0);
        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, photoList);
        adapter.notifyDataSetChanged();
        viewBinding.photoViewPager.setAdapter(adapter);
        // The offscreen limit equals the photo count, so every page stays loaded; a null or empty
        // list gives 0.
        viewBinding.photoViewPager.setOffscreenPageLimit(photoList != null && photoList.size() > 0 ? photoList.size() : 0);
        // Page 0 is shown by default, so only other indexes need setCurrentItem.
        if (position != 0) {
            viewBinding.photoViewPager.setCurrentItem(position);
        }
        // The page listener is added later in setListener, so the starting title has to be set
        // here.
        if (!ListUtils.isEmpty(photoList)) {
            updatePhotoTitle(position, photoList.size());
        }
        setListener();
    }

    public void setListener() {
        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updatePhotoTitle(position, photoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updatePhotoTitle(int position, int size) {
        // position is zero-based and one is added, so the third of five photos shows "3/5".
        viewBinding.tvPhotoTitle.setText((position + 1) + "/" + size);
    }


    @Override
    protected ActivityPhotoViewBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPhotoViewBinding.inflate(inflater);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super drops the saved pager fragments, so a recreated activity
        // builds its pages again from the Intent.
        outState.clear();
    }

}
