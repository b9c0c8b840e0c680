/*
 * Turns the technician application layout into typed references to its views. inflate builds the
 * tree from R.layout.activity_technician_apply and passes it to bind, which finds 23 descendant
 * views by id, casts the root to RelativeLayout and gives them all to the private constructor. The
 * object keeps only these final references and never changes them, so callers read widgets from
 * its public fields and take the screen's root from getRoot. The first id that cannot be found
 * ends the lookup with an exception, so a binding never exists with only some of its views.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;
import com.obvarel.commonlib.widght.flowlayout.TagFlowLayout;

/**
 * Built only by bind, either directly or through inflate, so every field refers to a view inside
 * the tree rooted at rootView.
 */
public final class ActivityTechnicianApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout card;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWorkYear;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icJust;

  @NonNull
  public final RoundRelativeLayout layoutBack;

  @NonNull
  public final RoundRelativeLayout layoutJust;

  @NonNull
  public final RoundLinearLayout layoutSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout skill;

  @NonNull
  public final RoundLinearLayout storeInfo;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TagFlowLayout tflArea;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvDetailedAddressTips;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvWorkYear;

  /**
   * Private so only bind can create an instance, and bind calls it only after all 23 lookups
   * succeeded, which is why none of these fields can be null.
   */
  private ActivityTechnicianApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout card, @NonNull EditText etIdcard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etWorkYear, @NonNull ImageView icBack,
      @NonNull ImageView icJust, @NonNull RoundRelativeLayout layoutBack,
      @NonNull RoundRelativeLayout layoutJust, @NonNull RoundLinearLayout layoutSubmit,
      @NonNull RecyclerView recyclerView, @NonNull RoundLinearLayout skill,
      @NonNull RoundLinearLayout storeInfo, @NonNull RoundTextView submit,
      @NonNull TagFlowLayout tflArea, @NonNull TopTitleBar titleBar, @NonNull TextView tvArea,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvDetailedAddressTips,
      @NonNull TextView tvHead, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.card = card;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWorkYear = etWorkYear;
    this.icBack = icBack;
    this.icJust = icJust;
    this.layoutBack = layoutBack;
    this.layoutJust = layoutJust;
    this.layoutSubmit = layoutSubmit;
    this.recyclerView = recyclerView;
    this.skill = skill;
    this.storeInfo = storeInfo;
    this.submit = submit;
    this.tflArea = tflArea;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvDetailedAddressTips = tvDetailedAddressTips;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWorkYear = tvWorkYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the tree; every public field is a descendant of this view, and this is
    // the view an activity sets as its content.
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach: the result has no layout params from a
    // container and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; a given parent is used only to create the root's layout
    // params, and attaching is left to addView below so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_technician_apply, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here; otherwise the
      // root is added first and its children looked up afterwards.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before searching, so after a break id names the view that was missing. The
    // order is fixed, so with several absent views only the earliest is reported: if both card and
    // tv_work_year are gone, the message names card.
    missingId: {
      id = R.id.card;
      RoundLinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_work_year;
      EditText etWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (etWorkYear == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_just;
      ImageView icJust = ViewBindings.findChildViewById(rootView, id);
      if (icJust == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RoundRelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_just;
      RoundRelativeLayout layoutJust = ViewBindings.findChildViewById(rootView, id);
      if (layoutJust == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      RoundLinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skill;
      RoundLinearLayout skill = ViewBindings.findChildViewById(rootView, id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.store_info;
      RoundLinearLayout storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tfl_area;
      TagFlowLayout tflArea = ViewBindings.findChildViewById(rootView, id);
      if (tflArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address_tips;
      TextView tvDetailedAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYear == null) {
        break missingId;
      }

      // Only reached after all lookups returned views; the argument order must match the
      // constructor's parameters one for one.
      return new ActivityTechnicianApplyBinding((RelativeLayout) rootView, card, etIdcard, etName,
          etPhone, etWorkYear, icBack, icJust, layoutBack, layoutJust, layoutSubmit, recyclerView,
          skill, storeInfo, submit, tflArea, titleBar, tvArea, tvDetailedAddress,
          tvDetailedAddressTips, tvHead, tvName, tvPhoneNumber, tvWorkYear);
    }
    // Produces a name such as "com.pelreria.merchant:id/tfl_area" for the message instead of the
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and other callers need not catch it; any id dropped or renamed in the
    // layout without a matching change here makes binding fail at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
