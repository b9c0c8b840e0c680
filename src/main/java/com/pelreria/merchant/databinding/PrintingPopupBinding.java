/*
 * Binds the printing_popup view tree: a RoundRelativeLayout root with an icon, three RoundTextView
 * items (tv_cancel, tv_fail_close, tv_gotIt) and a state text. inflate produces the tree and hands
 * its root to bind. bind finds each child by id in sequence and throws on the first absent one, so
 * only a complete set of five views yields an instance through the private constructor.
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

public final class PrintingPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivHxIcon;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvFailClose;

  @NonNull
  public final RoundTextView tvGotIt;

  @NonNull
  public final TextView tvState;

  private PrintingPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivHxIcon, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvFailClose, @NonNull RoundTextView tvGotIt,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivHxIcon = ivHxIcon;
    this.tvCancel = tvCancel;
    this.tvFailClose = tvFailClose;
    this.tvGotIt = tvGotIt;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach so that bind receives the inflated root and not parent;
   * when attachToParent is true the root is added explicitly, and parent must be non-null.
   */
  @NonNull
  public static PrintingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.printing_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintingPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup so that, on a break, it holds exactly the id that
    // returned null; the later lookups are skipped.
    missingId: {
      id = R.id.iv_hx_icon;
      ImageView ivHxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHxIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fail_close;
      RoundTextView tvFailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFailClose == null) {
        break missingId;
      }

      // This id keeps its mixed case, so its resource name and any error message read tv_gotIt.
      id = R.id.tv_gotIt;
      RoundTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if the root is not a
      // RoundRelativeLayout.
      return new PrintingPopupBinding((RoundRelativeLayout) rootView, ivHxIcon, tvCancel,
          tvFailClose, tvGotIt, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
