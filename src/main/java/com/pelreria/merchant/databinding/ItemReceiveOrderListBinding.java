/*
 * Gives typed access to the thirteen child views of the item_receive_order_list layout: two
 * RoundTextViews and eleven TextViews under a RoundLinearLayout root. The inflate overloads
 * inflate the layout and feed its root to bind. bind checks each required id in a fixed sequence
 * and builds the instance only when all are found. The first missing view ends the sequence with a
 * NullPointerException naming that id.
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

public final class ItemReceiveOrderListBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout because bind casts the view it receives to that class; getRoot
   * returns this same object.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView startConstruction;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConstructionStatus;

  @NonNull
  public final TextView tvConstructionTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIsField;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final RoundTextView type;

  /**
   * Private, so construction goes through bind, which guarantees every child argument is non-null
   * before calling it.
   */
  private ItemReceiveOrderListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView startConstruction, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvConstructionStatus,
      @NonNull TextView tvConstructionTime, @NonNull TextView tvDistance, @NonNull TextView tvField,
      @NonNull TextView tvIsField, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvTypeContent, @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.startConstruction = startConstruction;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvConstructionStatus = tvConstructionStatus;
    this.tvConstructionTime = tvConstructionTime;
    this.tvDistance = tvDistance;
    this.tvField = tvField;
    this.tvIsField = tvIsField;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
    this.type = type;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and ignores container layout params;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemReceiveOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params here; whether to attach is
    // decided on the next line.
    View root = inflater.inflate(R.layout.item_receive_order_list, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending both inflate paths through bind keeps a single place where required views are
    // checked.
    return bind(root);
  }

  /**
   * Resolves children from a root the caller already has. A root that is not a RoundLinearLayout
   * passes every lookup and then fails with ClassCastException at the cast in the return
   * statement.
   */
  @NonNull
  public static ItemReceiveOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The sequence below decides which id is reported when several views are absent; only the
      // first missing one appears in the message.
      id = R.id.start_construction;
      // findChildViewById returns null when rootView holds no view with this id, which sends
      // control past the block.
      RoundTextView startConstruction = ViewBindings.findChildViewById(rootView, id);
      if (startConstruction == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_construction_status;
      TextView tvConstructionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionStatus == null) {
        break missingId;
      }

      id = R.id.tv_construction_time;
      TextView tvConstructionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_is_field;
      TextView tvIsField = ViewBindings.findChildViewById(rootView, id);
      if (tvIsField == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so no constructor argument is null.
      return new ItemReceiveOrderListBinding((RoundLinearLayout) rootView, startConstruction,
          tvAddress, tvAmount, tvConstructionStatus, tvConstructionTime, tvDistance, tvField,
          tvIsField, tvTime, tvTitle, tvType, tvTypeContent, type);
    }
    // Only a break reaches this line, and id holds the lookup that failed. For instance, if
    // tv_amount is the first view missing, id is R.id.tv_amount and the message ends with its
    // resource name, of the form package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a mismatched layout immediately, instead of leaving a null in a field
    // declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
