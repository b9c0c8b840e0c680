/*
 * Holds typed references to the views of the item_area layout, whose root is a RoundRelativeLayout
 * with a required ImageView and TextView beneath it. inflate creates the layout, adds it to the
 * parent only when asked, and hands the root to bind. bind throws a NullPointerException naming
 * the first of the two ids it cannot find.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  private ItemAreaBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the item root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // imageView is checked before tv_name, so if both are absent the message names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView has to be a RoundRelativeLayout, or the cast throws ClassCastException.
      return new ItemAreaBinding((RoundRelativeLayout) rootView, imageView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
