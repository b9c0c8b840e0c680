/*
 * One page of the photo pager. It loads the URL from its arguments into the photo view with
 * GlideUtils, and a tap on the photo closes the hosting activity.
 */
package com.pelreria.merchant.activity.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelreria.merchant.databinding.FragmentPhotoViewBinding;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.GlideUtils;

public class PhotoViewFragment extends BaseViewBindingFragment<FragmentPhotoViewBinding> {
    private String mPhotoUrl;

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mPhotoUrl = getArguments().getString("PHOTO_URL");
        }
        // With no arguments mPhotoUrl stays null and is passed to GlideUtils as is.
        GlideUtils.loadImage(viewBinding.pvPhoto, mPhotoUrl);
        viewBinding.pvPhoto.setOnClickListener(view1 -> {
            // These checks skip finish when the fragment is detached or the activity is already
            // closing.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected FragmentPhotoViewBinding initViewBinding(LayoutInflater inflater) {
        return FragmentPhotoViewBinding.inflate(inflater);
    }

    /**
     * The path is stored under the same PHOTO_URL key that initView reads back.
     */
    public static PhotoViewFragment newInstance(String path,boolean isSave) {
        PhotoViewFragment photoViewFragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PHOTO_URL", path);
        photoViewFragment.setArguments(bundle);
        return photoViewFragment;
    }

    @Override
    protected void loadData() {

    }
}
