/*
 * Binds the item_image layout. bind looks up imageView and layout_del under the root and fails on
 * the first one that is absent. It then exposes the root RelativeLayout twice, through getRoot and
 * as layoutNameBg. The inflate overloads only build the view tree from the layout resource and
 * delegate to bind, so both paths share the same checks.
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
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final RoundRelativeLayout layoutDel;

  @NonNull
  public final RelativeLayout layoutNameBg;

  private ItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull RoundRelativeLayout layoutDel,
      @NonNull RelativeLayout layoutNameBg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutDel = layoutDel;
    this.layoutNameBg = layoutNameBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it names the view that was
      // missing.
      id = R.id.layout_del;
      RoundRelativeLayout layoutDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDel == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view message.
      RelativeLayout layoutNameBg = (RelativeLayout) rootView;

      return new ItemImageBinding((RelativeLayout) rootView, imageView, layoutDel, layoutNameBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
