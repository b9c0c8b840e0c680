/*
 * Binds the layout_round_corner_progress_bar view tree, whose LinearLayout root also fills the
 * background slot, and exposes the progress holder and the two progress layers as fields. inflate
 * creates the tree and passes its root to bind. bind casts the root, finds the three children by
 * id in order and throws naming the first one absent, so a binding exists only when every child
 * was found.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;

public final class LayoutRoundCornerProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of a looked-up child, so
   * getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutProgressHolder;

  @NonNull
  public final LinearLayout layoutSecondaryProgress;

  private LayoutRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutProgress,
      @NonNull RelativeLayout layoutProgressHolder,
      @NonNull LinearLayout layoutSecondaryProgress) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.layoutProgress = layoutProgress;
    this.layoutProgressHolder = layoutProgressHolder;
    this.layoutSecondaryProgress = layoutSecondaryProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the new root, not the parent; when
   * attachToParent is true the root is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_round_corner_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutRoundCornerProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    LinearLayout layoutBackground = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_progress_holder;
      RelativeLayout layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHolder == null) {
        break missingId;
      }

      id = R.id.layout_secondary_progress;
      LinearLayout layoutSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryProgress == null) {
        break missingId;
      }

      return new LayoutRoundCornerProgressBarBinding((LinearLayout) rootView, layoutBackground,
          layoutProgress, layoutProgressHolder, layoutSecondaryProgress);
    }
    // Example: with layout_progress present but layout_progress_holder absent, the block breaks at
    // the second check and the message names layout_progress_holder; layout_secondary_progress is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
