/*
 * Binds activity_login to typed fields: two EditText fields, a CheckBox, four ImageViews, two
 * RoundRelativeLayouts, a RoundTextView, a LinearLayout and two TextViews. You get an instance
 * from inflate, which inflates the layout and passes its root to bind, or by calling bind on an
 * existing tree. bind searches for thirteen views by id and stops at the first absent one,
 * throwing with its name. Otherwise all thirteen go, with the root, into the constructor.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final RoundTextView login;

  /**
   * password and phone are RoundRelativeLayout containers, separate from the EditText fields
   * etPassword and etPhone. bind looks them up under the ids password and phone.
   */
  @NonNull
  public final RoundRelativeLayout password;

  @NonNull
  public final RoundRelativeLayout phone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSettled;

  /**
   * Stores the fourteen references unchanged. The order of the four ImageView parameters and of
   * the two RoundRelativeLayout parameters matters, because the compiler cannot catch a swap
   * within either group.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkPrivacy,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivLogo, @NonNull ImageView ivShowHide,
      @NonNull LinearLayout layoutAgreement, @NonNull RoundTextView login,
      @NonNull RoundRelativeLayout password, @NonNull RoundRelativeLayout phone,
      @NonNull TextView tvAgreement, @NonNull TextView tvSettled) {
    this.rootView = rootView;
    this.checkPrivacy = checkPrivacy;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivShowHide = ivShowHide;
    this.layoutAgreement = layoutAgreement;
    this.login = login;
    this.password = password;
    this.phone = phone;
    this.tvAgreement = tvAgreement;
    this.tvSettled = tvSettled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the root comes back unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root, which bind searches
    // and casts to RelativeLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if check_privacy and et_password are present but et_phone is missing, the third break
   * leaves id at R.id.et_phone. iv_back and the later ids are then never searched, and the message
   * names et_phone.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.check_privacy;
      CheckBox checkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacy == null) {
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

      id = R.id.iv_show_hide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.login;
      RoundTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      RoundRelativeLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      RoundRelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_settled;
      TextView tvSettled = ViewBindings.findChildViewById(rootView, id);
      if (tvSettled == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, checkPrivacy, etPassword, etPhone,
          ivBack, ivBg, ivLogo, ivShowHide, layoutAgreement, login, password, phone, tvAgreement,
          tvSettled);
    }
    // Reached only through a break, so id holds the id whose lookup failed. Its name is resolved
    // from the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
