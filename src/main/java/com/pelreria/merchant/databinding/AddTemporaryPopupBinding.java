/*
 * Holds three EditTexts, several TextViews, a close ImageView, a RoundTextView and the rounded
 * containers of a popup layout rooted at a RoundRelativeLayout. Either inflate overload inflates
 * add_temporary_popup and passes its root to bind. bind resolves eleven children by id in a fixed
 * order and returns a holder only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class AddTemporaryPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  /**
   * Must match the view class declared for iv_add in the layout, since bind casts that lookup's
   * result to RoundTextView.
   */
  @NonNull
  public final RoundTextView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundRelativeLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RoundRelativeLayout name;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvPriceTips;

  /**
   * Takes twelve arguments, root first, in the same order as the constructor call at the end of
   * bind.
   */
  private AddTemporaryPopupBinding(@NonNull RoundRelativeLayout rootView, @NonNull EditText etCost,
      @NonNull EditText etName, @NonNull EditText etPrice, @NonNull RoundTextView ivAdd,
      @NonNull ImageView ivClose, @NonNull RoundRelativeLayout layoutPrice,
      @NonNull RelativeLayout layoutTitle, @NonNull RoundRelativeLayout name,
      @NonNull TextView tvCost, @NonNull TextView tvNameTips, @NonNull TextView tvPriceTips) {
    this.rootView = rootView;
    this.etCost = etCost;
    this.etName = etName;
    this.etPrice = etPrice;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.layoutPrice = layoutPrice;
    this.layoutTitle = layoutTitle;
    this.name = name;
    this.tvCost = tvCost;
    this.tvNameTips = tvNameTips;
    this.tvPriceTips = tvPriceTips;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTemporaryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTemporaryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately builds the binding the
    // same way whether or not it is attached. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.add_temporary_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTemporaryPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and each stores its id first, so a break leaves id on the failed
    // lookup. For example, if name is absent, the seven lookups before it succeed, id holds
    // R.id.name, and the tip views after it are never searched.
    missingId: {
      id = R.id.et_cost;
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      RoundTextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_price;
      RoundRelativeLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.name;
      // The result is cast to RoundRelativeLayout on assignment, so a different view class under
      // this id throws ClassCastException rather than reaching the break.
      RoundRelativeLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name_tips;
      TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      // The root cast requires add_temporary_popup to have a RoundRelativeLayout as its top view.
      return new AddTemporaryPopupBinding((RoundRelativeLayout) rootView, etCost, etName, etPrice,
          ivAdd, ivClose, layoutPrice, layoutTitle, name, tvCost, tvNameTips, tvPriceTips);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
