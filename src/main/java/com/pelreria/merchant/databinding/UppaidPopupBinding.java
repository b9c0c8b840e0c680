/*
 * Gives typed access to the root, an image view, two RoundTextViews and two text views of the
 * uppaid_popup layout. Inflation and binding follow one fixed path: inflate builds the tree
 * detached, optionally attaches it, and bind resolves all five children before it constructs the
 * binding with its final fields.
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
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class UppaidPopupBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as RoundRelativeLayout rather than
   * a plain View.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivHxIcon;

  @NonNull
  public final RoundTextView tvClose;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final RoundTextView tvPayment;

  @NonNull
  public final TextView tvState;

  private UppaidPopupBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivHxIcon,
      @NonNull RoundTextView tvClose, @NonNull TextView tvDescribe,
      @NonNull RoundTextView tvPayment, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivHxIcon = ivHxIcon;
    this.tvClose = tvClose;
    this.tvDescribe = tvDescribe;
    this.tvPayment = tvPayment;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UppaidPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UppaidPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the layout root, so
    // attaching is done separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.uppaid_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UppaidPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the fixed order iv_hx_icon, tv_close, tv_describe, tv_payment,
    // tv_state, so when several are missing only the first in this order is reported.
    missingId: {
      id = R.id.iv_hx_icon;
      ImageView ivHxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHxIcon == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RoundTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      RoundTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new UppaidPopupBinding((RoundRelativeLayout) rootView, ivHxIcon, tvClose, tvDescribe,
          tvPayment, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
