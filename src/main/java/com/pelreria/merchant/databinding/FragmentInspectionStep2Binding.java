/*
 * Binds the fragment_inspection_step2 layout to typed fields. Either inflate overload builds the
 * tree and hands it to bind, which looks up five required descendants in a fixed order and only
 * then calls the private constructor. A missing view stops binding with a NullPointerException
 * naming it, and the root must be a RoundRelativeLayout for the final cast to succeed.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentInspectionStep2Binding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RoundRelativeLayout layoutImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsVehicleCondition;

  private FragmentInspectionStep2Binding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ShapeableImageView ivImage,
      @NonNull RoundRelativeLayout layoutImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipsVehicleCondition) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.layoutImage = layoutImage;
    this.recyclerView = recyclerView;
    this.tipsVehicleCondition = tipsVehicleCondition;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout root's layout_ attributes are not turned into layout params,
   * and the result is left unattached.
   */
  @NonNull
  public static FragmentInspectionStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added by an explicit addView
   * rather than by the inflater, which is always told not to attach.
   */
  @NonNull
  public static FragmentInspectionStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspection_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionStep2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn and breaks out on the first one missing.
    int id;
    // Only a break leaves this block without returning, so the lines after it run just on failure,
    // with id set to the last lookup tried; if iv_image and tips_vehicle_condition were both
    // missing, iv_image is reported because it is checked first.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RoundRelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips_vehicle_condition;
      TextView tipsVehicleCondition = ViewBindings.findChildViewById(rootView, id);
      if (tipsVehicleCondition == null) {
        break missingId;
      }

      return new FragmentInspectionStep2Binding((RoundRelativeLayout) rootView, ivCamera, ivImage,
          layoutImage, recyclerView, tipsVehicleCondition);
    }
    // Turns the numeric id into its full resource name for the message, so the error shows the
    // id's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
