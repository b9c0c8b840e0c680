/*
 * Binds the update dialog layout, whose root is a LinearLayout, exposing its progress area,
 * progress bar, three text views and a rounded text view as typed fields. Inflate ends in bind,
 * which looks up all six children by id in a fixed order and builds the binding only when every
 * one is present. A missing child stops the search at once and raises a NullPointerException that
 * names that child's resource id.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundCornerProgressBar;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class ActivityUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the progress bar, kept as a separate field so callers can show or hide the whole
   * progress area as one view.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  /**
   * Uses the project's own rounded progress bar type, so bind's lookup must find a view of this
   * class under progress_bar or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final RoundTextView tvUpdate;

  private ActivityUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutProgress, @NonNull RoundCornerProgressBar progressBar,
      @NonNull TextView tvCancel, @NonNull TextView tvDetail, @NonNull TextView tvInstall,
      @NonNull RoundTextView tvUpdate) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvInstall = tvInstall;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so bind receives the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.activity_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // The first failed lookup breaks out of this block and skips the constructor; for example, if
    // tv_cancel and tv_install are both absent, the message names tv_cancel because it is looked
    // up first.
    missingId: {
      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_update;
      RoundTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Argument order matches the constructor; tvCancel, tvDetail and tvInstall share one type,
      // so misordering them would compile and bind the wrong text views. The root must be a
      // LinearLayout or the cast throws.
      return new ActivityUpdateDialogBinding((LinearLayout) rootView, layoutProgress, progressBar,
          tvCancel, tvDetail, tvInstall, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
