/*
 * Holds typed references to the views of the item_area_tag layout: a RoundLinearLayout root with a
 * required RoundTextView, tvClose, and a TextView, tvHistory. inflate builds the layout detached,
 * attaches it to the parent only on request and passes the root to bind. bind finds both children
 * by id and throws a NullPointerException naming the first id that is missing.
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
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class ItemAreaTagBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the view it receives, so the layout's top element must be a
   * RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView tvClose;

  @NonNull
  public final TextView tvHistory;

  private ItemAreaTagBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundTextView tvClose,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. parent is needed only for
    // layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_area_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // tv_close is looked up before tv_history, so when both are absent the message names tv_close.
    missingId: {
      id = R.id.tv_close;
      RoundTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ItemAreaTagBinding((RoundLinearLayout) rootView, tvClose, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
