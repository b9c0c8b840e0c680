/*
 * Binds the item_plus_select layout to typed fields for an image, a nested rounded layout, five
 * text views and the root layout. Either inflate overload inflates the layout and passes its root
 * to bind. bind resolves seven child ids in order and reuses the root as layoutNameBg. Only after
 * every lookup succeeds does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPlusSelectBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivCar;

  /**
   * A child RoundRelativeLayout found by its own id, unlike layoutNameBg, which is the root
   * itself.
   */
  @NonNull
  public final RoundRelativeLayout layoutImage;

  /**
   * The same object as rootView and getRoot(), because bind assigns it by casting the root.
   */
  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final TextView tvAddAndRemove;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSpe;

  @NonNull
  public final TextView tvTips;

  private ItemPlusSelectBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ShapeableImageView ivCar, @NonNull RoundRelativeLayout layoutImage,
      @NonNull RoundRelativeLayout layoutNameBg, @NonNull TextView tvAddAndRemove,
      @NonNull TextView tvAmount, @NonNull TextView tvDescribe, @NonNull TextView tvSpe,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.layoutImage = layoutImage;
    this.layoutNameBg = layoutNameBg;
    this.tvAddAndRemove = tvAddAndRemove;
    this.tvAmount = tvAmount;
    this.tvDescribe = tvDescribe;
    this.tvSpe = tvSpe;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root, but attachToRoot stays false so
    // that only the addView call below attaches the view.
    View root = inflater.inflate(R.layout.item_plus_select, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_car;
      // findChildViewById yields null when no view under rootView has this id, and that null
      // triggers the break.
      ShapeableImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RoundRelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root is taken as layoutNameBg without a lookup. A root that is not a
      // RoundRelativeLayout throws ClassCastException here, before the remaining text views are
      // checked.
      RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

      id = R.id.tv_add_and_remove;
      TextView tvAddAndRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAndRemove == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_spe;
      TextView tvSpe = ViewBindings.findChildViewById(rootView, id);
      if (tvSpe == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This second cast of rootView matches the first, so the rootView and layoutNameBg fields
      // end up holding one object.
      return new ItemPlusSelectBinding((RoundRelativeLayout) rootView, ivCar, layoutImage,
          layoutNameBg, tvAddAndRemove, tvAmount, tvDescribe, tvSpe, tvTips);
    }
    // Example: if iv_car and layout_image are present but tv_add_and_remove is absent, id is
    // R.id.tv_add_and_remove here, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
