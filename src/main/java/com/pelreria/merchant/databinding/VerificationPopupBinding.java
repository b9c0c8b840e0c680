/*
 * Gives typed access to the root and five children of the verification_popup layout: an image
 * view, a state text view and three RoundTextViews. Inflate builds the tree detached and passes
 * its root to bind, which resolves each child by ID in declaration order and only then constructs
 * the binding, so a returned binding always holds all five views.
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

public final class VerificationPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivHxIcon;

  @NonNull
  public final RoundTextView tvFailClose;

  @NonNull
  public final RoundTextView tvGlgd;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final RoundTextView tvSuccessClose;

  private VerificationPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivHxIcon, @NonNull RoundTextView tvFailClose,
      @NonNull RoundTextView tvGlgd, @NonNull TextView tvState,
      @NonNull RoundTextView tvSuccessClose) {
    this.rootView = rootView;
    this.ivHxIcon = ivHxIcon;
    this.tvFailClose = tvFailClose;
    this.tvGlgd = tvGlgd;
    this.tvState = tvState;
    this.tvSuccessClose = tvSuccessClose;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach, so the returned root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent; attaching,
    // when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.verification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // set to the ID just tried, for example R.id.tv_glgd if the two earlier views were found but
    // that one was not.
    missingId: {
      id = R.id.iv_hx_icon;
      ImageView ivHxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHxIcon == null) {
        break missingId;
      }

      id = R.id.tv_fail_close;
      RoundTextView tvFailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFailClose == null) {
        break missingId;
      }

      id = R.id.tv_glgd;
      RoundTextView tvGlgd = ViewBindings.findChildViewById(rootView, id);
      if (tvGlgd == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_success_close;
      RoundTextView tvSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessClose == null) {
        break missingId;
      }

      // The cast to RoundRelativeLayout holds only if the layout's root element is that type;
      // otherwise a ClassCastException is thrown here.
      return new VerificationPopupBinding((RoundRelativeLayout) rootView, ivHxIcon, tvFailClose,
          tvGlgd, tvState, tvSuccessClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
