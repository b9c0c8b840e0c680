/*
 * Binds the item_in_line layout and exposes forty view fields: the RoundRelativeLayout root under
 * a second name, plus thirty-nine children found by id. bind looks each child up in a fixed order
 * and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor. The
 * inflate overloads build the tree from the layout and always route through bind, so every
 * instance has passed the same checks.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemInLineBinding implements ViewBinding {
  /**
   * Same object as layoutNameBg; kept private so callers reach it through getRoot.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * A separate view from tvDetection; the two are looked up under the ids detection and
   * tv_detection.
   */
  @NonNull
  public final TextView detection;

  /**
   * Holds a LinearLayout container looked up by id is_delivery, not a flag value.
   */
  @NonNull
  public final LinearLayout isDelivery;

  /**
   * A ShapeableImageView; if the view under iv_car_icon is some other image class, the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivCarIcon;

  /**
   * Typed RelativeLayout, while layoutNotStartedFunction is a LinearLayout; changing either
   * container type in the layout also requires changing the field type here, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutInServiceFunction;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final LinearLayout layoutNotStartedFunction;

  /**
   * A child found under layout_project, distinct from the root RoundRelativeLayout.
   */
  @NonNull
  public final RoundRelativeLayout layoutProject;

  /**
   * project and technician are separate from tvProject and tvTechnician; each pair is bound to
   * different ids.
   */
  @NonNull
  public final TextView project;

  @NonNull
  public final TextView technician;

  @NonNull
  public final TextView tvApointmentTips;

  /**
   * tvBjkd2 and tvHj2 below are distinct views with their own ids, not aliases of tvBjkd and tvHj.
   */
  @NonNull
  public final RoundTextView tvBjkd;

  @NonNull
  public final RoundTextView tvBjkd2;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final RoundTextView tvDayin;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDetection;

  @NonNull
  public final RoundTextView tvDygd;

  @NonNull
  public final RoundTextView tvHj;

  @NonNull
  public final RoundTextView tvHj2;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final TextView tvHourTips;

  @NonNull
  public final RoundTextView tvJcld;

  @NonNull
  public final RoundTextView tvKsfw;

  @NonNull
  public final RoundTextView tvLd;

  @NonNull
  public final TextView tvLdsjTips;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final TextView tvMinuteTips;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvQwjcTime;

  @NonNull
  public final TextView tvSgsjTips2;

  @NonNull
  public final RoundTextView tvSjgd;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTechnician;

  @NonNull
  public final TextView tvWgsjTips;

  @NonNull
  public final TextView tvXdsjTips;

  /**
   * Typed as plain View, so any widget class under the id view satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind after every argument has passed its null check. Many parameters share a
   * type, so a swapped pair would still compile and put the wrong view in a field.
   */
  private ItemInLineBinding(@NonNull RoundRelativeLayout rootView, @NonNull TextView detection,
      @NonNull LinearLayout isDelivery, @NonNull ShapeableImageView ivCarIcon,
      @NonNull RelativeLayout layoutInServiceFunction, @NonNull RoundRelativeLayout layoutNameBg,
      @NonNull LinearLayout layoutNotStartedFunction, @NonNull RoundRelativeLayout layoutProject,
      @NonNull TextView project, @NonNull TextView technician, @NonNull TextView tvApointmentTips,
      @NonNull RoundTextView tvBjkd, @NonNull RoundTextView tvBjkd2, @NonNull TextView tvCarName,
      @NonNull RoundTextView tvDayin, @NonNull TextView tvDelivery, @NonNull TextView tvDetection,
      @NonNull RoundTextView tvDygd, @NonNull RoundTextView tvHj, @NonNull RoundTextView tvHj2,
      @NonNull RoundTextView tvHour, @NonNull TextView tvHourTips, @NonNull RoundTextView tvJcld,
      @NonNull RoundTextView tvKsfw, @NonNull RoundTextView tvLd, @NonNull TextView tvLdsjTips,
      @NonNull TextView tvLeave, @NonNull TextView tvLicensePlateNumber,
      @NonNull RoundTextView tvMinute, @NonNull TextView tvMinuteTips,
      @NonNull TextView tvModelNumber, @NonNull TextView tvNumber, @NonNull TextView tvProject,
      @NonNull TextView tvQwjcTime, @NonNull TextView tvSgsjTips2, @NonNull RoundTextView tvSjgd,
      @NonNull TextView tvState, @NonNull TextView tvTechnician, @NonNull TextView tvWgsjTips,
      @NonNull TextView tvXdsjTips, @NonNull View view) {
    this.rootView = rootView;
    this.detection = detection;
    this.isDelivery = isDelivery;
    this.ivCarIcon = ivCarIcon;
    this.layoutInServiceFunction = layoutInServiceFunction;
    this.layoutNameBg = layoutNameBg;
    this.layoutNotStartedFunction = layoutNotStartedFunction;
    this.layoutProject = layoutProject;
    this.project = project;
    this.technician = technician;
    this.tvApointmentTips = tvApointmentTips;
    this.tvBjkd = tvBjkd;
    this.tvBjkd2 = tvBjkd2;
    this.tvCarName = tvCarName;
    this.tvDayin = tvDayin;
    this.tvDelivery = tvDelivery;
    this.tvDetection = tvDetection;
    this.tvDygd = tvDygd;
    this.tvHj = tvHj;
    this.tvHj2 = tvHj2;
    this.tvHour = tvHour;
    this.tvHourTips = tvHourTips;
    this.tvJcld = tvJcld;
    this.tvKsfw = tvKsfw;
    this.tvLd = tvLd;
    this.tvLdsjTips = tvLdsjTips;
    this.tvLeave = tvLeave;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvMinute = tvMinute;
    this.tvMinuteTips = tvMinuteTips;
    this.tvModelNumber = tvModelNumber;
    this.tvNumber = tvNumber;
    this.tvProject = tvProject;
    this.tvQwjcTime = tvQwjcTime;
    this.tvSgsjTips2 = tvSgsjTips2;
    this.tvSjgd = tvSjgd;
    this.tvState = tvState;
    this.tvTechnician = tvTechnician;
    this.tvWgsjTips = tvWgsjTips;
    this.tvXdsjTips = tvXdsjTips;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and must
    // receive them when added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; false keeps the inflater from attaching, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_in_line, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, root stays attached to parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemInLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return and falls through to the exception, with id
    // holding the id of the first view that was not found.
    missingId: {
      id = R.id.detection;
      // findChildViewById is generic, so the declared variable type fixes the expected class; a
      // view under this id with a different class throws ClassCastException here instead of the
      // missing-view error.
      TextView detection = ViewBindings.findChildViewById(rootView, id);
      if (detection == null) {
        break missingId;
      }

      id = R.id.is_delivery;
      LinearLayout isDelivery = ViewBindings.findChildViewById(rootView, id);
      if (isDelivery == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ShapeableImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.layout_in_service_function;
      RelativeLayout layoutInServiceFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInServiceFunction == null) {
        break missingId;
      }

      // The root is cast in place instead of being looked up, because layoutNameBg is the root. A
      // root that is not a RoundRelativeLayout throws ClassCastException here, and only after the
      // first four lookups have passed.
      RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

      id = R.id.layout_not_started_function;
      LinearLayout layoutNotStartedFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotStartedFunction == null) {
        break missingId;
      }

      id = R.id.layout_project;
      RoundRelativeLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.technician;
      TextView technician = ViewBindings.findChildViewById(rootView, id);
      if (technician == null) {
        break missingId;
      }

      id = R.id.tv_apointment_tips;
      TextView tvApointmentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvApointmentTips == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are absent only the first is
      // reported; for example, with tv_bjkd and tv_hour both absent the message names tv_bjkd, and
      // tv_hour is never reached.
      id = R.id.tv_bjkd;
      RoundTextView tvBjkd = ViewBindings.findChildViewById(rootView, id);
      if (tvBjkd == null) {
        break missingId;
      }

      id = R.id.tv_bjkd2;
      RoundTextView tvBjkd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBjkd2 == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_dayin;
      RoundTextView tvDayin = ViewBindings.findChildViewById(rootView, id);
      if (tvDayin == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      TextView tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_dygd;
      RoundTextView tvDygd = ViewBindings.findChildViewById(rootView, id);
      if (tvDygd == null) {
        break missingId;
      }

      id = R.id.tv_hj;
      RoundTextView tvHj = ViewBindings.findChildViewById(rootView, id);
      if (tvHj == null) {
        break missingId;
      }

      id = R.id.tv_hj2;
      RoundTextView tvHj2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHj2 == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      RoundTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_tips;
      TextView tvHourTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTips == null) {
        break missingId;
      }

      id = R.id.tv_jcld;
      RoundTextView tvJcld = ViewBindings.findChildViewById(rootView, id);
      if (tvJcld == null) {
        break missingId;
      }

      id = R.id.tv_ksfw;
      RoundTextView tvKsfw = ViewBindings.findChildViewById(rootView, id);
      if (tvKsfw == null) {
        break missingId;
      }

      id = R.id.tv_ld;
      RoundTextView tvLd = ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      id = R.id.tv_ldsj_tips;
      TextView tvLdsjTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLdsjTips == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RoundTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_tips;
      TextView tvMinuteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTips == null) {
        break missingId;
      }

      id = R.id.tv_model_number;
      TextView tvModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_qwjc_time;
      TextView tvQwjcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQwjcTime == null) {
        break missingId;
      }

      id = R.id.tv_sgsj_tips2;
      TextView tvSgsjTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSgsjTips2 == null) {
        break missingId;
      }

      id = R.id.tv_sjgd;
      RoundTextView tvSjgd = ViewBindings.findChildViewById(rootView, id);
      if (tvSjgd == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_technician;
      TextView tvTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnician == null) {
        break missingId;
      }

      id = R.id.tv_wgsj_tips;
      TextView tvWgsjTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWgsjTips == null) {
        break missingId;
      }

      id = R.id.tv_xdsj_tips;
      TextView tvXdsjTips = ViewBindings.findChildViewById(rootView, id);
      if (tvXdsjTips == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup; reaching the return below means all thirty-nine children were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; among the TextView and RoundTextView
      // arguments a misplaced name would still compile and bind the wrong view to a field.
      return new ItemInLineBinding((RoundRelativeLayout) rootView, detection, isDelivery, ivCarIcon,
          layoutInServiceFunction, layoutNameBg, layoutNotStartedFunction, layoutProject, project,
          technician, tvApointmentTips, tvBjkd, tvBjkd2, tvCarName, tvDayin, tvDelivery,
          tvDetection, tvDygd, tvHj, tvHj2, tvHour, tvHourTips, tvJcld, tvKsfw, tvLd, tvLdsjTips,
          tvLeave, tvLicensePlateNumber, tvMinute, tvMinuteTips, tvModelNumber, tvNumber, tvProject,
          tvQwjcTime, tvSgsjTips2, tvSjgd, tvState, tvTechnician, tvWgsjTips, tvXdsjTips, view);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
