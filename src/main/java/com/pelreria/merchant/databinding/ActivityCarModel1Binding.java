/*
 * Wraps the activity_car_model1 layout in a holder of final references: a RelativeLayout root with
 * a RoundRelativeLayout, a RecyclerView and a TopTitleBar. inflate produces the view tree, and
 * bind looks up the three children by id. bind returns the holder only when all three are present
 * and otherwise throws with the missing id's resource name.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityCarModel1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleBar titleBar;

  private ActivityCarModel1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout layoutNameBg, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutNameBg = layoutNameBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which is the same object that inflate may have added to
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityCarModel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // Attachment, if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_model1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModel1Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    missingId: {
      // The lookup order layout_name_bg, recyclerView, title_bar decides which id is named when
      // several are missing.
      id = R.id.layout_name_bg;
      RoundRelativeLayout layoutNameBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameBg == null) {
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

      // The RecyclerView is returned as found, with no adapter or layout manager set here.
      return new ActivityCarModel1Binding((RelativeLayout) rootView, layoutNameBg, recyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
