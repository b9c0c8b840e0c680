/*
 * Gives typed access to the root and four child views of the unbind_mac_popup layout. Either
 * inflate overload builds the view tree and passes its root to bind, which looks up each child by
 * ID and only then creates the binding; bind also works on a root inflated elsewhere. The fields
 * are final, so a binding never changes after it is created.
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

public final class UnbindMacPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private UnbindMacPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindMacPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindMacPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent instead of the
    // layout root that bind needs; the addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.unbind_mac_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindMacPopupBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RoundRelativeLayout; any other root
      // type fails here with a ClassCastException even when every child was found.
      return new UnbindMacPopupBinding((RoundRelativeLayout) rootView, tvCancel, tvConfirm,
          tvState, tvTitle);
    }
    // Only reached by a break, so id still holds the view that was not found, for example
    // R.id.tv_confirm when only tvCancel resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
