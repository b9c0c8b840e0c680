/*
 * Holds typed references to the views of the item_custom layout: a RoundRelativeLayout root, also
 * exposed as layoutNameBg, plus twelve required children. These include a ShapeableImageView, a
 * RoundRelativeLayout, several TextViews and a plain View. inflate builds the layout detached,
 * adds it to the parent only when asked and hands the root to bind. bind walks the child ids in a
 * fixed order and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it did not find.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCustomBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the received view, so the layout's top element must be a
   * RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView detection;

  @NonNull
  public final ShapeableImageView ivCarIcon;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final RoundRelativeLayout layoutProject;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final View view;

  /**
   * Private. Only bind calls it, after all lookups have succeeded.
   */
  private ItemCustomBinding(@NonNull RoundRelativeLayout rootView, @NonNull TextView detection,
      @NonNull ShapeableImageView ivCarIcon, @NonNull RoundRelativeLayout layoutNameBg,
      @NonNull RoundRelativeLayout layoutProject, @NonNull TextView phone,
      @NonNull TextView project, @NonNull TextView tvCarName,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvMaintenance,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvVin, @NonNull View view) {
    this.rootView = rootView;
    this.detection = detection;
    this.ivCarIcon = ivCarIcon;
    this.layoutNameBg = layoutNameBg;
    this.layoutProject = layoutProject;
    this.phone = phone;
    this.project = project;
    this.tvCarName = tvCarName;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvMaintenance = tvMaintenance;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVin = tvVin;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root instead of the parent. The
    // parent still sets the root's layout parameters, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is detection, iv_car_icon, then the remaining ids from layout_project to view. If
    // iv_car_icon and tv_vin were both missing, iv_car_icon would be reported.
    missingId: {
      id = R.id.detection;
      TextView detection = ViewBindings.findChildViewById(rootView, id);
      if (detection == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ShapeableImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById only searches below the root. id is
      // left unchanged here, so this step can never be the one reported.
      RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

      id = R.id.layout_project;
      RoundRelativeLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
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

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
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

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so the layout may use any view class under this id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCustomBinding((RoundRelativeLayout) rootView, detection, ivCarIcon,
          layoutNameBg, layoutProject, phone, project, tvCarName, tvLicensePlateNumber,
          tvMaintenance, tvName, tvPhoneNumber, tvVin, view);
    }
    // getResourceName turns the numeric id held at the break into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
