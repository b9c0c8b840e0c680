/*
 * Holds typed references to seventeen views under a RelativeLayout root, among them a ZXingView, a
 * SurfaceView, a ProgressBar, a title bar and several text and image views. Either inflate
 * overload inflates the activity_workench layout and passes the root to bind. bind finds each
 * required child by id in a fixed order and hands them all to the private constructor. A missing
 * child stops bind with a NullPointerException naming its resource.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;
import com.pelreria.merchant.adapter.view.ocrcode.ZXingView;

/**
 * Instances only come from bind, so every public field refers to a view that was present in the
 * layout when bind ran.
 */
public final class ActivityWorkenchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout bottom;

  @NonNull
  public final ImageView ivPhotograph;

  @NonNull
  public final RelativeLayout layoutScan;

  @NonNull
  public final RelativeLayout layoutScanType;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView numberplate;

  @NonNull
  public final ZXingView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvLicense;

  /**
   * Declared as ImageView to match the cast bind applies to the tv_lighting lookup; changing that
   * view's class in the layout means changing it here too.
   */
  @NonNull
  public final ImageView tvLighting;

  @NonNull
  public final RoundTextView tvManualInput;

  @NonNull
  public final RoundTextView tvPhoto;

  @NonNull
  public final ImageView tvUpper;

  @NonNull
  public final TextView tvVin2;

  @NonNull
  public final TextView tvVin3;

  /**
   * The argument order must match the constructor call at the end of bind, one argument per
   * lookup.
   */
  private ActivityWorkenchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout bottom, @NonNull ImageView ivPhotograph,
      @NonNull RelativeLayout layoutScan, @NonNull RelativeLayout layoutScanType,
      @NonNull LinearLayout loading, @NonNull TextView numberplate,
      @NonNull ZXingView previewView, @NonNull ProgressBar progressBar,
      @NonNull SurfaceView surfaceView, @NonNull TopTitleBar titleBar, @NonNull TextView tvLicense,
      @NonNull ImageView tvLighting, @NonNull RoundTextView tvManualInput,
      @NonNull RoundTextView tvPhoto, @NonNull ImageView tvUpper, @NonNull TextView tvVin2,
      @NonNull TextView tvVin3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivPhotograph = ivPhotograph;
    this.layoutScan = layoutScan;
    this.layoutScanType = layoutScanType;
    this.loading = loading;
    this.numberplate = numberplate;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.titleBar = titleBar;
    this.tvLicense = tvLicense;
    this.tvLighting = tvLighting;
    this.tvManualInput = tvManualInput;
    this.tvPhoto = tvPhoto;
    this.tvUpper = tvUpper;
    this.tvVin2 = tvVin2;
    this.tvVin3 = tvVin3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_workench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkenchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seventeen lookups run in field order, and each writes id before searching, so a break
    // leaves id naming the view not found. For example, with preview_view missing, the six lookups
    // before it succeed, id holds R.id.preview_view, and the exception names it even if tv_vin3 is
    // also absent.
    missingId: {
      id = R.id.bottom;
      RoundLinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_photograph;
      ImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      RelativeLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.layout_scan_type;
      RelativeLayout layoutScanType = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanType == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.numberplate;
      TextView numberplate = ViewBindings.findChildViewById(rootView, id);
      if (numberplate == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // The generic result is cast to ZXingView on assignment, so a different view class under
      // preview_view throws ClassCastException instead of reaching the break.
      ZXingView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_lighting;
      ImageView tvLighting = ViewBindings.findChildViewById(rootView, id);
      if (tvLighting == null) {
        break missingId;
      }

      id = R.id.tv_manual_input;
      RoundTextView tvManualInput = ViewBindings.findChildViewById(rootView, id);
      if (tvManualInput == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      RoundTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_upper;
      ImageView tvUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvUpper == null) {
        break missingId;
      }

      id = R.id.tv_vin2;
      TextView tvVin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVin2 == null) {
        break missingId;
      }

      id = R.id.tv_vin3;
      TextView tvVin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVin3 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new ActivityWorkenchBinding((RelativeLayout) rootView, bottom, ivPhotograph,
          layoutScan, layoutScanType, loading, numberplate, previewView, progressBar, surfaceView,
          titleBar, tvLicense, tvLighting, tvManualInput, tvPhoto, tvUpper, tvVin2, tvVin3);
    }
    // getResourceName yields the package:type/entry form of the id, which makes the message
    // identify the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
