/*
 * Wraps title_bar_layout: a ConstraintLayout root holding back and right-side ImageViews, a title
 * TextView, a right-side TextView and a plain View held as line. Both inflate overloads route into
 * bind. bind looks up the five children in a fixed order and builds the holder only when every one
 * is present.
 */
package com.obvarel.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvarel.commonlib.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  private TitleBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull View line, @NonNull TextView title,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.line = line;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached here. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_back, iv_right, line, title, tv_right and stop at the first
    // absent child, so only the earliest missing id is reported. If iv_right and title are both
    // missing, the message names iv_right.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as View, so a view of any type with that id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new TitleBarLayoutBinding((ConstraintLayout) rootView, ivBack, ivRight, line, title,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
