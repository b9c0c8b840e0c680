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

/**  Do not edit! */
public final class ItemTechnicianSelectBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final TextView tvName;

  private ItemTechnicianSelectBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout layoutNameBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutNameBg = layoutNameBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechnicianSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnicianSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_technician_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnicianSelectBinding bind(@NonNull View rootView) {
    RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTechnicianSelectBinding((RoundRelativeLayout) rootView, layoutNameBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
