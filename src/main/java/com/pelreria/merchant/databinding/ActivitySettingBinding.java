/*
 * Binds the settings screen's layout to typed fields: three RelativeLayout rows, a title bar and a
 * version text. inflate creates the view unattached, attaches it only when asked, then calls bind.
 * bind finds each child by id in a fixed order and either returns a binding that holds all five or
 * throws a NullPointerException naming the first id it did not find.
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
import com.pelreria.merchant.adapter.view.TopTitleBar;

/**
 * Binding for activity_setting, with a RelativeLayout root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so a binding is built only by bind, with every field non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TopTitleBar titleBar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlReport = rlReport;
    this.rlUserAgreement = rlUserAgreement;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens below, so the value
    // returned is the inflated view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the value of that lookup.
    missingId: {
      id = R.id.rl_privacy_policy;
      // The generic lookup is cast at this assignment, so a view of another class with this id
      // throws ClassCastException rather than giving null.
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the root is cast to RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, rlPrivacyPolicy, rlReport,
          rlUserAgreement, titleBar, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
