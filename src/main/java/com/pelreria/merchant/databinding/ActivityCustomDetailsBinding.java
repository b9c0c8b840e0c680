/*
 * Binds the activity_custom_details layout, a RelativeLayout root, to 21 typed child references.
 * These cover text fields, two ShapeableImageViews, several RoundTextView and RoundRelativeLayout
 * items, a nested RelativeLayout, a RecyclerView, a TopTitleBar and a plain View. inflate creates
 * the tree and passes it to bind, which looks up every child in alphabetical order of id and
 * builds the holder only after all 21 are found. A missing child stops the process with a
 * NullPointerException naming the first absent id, so every field of a constructed holder is
 * non-null.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCustomDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ShapeableImageView ivBgPic;

  @NonNull
  public final ShapeableImageView ivCarIcon;

  /**
   * Although its name starts with iv, ivPhone is bound as a RoundTextView, and so is ivQukaika;
   * code using them must treat both as text views.
   */
  @NonNull
  public final RoundTextView ivPhone;

  @NonNull
  public final RoundTextView ivQukaika;

  /**
   * layoutCar is a RelativeLayout child found by R.id.layout_car. It is a different view from the
   * private rootView, even though both have that type.
   */
  @NonNull
  public final RelativeLayout layoutCar;

  @NonNull
  public final RoundRelativeLayout layoutProject;

  @NonNull
  public final RoundRelativeLayout layoutTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView project;

  /**
   * The RecyclerView is stored as found; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final RoundTextView tvKdbj;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final RoundTextView tvReplace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held only as View, so callers needing a subclass must cast it themselves. bind checks that
   * this child exists but not that it is any particular widget type.
   */
  @NonNull
  public final View view;

  /**
   * The parameters follow the same order as the lookups in bind. Swapping two of the same type,
   * such as two TextViews, would still compile but bind the wrong views.
   */
  private ActivityCustomDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNumber, @NonNull ShapeableImageView ivBgPic,
      @NonNull ShapeableImageView ivCarIcon, @NonNull RoundTextView ivPhone,
      @NonNull RoundTextView ivQukaika, @NonNull RelativeLayout layoutCar,
      @NonNull RoundRelativeLayout layoutProject, @NonNull RoundRelativeLayout layoutTitle,
      @NonNull TextView phone, @NonNull TextView project, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleBar titleBar, @NonNull TextView tvCarNumber, @NonNull RoundTextView tvKdbj,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvMaintenance,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNumber, @NonNull RoundTextView tvReplace,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.ivBgPic = ivBgPic;
    this.ivCarIcon = ivCarIcon;
    this.ivPhone = ivPhone;
    this.ivQukaika = ivQukaika;
    this.layoutCar = layoutCar;
    this.layoutProject = layoutProject;
    this.layoutTitle = layoutTitle;
    this.phone = phone;
    this.project = project;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCarNumber = tvCarNumber;
    this.tvKdbj = tvKdbj;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvMaintenance = tvMaintenance;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReplace = tvReplace;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following lines so that bind receives this root rather than the
    // parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_custom_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path can report it. With 21 children the
      // order matters: if tv_name and view are both absent, only tv_name is named.
      id = R.id.car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.iv_bg_pic;
      ShapeableImageView ivBgPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPic == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ShapeableImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      // Assigning to RoundTextView casts the found view, so an iv_phone view of another class
      // throws ClassCastException here instead of breaking out.
      RoundTextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qukaika;
      RoundTextView ivQukaika = ViewBindings.findChildViewById(rootView, id);
      if (ivQukaika == null) {
        break missingId;
      }

      id = R.id.layout_car;
      RelativeLayout layoutCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCar == null) {
        break missingId;
      }

      id = R.id.layout_project;
      RoundRelativeLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RoundRelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_kdbj;
      RoundTextView tvKdbj = ViewBindings.findChildViewById(rootView, id);
      if (tvKdbj == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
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

      id = R.id.tv_replace;
      RoundTextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup; reaching the constructor below means all 21 ids resolved.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root's type is checked by this cast to RelativeLayout only now, after every child
      // lookup has succeeded.
      return new ActivityCustomDetailsBinding((RelativeLayout) rootView, carNumber, ivBgPic,
          ivCarIcon, ivPhone, ivQukaika, layoutCar, layoutProject, layoutTitle, phone, project,
          recyclerView, titleBar, tvCarNumber, tvKdbj, tvLicensePlateNumber, tvMaintenance, tvName,
          tvPhoneNumber, tvReplace, tvTitle, view);
    }
    // id is the one whose lookup returned null, and it becomes a name like <package>:id/view. If
    // that id is absent from these resources, getResourceName throws Resources.NotFoundException
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
