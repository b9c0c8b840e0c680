/*
 * Binds the activity_finding_of_audit layout's views (back, background, image and logo images, a
 * resubmit button and three text views) to final typed fields. Each inflate overload ends in bind,
 * which checks all eight child ids in a fixed order and throws on the first one missing. A binding
 * therefore exists only when every view was found.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class ActivityFindingOfAuditBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundTextView resubmit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatusCopy;

  private ActivityFindingOfAuditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivImage, @NonNull ImageView ivLogo,
      @NonNull RoundTextView resubmit, @NonNull TextView tvLogin, @NonNull TextView tvReason,
      @NonNull TextView tvStatusCopy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.resubmit = resubmit;
    this.tvLogin = tvLogin;
    this.tvReason = tvReason;
    this.tvStatusCopy = tvStatusCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindingOfAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached, so the caller is responsible for adding getRoot() to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindingOfAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root, which bind
    // needs, while the parent still supplies layout parameters. Attaching happens only through
    // addView when requested.
    View root = inflater.inflate(R.layout.activity_finding_of_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindingOfAuditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The generic lookup is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException rather than counting as missing.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.resubmit;
      RoundTextView resubmit = ViewBindings.findChildViewById(rootView, id);
      if (resubmit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status_copy;
      TextView tvStatusCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCopy == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must itself be a RelativeLayout,
      // or this cast throws.
      return new ActivityFindingOfAuditBinding((RelativeLayout) rootView, ivBack, ivBg, ivImage,
          ivLogo, resubmit, tvLogin, tvReason, tvStatusCopy);
    }
    // The resource name comes from the last id assigned. For example, if tv_reason is absent, the
    // six earlier lookups succeed, id equals R.id.tv_reason at the break, and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
