/*
 * Wraps the item_ad_easy_photos layout, whose root FrameLayout is itself the ad container, so the
 * root and adFrameEasyPhotos are the same view object. No child lookups are made, so bind cannot
 * fail on a missing id.
 */
package com.obvarel.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvarel.commonlib.R;

public final class ItemAdEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrameEasyPhotos;

  private ItemAdEasyPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adFrameEasyPhotos) {
    this.rootView = rootView;
    this.adFrameEasyPhotos = adFrameEasyPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdEasyPhotosBinding bind(@NonNull View rootView) {
    // Only a null root or a root that is not a FrameLayout makes bind fail, with
    // NullPointerException or ClassCastException respectively.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root reference rather than searching for a child view.
    FrameLayout adFrameEasyPhotos = (FrameLayout) rootView;

    return new ItemAdEasyPhotosBinding((FrameLayout) rootView, adFrameEasyPhotos);
  }
}
