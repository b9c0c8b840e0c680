/*
 * Holds an EditText, a RoundRelativeLayout, a TextView and a RoundTextView of a popup layout
 * rooted at a RoundLinearLayout. Either inflate overload inflates add_technician_popup and passes
 * the root to bind. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class AddTechnicianPopupBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText etTehName;

  @NonNull
  public final RoundRelativeLayout technicianName;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final RoundTextView tvConfirm;

  private AddTechnicianPopupBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EditText etTehName, @NonNull RoundRelativeLayout technicianName,
      @NonNull TextView tvClose, @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.etTehName = etTehName;
    this.technicianName = technicianName;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTechnicianPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the popup root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTechnicianPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // runs and requires parent to be non-null.
    View root = inflater.inflate(R.layout.add_technician_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTechnicianPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failed one. With tv_close missing,
    // et_teh_name and technician_name resolve, id becomes R.id.tv_close, and tv_confirm is never
    // searched.
    missingId: {
      id = R.id.et_teh_name;
      EditText etTehName = ViewBindings.findChildViewById(rootView, id);
      if (etTehName == null) {
        break missingId;
      }

      id = R.id.technician_name;
      RoundRelativeLayout technicianName = ViewBindings.findChildViewById(rootView, id);
      if (technicianName == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; a root of any other class throws ClassCastException
      // here.
      return new AddTechnicianPopupBinding((RoundLinearLayout) rootView, etTehName,
          technicianName, tvClose, tvConfirm);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
