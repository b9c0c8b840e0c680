/*
 * Binds the activity_apply_update layout to twenty-four typed view fields. Both inflate overloads
 * route through bind, which checks each required id in a fixed order. It builds the binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * id. Fields are final and set once, and getRoot returns the RelativeLayout that the lookups ran
 * against.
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

public final class ActivityApplyUpdateBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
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

  /**
   * recyclerView, recyclerViewHead and recyclerViewTop share one type, so only the field name
   * tells them apart.
   */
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
  public final TextView tvNameUnderReview;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnderReviewTips;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is ever null.
   */
  private ActivityApplyUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout businessHours, @NonNull RoundLinearLayout businessLicense,
      @NonNull EditText etBusinessHours, @NonNull EditText etDetailedAddress,
      @NonNull EditText etHead, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull RoundLinearLayout headImage, @NonNull RoundLinearLayout layoutSubmit,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHead,
      @NonNull RecyclerView recyclerViewTop, @NonNull RoundLinearLayout storeInfo,
      @NonNull RoundTextView submit, @NonNull TopTitleBar titleBar,
      @NonNull RoundLinearLayout topImage, @NonNull TextView tvDetailedAddress,
      @NonNull TextView tvDetailedAddressTips, @NonNull TextView tvHead, @NonNull TextView tvName,
      @NonNull TextView tvNameUnderReview, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTips, @NonNull TextView tvUnderReviewTips) {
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
    this.tvNameUnderReview = tvNameUnderReview;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTips = tvTips;
    this.tvUnderReviewTips = tvUnderReviewTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the inflated layout's
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityApplyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The view is added by hand
    // afterwards, so bind always receives the layout root and not the parent group, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_apply_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyUpdateBinding bind(@NonNull View rootView) {
    // Holds the resource id being searched. It is read after the labelled block only when a lookup
    // has failed.
    int id;
    // Any failed lookup breaks out of this block, skips the constructor call and falls through to
    // the error path.
    missingId: {
      // Lookups run in alphabetical order of the field names, and this order decides which id is
      // reported when several views are missing. For example, if both submit and tv_tips are
      // absent, the message names submit.
      id = R.id.business_hours;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the assigned type, so a view of another class with this id throws
      // ClassCastException.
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

      // Three same-typed RecyclerViews are checked one after another under different ids.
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
      // This RoundTextView is a separate view from the RoundLinearLayout found under
      // layout_submit.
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

      id = R.id.tv_name_under_review;
      TextView tvNameUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUnderReview == null) {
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

      // This is the last check; reaching the return means all twenty-four views were found.
      id = R.id.tv_under_review_tips;
      TextView tvUnderReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReviewTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other class throws
      // ClassCastException.
      return new ActivityApplyUpdateBinding((RelativeLayout) rootView, businessHours,
          businessLicense, etBusinessHours, etDetailedAddress, etHead, etName, etPhone, headImage,
          layoutSubmit, recyclerView, recyclerViewHead, recyclerViewTop, storeInfo, submit,
          titleBar, topImage, tvDetailedAddress, tvDetailedAddressTips, tvHead, tvName,
          tvNameUnderReview, tvPhoneNumber, tvTips, tvUnderReviewTips);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
