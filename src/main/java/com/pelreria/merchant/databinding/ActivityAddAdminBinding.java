/*
 * Holds typed references to the views of the activity_add_admin layout: three EditTexts, five
 * ImageViews and five LinearLayouts numbered 1 to 5, seven TextViews, two RoundTextViews, a
 * RoundLinearLayout and a title bar. The binding comes from inflate or bind. bind checks the 24
 * child ids one after another and throws on the first one missing, so a finished binding never
 * holds a null field.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityAddAdminBinding implements ViewBinding {
  /**
   * The layout root. Only getRoot() exposes it, while the children below are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three EditTexts are the first ids bind checks, so a layout without any of them fails
   * before the later ids are looked at.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * ivSelect1 to ivSelect5 and layout1 to layout5 are ten separate required ids, and removing any
   * one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final ImageView ivSelect5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAsterisk;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordAsterisk;

  @NonNull
  public final TextView tvPhoneAsterisk;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * tvPreserve and tvResignation are typed as RoundTextView. The views under these ids must be of
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvPreserve;

  @NonNull
  public final RoundTextView tvResignation;

  /**
   * userInfo is the last id bind checks, so it is reported missing only when all 23 before it are
   * present.
   */
  @NonNull
  public final RoundLinearLayout userInfo;

  /**
   * Takes the root and all 24 children in the order bind finds them. Being private, it is called
   * only from bind.
   */
  private ActivityAddAdminBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull ImageView ivSelect4,
      @NonNull ImageView ivSelect5, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull TopTitleBar titleBar, @NonNull TextView tvAuthority, @NonNull TextView tvName,
      @NonNull TextView tvNameAsterisk, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordAsterisk, @NonNull TextView tvPhoneAsterisk,
      @NonNull TextView tvPhoneNumber, @NonNull RoundTextView tvPreserve,
      @NonNull RoundTextView tvResignation, @NonNull RoundLinearLayout userInfo) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.titleBar = titleBar;
    this.tvAuthority = tvAuthority;
    this.tvName = tvName;
    this.tvNameAsterisk = tvNameAsterisk;
    this.tvPassword = tvPassword;
    this.tvPasswordAsterisk = tvPasswordAsterisk;
    this.tvPhoneAsterisk = tvPhoneAsterisk;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPreserve = tvPreserve;
    this.tvResignation = tvResignation;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root instead of the parent. The addView
    // below then attaches it by hand, and attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming exactly the absent
    // view. Lookups search the views under rootView, never rootView itself.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Example: if et_name and et_password exist but et_phone does not, this third check breaks
      // with id set to R.id.et_phone. The message then ends with a name of the form
      // package:id/et_phone.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_select1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_select4;
      ImageView ivSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.iv_select5;
      ImageView ivSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect5 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_asterisk;
      TextView tvNameAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_asterisk;
      TextView tvPasswordAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_phone_asterisk;
      TextView tvPhoneAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_preserve;
      RoundTextView tvPreserve = ViewBindings.findChildViewById(rootView, id);
      if (tvPreserve == null) {
        break missingId;
      }

      id = R.id.tv_resignation;
      RoundTextView tvResignation = ViewBindings.findChildViewById(rootView, id);
      if (tvResignation == null) {
        break missingId;
      }

      id = R.id.user_info;
      RoundLinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAddAdminBinding((RelativeLayout) rootView, etName, etPassword, etPhone,
          ivSelect1, ivSelect2, ivSelect3, ivSelect4, ivSelect5, layout1, layout2, layout3, layout4,
          layout5, titleBar, tvAuthority, tvName, tvNameAsterisk, tvPassword, tvPasswordAsterisk,
          tvPhoneAsterisk, tvPhoneNumber, tvPreserve, tvResignation, userInfo);
    }
    // Converts the numeric id left by the break into its full resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
