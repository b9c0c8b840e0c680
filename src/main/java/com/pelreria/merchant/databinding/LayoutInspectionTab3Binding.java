package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;

/**  Do not edit! */
public final class LayoutInspectionTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView skillsTabImage;

  @NonNull
  public final TextView skillsTabText;

  private LayoutInspectionTab3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView skillsTabImage, @NonNull TextView skillsTabText) {
    this.rootView = rootView;
    this.skillsTabImage = skillsTabImage;
    this.skillsTabText = skillsTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inspection_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionTab3Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.skills_tab_image;
      ImageView skillsTabImage = ViewBindings.findChildViewById(rootView, id);
      if (skillsTabImage == null) {
        break missingId;
      }

      id = R.id.skills_tab_text;
      TextView skillsTabText = ViewBindings.findChildViewById(rootView, id);
      if (skillsTabText == null) {
        break missingId;
      }

      return new LayoutInspectionTab3Binding((LinearLayout) rootView, skillsTabImage,
          skillsTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
