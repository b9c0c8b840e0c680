/*
 * Gives typed access to the root, a top RelativeLayout, a RecyclerView and a title view of the
 * vehicle_information_popup layout. Unlike the other popup bindings here, whose root is a
 * RoundRelativeLayout, this root is a plain RelativeLayout, and getRoot returns that type. Inflate
 * creates the tree and bind resolves the three children before the binding is built.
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

public final class VehicleInformationPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private VehicleInformationPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInformationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInformationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root itself, which bind then
    // searches; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_information_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInformationPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This ID is recyclerView in camel case, unlike its snake-case neighbours, so it must match
      // the layout's id exactly or bind reports it as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here
      // even when all three children were found.
      return new VehicleInformationPopupBinding((RelativeLayout) rootView, layoutTop, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
