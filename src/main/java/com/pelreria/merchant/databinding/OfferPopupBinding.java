/*
 * Binds the offer_popup view tree, a RoundRelativeLayout root with an amount EditText, a money
 * row, a tips text, two RoundTextView items tv_cancel and tv_confirm, and a state text. inflate
 * builds the tree and passes the root to bind. bind looks up the six children by id in a fixed
 * order and constructs the binding only once all are found. The fields are public and final, so
 * callers read the views directly, and they stay tied to the one inflated tree.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class OfferPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvState;

  private OfferPopupBinding(@NonNull RoundRelativeLayout rootView, @NonNull EditText etAmount,
      @NonNull LinearLayout layoutMoney, @NonNull TextView tips, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.layoutMoney = layoutMoney;
    this.tips = tips;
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
  public static OfferPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters and does not attach, so bind gets the popup
   * root; attachToParent adds it afterwards and then needs a non-null parent.
   */
  @NonNull
  public static OfferPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order matches the field order, so when several views are absent the error names
    // the earliest in this sequence, from et_amount first to tv_state last.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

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

      // Reached with all six references non-null; the root cast throws ClassCastException if the
      // root is not a RoundRelativeLayout.
      return new OfferPopupBinding((RoundRelativeLayout) rootView, etAmount, layoutMoney, tips,
          tvCancel, tvConfirm, tvState);
    }
    // Example: a layout lacking both tips and tv_cancel breaks at tips, so the message names tips
    // and tv_cancel is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
