package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;

/**  Do not edit! */
public final class ItemVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNameBg;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  private ItemVehicleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNameBg, @NonNull TextView tvLicensePlateNumber,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.layoutNameBg = layoutNameBg;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    RelativeLayout layoutNameBg = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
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

      return new ItemVehicleInfoBinding((RelativeLayout) rootView, layoutNameBg,
          tvLicensePlateNumber, tvName, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
