/*
 * Binds the activity_capture layout to a holder with the same six children as
 * ActivityBindmachineBinding: the preview SurfaceView, the ViewfinderView, the back ImageView, the
 * title TextView and the capturePhoto and tvManualInput RoundTextViews. Both inflate overloads end
 * in bind, which resolves children in the order capture_photo, iv_back, preview_view,
 * top_title_bar_tv, tv_manual_input, view_finder_view and stops at the first one absent. The
 * fields are final and set once in the private constructor, so a holder either has every view or
 * is never created.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.qrcode.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView capturePhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView topTitleBarTv;

  @NonNull
  public final RoundTextView tvManualInput;

  @NonNull
  public final ViewfinderView viewFinderView;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView capturePhoto, @NonNull ImageView ivBack,
      @NonNull SurfaceView previewView, @NonNull TextView topTitleBarTv,
      @NonNull RoundTextView tvManualInput, @NonNull ViewfinderView viewFinderView) {
    this.rootView = rootView;
    this.capturePhoto = capturePhoto;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.topTitleBarTv = topTitleBarTv;
    this.tvManualInput = tvManualInput;
    this.viewFinderView = viewFinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      // Adding the root here rather than through the inflater keeps a single path into bind,
      // whether or not the root is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    missingId: {
      // If both capture_photo and view_finder_view were absent, only capture_photo would be
      // reported, since this lookup comes first and breaks out of the block.
      id = R.id.capture_photo;
      RoundTextView capturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (capturePhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.top_title_bar_tv;
      TextView topTitleBarTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBarTv == null) {
        break missingId;
      }

      id = R.id.tv_manual_input;
      RoundTextView tvManualInput = ViewBindings.findChildViewById(rootView, id);
      if (tvManualInput == null) {
        break missingId;
      }

      id = R.id.view_finder_view;
      ViewfinderView viewFinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderView == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null. The root cast fails if the layout's
      // top view is not a RelativeLayout.
      return new ActivityCaptureBinding((RelativeLayout) rootView, capturePhoto, ivBack,
          previewView, topTitleBarTv, tvManualInput, viewFinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
