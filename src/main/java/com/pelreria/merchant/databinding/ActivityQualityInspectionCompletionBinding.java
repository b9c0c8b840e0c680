/*
 * Gives typed access to the root and the twelve required child views of the
 * activity_quality_inspection_completion layout through final fields. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each child by resource ID in a fixed
 * order and calls the private constructor only after all of them are found. If any lookup comes
 * back null, no holder is made, and the first missing ID is turned into its resource name and
 * thrown as a NullPointerException. The root must be a RelativeLayout, because bind casts it
 * before construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

/**
 * 质检完成
 */
public final class ActivityQualityInspectionCompletionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RoundRelativeLayout layoutJcjl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signTimeTips;

  @NonNull
  public final TextView signTips;

  @NonNull
  public final TextView tipsVehicleCondition;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final RoundTextView tvBack;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final RoundTextView tvZjwc;

  /**
   * Reached only from bind once all twelve lookups succeeded, so every argument is non-null and
   * each field is assigned exactly once.
   */
  private ActivityQualityInspectionCompletionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTop, @NonNull ImageView ivSign,
      @NonNull RoundRelativeLayout layoutJcjl, @NonNull RecyclerView recyclerView,
      @NonNull TextView signTimeTips, @NonNull TextView signTips,
      @NonNull TextView tipsVehicleCondition, @NonNull TopTitleBar titleBar,
      @NonNull RoundTextView tvBack, @NonNull TextView tvSign, @NonNull TextView tvSignTime,
      @NonNull RoundTextView tvZjwc) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.ivSign = ivSign;
    this.layoutJcjl = layoutJcjl;
    this.recyclerView = recyclerView;
    this.signTimeTips = signTimeTips;
    this.signTips = signTips;
    this.tipsVehicleCondition = tipsVehicleCondition;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvSign = tvSign;
    this.tvSignTime = tvSignTime;
    this.tvZjwc = tvZjwc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityInspectionCompletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the view is built standalone, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityInspectionCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // instead of the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_quality_inspection_completion, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityInspectionCompletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call while id
    // still holds the ID just searched. Lookups stop at the first miss, so only one ID is ever
    // reported: if both layout_jcjl and tv_zjwc were absent, the search would end at layout_jcjl,
    // the third lookup, and the message would name it alone.
    missingId: {
      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.layout_jcjl;
      RoundRelativeLayout layoutJcjl = ViewBindings.findChildViewById(rootView, id);
      if (layoutJcjl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_time_tips;
      TextView signTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (signTimeTips == null) {
        break missingId;
      }

      id = R.id.sign_tips;
      TextView signTips = ViewBindings.findChildViewById(rootView, id);
      if (signTips == null) {
        break missingId;
      }

      id = R.id.tips_vehicle_condition;
      TextView tipsVehicleCondition = ViewBindings.findChildViewById(rootView, id);
      if (tipsVehicleCondition == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      RoundTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_zjwc;
      RoundTextView tvZjwc = ViewBindings.findChildViewById(rootView, id);
      if (tvZjwc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityQualityInspectionCompletionBinding((RelativeLayout) rootView, imageTop,
          ivSign, layoutJcjl, recyclerView, signTimeTips, signTips, tipsVehicleCondition, titleBar,
          tvBack, tvSign, tvSignTime, tvZjwc);
    }
    // Only reached through a break, so id is the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
