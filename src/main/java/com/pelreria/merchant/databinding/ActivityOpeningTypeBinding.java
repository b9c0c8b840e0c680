/*
 * Wraps the activity_opening_type layout, a LinearLayout root with eight children, in a binding
 * with typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only if all eight are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;

public final class ActivityOpeningTypeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout activateTechnician;

  @NonNull
  public final LinearLayout applyRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundRelativeLayout ocancellation;

  @NonNull
  public final RoundRelativeLayout openStore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityOpeningTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout activateTechnician, @NonNull LinearLayout applyRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivLogo,
      @NonNull RoundRelativeLayout ocancellation, @NonNull RoundRelativeLayout openStore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activateTechnician = activateTechnician;
    this.applyRoot = applyRoot;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ocancellation = ocancellation;
    this.openStore = openStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpeningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpeningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params
    // without adding the view. Attaching is done below, so bind always gets the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_opening_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpeningTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that failed.
      // For example, if iv_back is missing, activate_technician and apply_root pass and id ends as
      // R.id.iv_back.
      id = R.id.activate_technician;
      RoundRelativeLayout activateTechnician = ViewBindings.findChildViewById(rootView, id);
      if (activateTechnician == null) {
        break missingId;
      }

      id = R.id.apply_root;
      LinearLayout applyRoot = ViewBindings.findChildViewById(rootView, id);
      if (applyRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ocancellation;
      RoundRelativeLayout ocancellation = ViewBindings.findChildViewById(rootView, id);
      if (ocancellation == null) {
        break missingId;
      }

      id = R.id.open_store;
      RoundRelativeLayout openStore = ViewBindings.findChildViewById(rootView, id);
      if (openStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
      return new ActivityOpeningTypeBinding((LinearLayout) rootView, activateTechnician, applyRoot,
          ivBack, ivBg, ivLogo, ocancellation, openStore, tvTitle);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
