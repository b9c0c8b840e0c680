/*
 * Binds the report screen's layout to typed fields. inflate builds the view without attaching it,
 * adds it to the parent on request, and passes it to bind. bind looks up the phone field, title
 * bar and submit button in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

/**
 * Binding for activity_report, with a RelativeLayout root.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull TopTitleBar titleBar, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path names the view that failed.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes a RelativeLayout root.
      return new ActivityReportBinding((RelativeLayout) rootView, etPhone, titleBar, tvSubmit);
    }
    // Turns the failed int id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
