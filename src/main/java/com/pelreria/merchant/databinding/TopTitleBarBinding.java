/*
 * Binds the top_title_bar view tree, a RelativeLayout root holding a date block, an inner title
 * bar layout, a left icon, a title text, a dates text, an initiate label and a right-hand text.
 * inflate creates the tree and passes its root to bind. bind resolves seven children by id in
 * field order and throws naming the first one absent. The root itself fills two slots, rootView
 * and topTitleBarRelative, so getRoot() and that field return the same object.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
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
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class TopTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final ImageView topTitleBarLeftIv;

  /**
   * Holds the root view, not a child: bind assigns the cast root here, so no id lookup backs this
   * field.
   */
  @NonNull
  public final RelativeLayout topTitleBarRelative;

  @NonNull
  public final TextView topTitleBarTv;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final RoundTextView tvInitiate;

  @NonNull
  public final TextView tvTitleBarRight;

  private TopTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout layoutDate, @NonNull RelativeLayout layoutTitleBar,
      @NonNull ImageView topTitleBarLeftIv, @NonNull RelativeLayout topTitleBarRelative,
      @NonNull TextView topTitleBarTv, @NonNull TextView tvDates,
      @NonNull RoundTextView tvInitiate, @NonNull TextView tvTitleBarRight) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.layoutTitleBar = layoutTitleBar;
    this.topTitleBarLeftIv = topTitleBarLeftIv;
    this.topTitleBarRelative = topTitleBarRelative;
    this.topTitleBarTv = topTitleBarTv;
    this.tvDates = tvDates;
    this.tvInitiate = tvInitiate;
    this.tvTitleBarRight = tvTitleBarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, so bind receives the title bar root;
   * attachToParent adds it afterwards and then requires a non-null parent.
   */
  @NonNull
  public static TopTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_date;
      RoundLinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.top_title_bar_left_iv;
      ImageView topTitleBarLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBarLeftIv == null) {
        break missingId;
      }

      // Placed in field order between lookups; the cast never yields null, so it cannot break out
      // of the block, but a root that is not a RelativeLayout throws ClassCastException here
      // before top_title_bar_tv and the later ids are checked.
      RelativeLayout topTitleBarRelative = (RelativeLayout) rootView;

      id = R.id.top_title_bar_tv;
      TextView topTitleBarTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBarTv == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_initiate;
      RoundTextView tvInitiate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiate == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_right;
      TextView tvTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarRight == null) {
        break missingId;
      }

      return new TopTitleBarBinding((RelativeLayout) rootView, layoutDate, layoutTitleBar,
          topTitleBarLeftIv, topTitleBarRelative, topTitleBarTv, tvDates, tvInitiate,
          tvTitleBarRight);
    }
    // Example: with tv_dates absent, checks pass through top_title_bar_tv, break at tv_dates, and
    // the message names tv_dates; tv_initiate and tv_title_bar_right are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
