/*
 * Provides typed access to five child views of the item_revenue_flow layout under a
 * RoundRelativeLayout root. Either inflate overload inflates the layout and calls bind. bind looks
 * up the children in order and builds the instance only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemRevenueFlowBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers must cast to
   * use widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind checks every argument for null before calling it.
   */
  private ItemRevenueFlowBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView paymentAmount, @NonNull TextView serviceAmount,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.paymentAmount = paymentAmount;
    this.serviceAmount = serviceAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; whether to attach is decided below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_revenue_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the five children of an existing root; the root must be a RoundRelativeLayout, or the
   * cast in the return statement throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static ItemRevenueFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several are missing.
      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.service_amount;
      TextView serviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemRevenueFlowBinding((RoundRelativeLayout) rootView, paymentAmount,
          serviceAmount, tvOrderNumber, tvTime, view);
    }
    // Reached only by a break. For example, if payment_amount and service_amount exist but
    // tv_order_number does not, id is R.id.tv_order_number and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
