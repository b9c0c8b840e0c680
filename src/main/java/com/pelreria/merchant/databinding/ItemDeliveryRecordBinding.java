/*
 * Holds typed references to the views of the item_delivery_record layout: a RelativeLayout root,
 * also exposed as layoutNameBg, and a required ShapeableImageView. inflate creates the layout,
 * attaches it only on request and passes the root to bind. bind throws a NullPointerException
 * naming imageView if that child is missing.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDeliveryRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Same object as rootView, because bind supplies the root for both fields.
   */
  @NonNull
  public final RelativeLayout layoutNameBg;

  private ItemDeliveryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull RelativeLayout layoutNameBg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutNameBg = layoutNameBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the item root rather than the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself, taken by a cast because findChildViewById never returns the root view. id
      // is not set here, so only imageView can be reported.
      RelativeLayout layoutNameBg = (RelativeLayout) rootView;

      return new ItemDeliveryRecordBinding((RelativeLayout) rootView, imageView, layoutNameBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
