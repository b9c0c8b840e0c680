/*
 * Turns the store application layout into typed references to its views. inflate builds the tree
 * from R.layout.activity_store_application and passes it to bind, which looks up 22 descendant
 * views by id, casts the root to RelativeLayout and hands everything to the private constructor. A
 * binding holds only these final references, so callers reach widgets through its public fields
 * and the screen's root through getRoot. Lookup stops at the first absent id and throws, so no
 * binding is ever built with only some of its views.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

/**
 * Instances come only from bind, directly or through inflate, so every public field is set to a
 * view found in the same tree as rootView.
 */
public final class ActivityStoreApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout businessHours;

  @NonNull
  public final RoundLinearLayout businessLicense;

  @NonNull
  public final EditText etBusinessHours;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etHead;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundLinearLayout headImage;

  @NonNull
  public final RoundLinearLayout layoutSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RoundLinearLayout storeInfo;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final RoundLinearLayout topImage;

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
  public final TextView tvTips;

  private ActivityStoreApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout businessHours, @NonNull RoundLinearLayout businessLicense,
      @NonNull EditText etBusinessHours, @NonNull EditText etDetailedAddress,
      @NonNull EditText etHead, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull RoundLinearLayout headImage, @NonNull RoundLinearLayout layoutSubmit,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHead,
      @NonNull RecyclerView recyclerViewTop, @NonNull RoundLinearLayout storeInfo,
      @NonNull RoundTextView submit, @NonNull TopTitleBar titleBar,
      @NonNull RoundLinearLayout topImage, @NonNull TextView tvDetailedAddress,
      @NonNull TextView tvDetailedAddressTips, @NonNull TextView tvHead, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.businessHours = businessHours;
    this.businessLicense = businessLicense;
    this.etBusinessHours = etBusinessHours;
    this.etDetailedAddress = etDetailedAddress;
    this.etHead = etHead;
    this.etName = etName;
    this.etPhone = etPhone;
    this.headImage = headImage;
    this.layoutSubmit = layoutSubmit;
    this.recyclerView = recyclerView;
    this.recyclerViewHead = recyclerViewHead;
    this.recyclerViewTop = recyclerViewTop;
    this.storeInfo = storeInfo;
    this.submit = submit;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvDetailedAddressTips = tvDetailedAddressTips;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to pass to setContentView or to add to a container; the field views all sit
    // somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityStoreApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that a
    // non-null parent only supplies layout params here and the real attach happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_store_application, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs; the view is added before its children are looked
      // up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreApplicationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // id is overwritten just before each lookup, so on a break it still holds the id that failed.
    // Because lookups run in this fixed order, only the first absent view is reported: if both
    // business_hours and tv_tips are missing, the message names business_hours alone.
    missingId: {
      id = R.id.business_hours;
      RoundLinearLayout businessHours = ViewBindings.findChildViewById(rootView, id);
      if (businessHours == null) {
        break missingId;
      }

      id = R.id.business_license;
      RoundLinearLayout businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.et_business_hours;
      EditText etBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessHours == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_head;
      EditText etHead = ViewBindings.findChildViewById(rootView, id);
      if (etHead == null) {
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

      id = R.id.head_image;
      RoundLinearLayout headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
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

      id = R.id.recyclerView_head;
      RecyclerView recyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHead == null) {
        break missingId;
      }

      id = R.id.recyclerView_top;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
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

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_image;
      RoundLinearLayout topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the arguments follow the constructor's
      // parameter order, so a reordering there must be mirrored here.
      return new ActivityStoreApplicationBinding((RelativeLayout) rootView, businessHours,
          businessLicense, etBusinessHours, etDetailedAddress, etHead, etName, etPhone, headImage,
          layoutSubmit, recyclerView, recyclerViewHead, recyclerViewTop, storeInfo, submit,
          titleBar, topImage, tvDetailedAddress, tvDetailedAddressTips, tvHead, tvName,
          tvPhoneNumber, tvTips);
    }
    // Gives the full resource name, for example "com.pelreria.merchant:id/business_hours",
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers such as inflate need no try block; the layout and this
    // class must change together, or every screen that binds it fails at this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
