/*
 * Holds typed references to the views of the item_extract layout: a RoundRelativeLayout root with
 * four required TextViews and one plain View. inflate builds the layout detached, adds it to the
 * parent only when asked and passes the root to bind. bind finds each child by id in a fixed order
 * and throws a NullPointerException naming the first id that is absent.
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

public final class ItemExtractBinding implements ViewBinding {
  /**
   * Filled by a cast in bind, so the layout's top element must be a RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  private ItemExtractBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView serviceAmount, @NonNull TextView tvAmount, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.serviceAmount = serviceAmount;
    this.tvAmount = tvAmount;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is service_amount, tv_amount, tv_state, tv_time, view. With tv_amount and view both
    // missing, tv_amount is the id reported.
    missingId: {
      id = R.id.service_amount;
      TextView serviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so any view class under this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemExtractBinding((RoundRelativeLayout) rootView, serviceAmount, tvAmount, tvState,
          tvTime, view);
    }
    // Reached only through a break. id then holds the missing child's numeric id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
