/*
 * Gives typed access to the root and three children of the work_order_popup layout: cancel and
 * confirm RoundTextViews and a state text view. The inflate overloads produce the root and hand it
 * to bind, which resolves every child before building the binding, and its final fields stay fixed
 * afterwards.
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
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class WorkOrderPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvState;

  private WorkOrderPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so that bind receives the layout root rather than parent;
    // attachToParent true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.work_order_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field is ever null; the root must be a
      // RoundRelativeLayout or the cast throws.
      return new WorkOrderPopupBinding((RoundRelativeLayout) rootView, tvCancel, tvConfirm,
          tvState);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
