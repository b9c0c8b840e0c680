/*
 * Gives typed access to the manual verification screen: a RelativeLayout root holding a coupon
 * code input, back and icon images, a rounded coupon code container, two text labels and a rounded
 * verification text view. Callers either inflate the layout or pass an existing root to bind. bind
 * looks up all seven children in a fixed order and returns a binding whose fields are all set, or
 * throws NullPointerException naming the first id it could not find. The binding only holds view
 * references; it sets no listeners or text of its own.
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

public final class ActivityManualVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundRelativeLayout layoutCouponCode;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RoundTextView tvVerification;

  /**
   * Private: instances come only from bind, after each of the seven children has been found.
   */
  private ActivityManualVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCouponCode, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull RoundRelativeLayout layoutCouponCode, @NonNull TextView tvCouponCode,
      @NonNull TextView tvTips, @NonNull RoundTextView tvVerification) {
    this.rootView = rootView;
    this.etCouponCode = etCouponCode;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layoutCouponCode = layoutCouponCode;
    this.tvCouponCode = tvCouponCode;
    this.tvTips = tvTips;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the layout root rather than the
    // parent, which bind expects. Attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.activity_manual_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualVerificationBinding bind(@NonNull View view) {
    int id;
    // Every step sets id before its lookup, so breaking out leaves id naming the missing child.
    // For example, if tv_tips is absent, the first five lookups succeed, id becomes tv_tips, and
    // the message names it.
    missingId: {
      id = R.id.et_coupon_code;
      EditText etCouponCode = ViewBindings.findChildViewById(view, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_coupon_code;
      // The lookup result is cast to the declared type, so a child with this id that is not a
      // RoundRelativeLayout fails with ClassCastException here rather than with the missing-view
      // exception.
      RoundRelativeLayout layoutCouponCode = ViewBindings.findChildViewById(view, id);
      if (layoutCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(view, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(view, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      RoundTextView tvVerification = ViewBindings.findChildViewById(view, id);
      if (tvVerification == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout comes last, so a root of another type fails only after
      // all children were found.
      return new ActivityManualVerificationBinding((RelativeLayout) view, etCouponCode, ivBack,
          ivIcon, layoutCouponCode, tvCouponCode, tvTips, tvVerification);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
