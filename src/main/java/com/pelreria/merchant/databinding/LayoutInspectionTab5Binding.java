/*
 * Wraps the inflated layout_inspection_tab5 view tree, a LinearLayout root holding an image view
 * and a text view, and exposes the two children as final fields. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up each child by id in a fixed order and throws
 * if one is missing, so a returned binding always has both references set.
 */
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

public final class LayoutInspectionTab5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView skillsTabImage;

  @NonNull
  public final TextView skillsTabText;

  private LayoutInspectionTab5Binding(@NonNull LinearLayout rootView,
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
  public static LayoutInspectionTab5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and is told not to attach, so bind
   * receives the new root rather than the parent. attachToParent then adds the root explicitly,
   * which needs a non-null parent.
   */
  @NonNull
  public static LayoutInspectionTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inspection_tab5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionTab5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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

      return new LayoutInspectionTab5Binding((LinearLayout) rootView, skillsTabImage,
          skillsTabText);
    }
    // Reached only through a break, so id still holds the lookup that failed; if skills_tab_image
    // is missing, the message ends with its full resource name, the package, ":id/" and
    // "skills_tab_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
