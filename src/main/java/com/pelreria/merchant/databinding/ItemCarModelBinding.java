/*
 * Holds typed references to the views of the item_car_model layout, alongside a required TextView.
 * Its RelativeLayout root is exposed both through getRoot() and as layoutNameBg. inflate creates
 * the layout, attaches it only on request and passes the root to bind. bind throws a
 * NullPointerException naming tv_name if that child is absent.
 */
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

public final class ItemCarModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNameBg;

  @NonNull
  public final TextView tvName;

  private ItemCarModelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNameBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutNameBg = layoutNameBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // layoutNameBg is the root view itself, taken by a cast rather than a lookup because
      // findChildViewById skips the root. No id is set here, so a failure can only report tv_name.
      RelativeLayout layoutNameBg = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same object goes into both rootView and layoutNameBg.
      return new ItemCarModelBinding(layoutNameBg, layoutNameBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
