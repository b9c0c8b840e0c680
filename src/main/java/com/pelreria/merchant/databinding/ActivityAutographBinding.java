/*
 * Connects the activity_autograph layout to typed references: its root RelativeLayout and five
 * required children, among them a SignaturePad from the gcacace signaturepad library. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and then either builds a
 * holder of final references or throws, naming the first id it could not find. The one-argument
 * inflate leaves the tree detached, while the three-argument form can add the root to a parent
 * itself.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ActivityAutographBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact view that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout bottom;

  @NonNull
  public final SignaturePad signatureSSignature;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvSignature;

  private ActivityAutographBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout bottom, @NonNull SignaturePad signatureSSignature,
      @NonNull TopTitleBar titleBar, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.signatureSSignature = signatureSSignature;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater take layout params from the parent
    // without attaching. Attaching is then done, or skipped, on the next lines, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_autograph, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutographBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id whose
      // lookup returned null.
      id = R.id.bottom;
      RoundRelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.signature_s_signature;
      SignaturePad signatureSSignature = ViewBindings.findChildViewById(rootView, id);
      if (signatureSSignature == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityAutographBinding((RelativeLayout) rootView, bottom, signatureSSignature,
          titleBar, tvConfirm, tvSignature);
    }
    // Reached only through a break. For a missing bottom, the message reads "Missing required view
    // with ID: <package>:id/bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
