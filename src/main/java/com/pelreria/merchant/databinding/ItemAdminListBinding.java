/*
 * Holds typed references to the views of the item_admin_list layout: a RelativeLayout root and six
 * required children, including a RoundRelativeLayout, a RoundTextView and a nested RelativeLayout.
 * inflate creates the layout detached, adds it to the given parent only if asked, then passes the
 * root to bind. bind can also be called on a root inflated elsewhere. It builds the binding only
 * if all six children exist, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class ItemAdminListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoundTextView tvState;

  @NonNull
  public final RelativeLayout userInfo;

  /**
   * Private. Instances come only from bind, after every view has been found.
   */
  private ItemAdminListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout layout, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPhone, @NonNull RoundTextView tvState,
      @NonNull RelativeLayout userInfo) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent. The
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_admin_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go layout, tv_name, tv_name_title, tv_phone, tv_state, user_info. With tv_phone and
    // user_info both missing, tv_phone is the one reported.
    missingId: {
      id = R.id.layout;
      RoundRelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RoundTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ItemAdminListBinding((RelativeLayout) rootView, layout, tvName, tvNameTitle,
          tvPhone, tvState, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
