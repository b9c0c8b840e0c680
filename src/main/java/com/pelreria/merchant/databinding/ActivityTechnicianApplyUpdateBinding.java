/*
 * Binds the views of the technician apply/update layout so callers reach each one through a typed
 * field instead of looking it up by id. Either inflate overload ends in bind, which looks up every
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * lookup fails, no binding object is made and bind throws with the name of the first missing id.
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from.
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

public final class ActivityTechnicianApplyUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout card;

  @NonNull
  public final TextView etIdcard;

  @NonNull
  public final TextView etName;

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
  public final RoundLinearLayout storeInfoName;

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
   * Private, so the only way to get an instance is through inflate or bind, which guarantees that
   * every argument was found in the same tree.
   */
  private ActivityTechnicianApplyUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout card, @NonNull TextView etIdcard, @NonNull TextView etName,
      @NonNull EditText etPhone, @NonNull EditText etWorkYear, @NonNull ImageView icBack,
      @NonNull ImageView icJust, @NonNull RoundRelativeLayout layoutBack,
      @NonNull RoundRelativeLayout layoutJust, @NonNull RoundLinearLayout layoutSubmit,
      @NonNull RecyclerView recyclerView, @NonNull RoundLinearLayout skill,
      @NonNull RoundLinearLayout storeInfo, @NonNull RoundLinearLayout storeInfoName,
      @NonNull RoundTextView submit, @NonNull TagFlowLayout tflArea, @NonNull TopTitleBar titleBar,
      @NonNull TextView tvArea, @NonNull TextView tvDetailedAddress,
      @NonNull TextView tvDetailedAddressTips, @NonNull TextView tvHead, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvWorkYear) {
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
    this.storeInfoName = storeInfoName;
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
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianApplyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params from a parent are not applied and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianApplyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so root is always the
    // layout's own top view and not the parent, which is what bind needs to cast to
    // RelativeLayout. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_technician_apply_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianApplyUpdateBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor call and
    // falling through to the error path below; reaching the end of the block means all twenty-four
    // children were found.
    missingId: {
      id = R.id.card;
      // findChildViewById searches the children of rootView for this id and yields null when none
      // matches.
      RoundLinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      TextView etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.store_info_name;
      RoundLinearLayout storeInfoName = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoName == null) {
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

      // Arguments must follow the constructor's parameter order exactly; many are TextView, so
      // swapping two of them would compile and silently bind the wrong view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityTechnicianApplyUpdateBinding((RelativeLayout) rootView, card, etIdcard,
          etName, etPhone, etWorkYear, icBack, icJust, layoutBack, layoutJust, layoutSubmit,
          recyclerView, skill, storeInfo, storeInfoName, submit, tflArea, titleBar, tvArea,
          tvDetailedAddress, tvDetailedAddressTips, tvHead, tvName, tvPhoneNumber, tvWorkYear);
    }
    // Lookups run in a fixed order, so the first absent id decides the message: if both et_phone
    // and tv_head are missing, only et_phone is reported. getResourceName turns the integer id
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
