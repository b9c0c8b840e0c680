/*
 * Binds the fragment_photo_view layout, whose root LinearLayout is exposed both through getRoot
 * and as container, plus a PhotoView found by id. bind does the single lookup and throws a
 * NullPointerException naming pv_photo when that view is absent.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than looking it up, so no
   * search for it can fail.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhotoView pvPhoto;

  private FragmentPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull PhotoView pvPhoto) {
    this.rootView = rootView;
    this.container = container;
    this.pvPhoto = pvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with a ClassCastException
      // before the pv_photo lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pv_photo;
      PhotoView pvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pvPhoto == null) {
        break missingId;
      }

      return new FragmentPhotoViewBinding((LinearLayout) rootView, container, pvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
