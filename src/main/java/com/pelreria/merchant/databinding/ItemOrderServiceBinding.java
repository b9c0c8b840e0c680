/*
 * Wraps the item_order_service layout with typed references to an image, a description text view
 * and the root layout. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up the two child ids and reuses the root view as layoutNameBg, then builds the instance through
 * the private constructor.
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

public final class ItemOrderServiceBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivRound;

  /**
   * The same object as rootView and getRoot(), because bind fills it by casting the root rather
   * than by looking up an id.
   */
  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final TextView tvDescribe;

  private ItemOrderServiceBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivRound, @NonNull RoundRelativeLayout layoutNameBg,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.ivRound = ivRound;
    this.layoutNameBg = layoutNameBg;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root; attachment happens below, and a true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_round;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no null check. A root that is not a
      // RoundRelativeLayout throws ClassCastException here, rather than reaching the missing-view
      // message.
      RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new ItemOrderServiceBinding((RoundRelativeLayout) rootView, ivRound, layoutNameBg,
          tvDescribe);
    }
    // id holds R.id.iv_round or R.id.tv_describe, whichever lookup failed first; the cast above
    // never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
