/*
 * Gives typed access to the activity_bindmachine layout: a RelativeLayout root holding a
 * SurfaceView preview, a ViewfinderView, a title TextView, a back ImageView and two RoundTextView
 * actions. inflate builds the tree and hands it to bind. bind looks up all six children in a fixed
 * order and either returns a holder whose fields are final and non-null or throws on the first
 * absent id. The ids and field types match ActivityCaptureBinding; only the layout resource that
 * gets inflated differs.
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

public final class ActivityBindmachineBinding implements ViewBinding {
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

  private ActivityBindmachineBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBindmachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindmachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true the next lines add it,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bindmachine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindmachineBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can name the exact child that was
      // missing.
      id = R.id.capture_photo;
      // findChildViewById returns a View typed to the receiving variable. A view with this id but
      // of another class therefore throws ClassCastException on assignment instead of reaching the
      // null check.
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

      return new ActivityBindmachineBinding((RelativeLayout) rootView, capturePhoto, ivBack,
          previewView, topTitleBarTv, tvManualInput, viewFinderView);
    }
    // getResourceName turns the int id into a readable name such as <package>:id/capture_photo. An
    // id unknown to these resources would raise Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
