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
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

/**  Do not edit! */
public final class ItemStoreMarkeListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView offer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConstructionTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIsField;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final RoundTextView type;

  private ItemStoreMarkeListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView offer, @NonNull TextView tvAddress,
      @NonNull TextView tvConstructionTime, @NonNull TextView tvDistance,
      @NonNull TextView tvField, @NonNull TextView tvIsField, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvTypeContent,
      @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.offer = offer;
    this.tvAddress = tvAddress;
    this.tvConstructionTime = tvConstructionTime;
    this.tvDistance = tvDistance;
    this.tvField = tvField;
    this.tvIsField = tvIsField;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
    this.type = type;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreMarkeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMarkeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_marke_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreMarkeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.offer;
      RoundTextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_construction_time;
      TextView tvConstructionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_is_field;
      TextView tvIsField = ViewBindings.findChildViewById(rootView, id);
      if (tvIsField == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemStoreMarkeListBinding((RoundLinearLayout) rootView, offer, tvAddress,
          tvConstructionTime, tvDistance, tvField, tvIsField, tvTime, tvTitle, tvType,
          tvTypeContent, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
