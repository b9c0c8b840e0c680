/*
 * Wraps the activity_photo_view layout, a RelativeLayout root and five children, in a binding with
 * typed fields. The root is also exposed as the container field. The children are a back image and
 * its RelativeLayout, a size layout, a ViewPager and a title TextView. Inflating then calling bind
 * either returns the binding or throws for the first missing child id.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.merchant.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root and does not look it up by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutSize;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvPhotoTitle;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutSize, @NonNull ViewPager photoViewPager,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvPhotoTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.layoutSize = layoutSize;
    this.photoViewPager = photoViewPager;
    this.rlBack = rlBack;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the layout's own root even when a parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root serves as the container, so this step has no lookup and no null check. A root
      // that is not a RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups search beneath the root in this order, which decides which id is reported. For
      // example, if both iv_back and tv_photo_title are missing, the exception names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_size;
      RelativeLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container, so getRoot and
      // container return the same view.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, container, ivBack, layoutSize,
          photoViewPager, rlBack, tvPhotoTitle);
    }
    // Every break happens after id is set for that lookup, so id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
