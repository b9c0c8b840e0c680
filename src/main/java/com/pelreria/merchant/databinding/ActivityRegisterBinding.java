/*
 * Binds the register screen's layout to typed view fields. inflate builds the layout without
 * attaching it, adds it to the parent only on request, then hands the root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all nine are found.
 * The first lookup that returns null ends the search, and bind throws a NullPointerException
 * naming that view's resource, so a layout missing a view fails here rather than on first use.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;

/**
 * Binding for activity_register, with a RelativeLayout root.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final RoundTextView registerLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RoundTextView tvVerificationCode;

  /**
   * Private, so a binding comes only from bind, after every view was found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkPrivacy,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivShowHide,
      @NonNull RoundTextView registerLogin, @NonNull TextView tvAgreement,
      @NonNull RoundTextView tvVerificationCode) {
    this.rootView = rootView;
    this.checkPrivacy = checkPrivacy;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivShowHide = ivShowHide;
    this.registerLogin = registerLogin;
    this.tvAgreement = tvAgreement;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the layout no parent layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so root is the inflated
    // layout itself; with attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the missing
    // view.
    int id;
    // A labelled block: each break skips the return and jumps straight to the error path after the
    // block.
    missingId: {
      id = R.id.check_privacy;
      // findChildViewById searches only below rootView and returns null when no child has the id.
      CheckBox checkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show_hide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.register_login;
      RoundTextView registerLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      RoundTextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, checkPrivacy, etCode,
          etPassword, etPhone, ivBack, ivShowHide, registerLogin, tvAgreement, tvVerificationCode);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
