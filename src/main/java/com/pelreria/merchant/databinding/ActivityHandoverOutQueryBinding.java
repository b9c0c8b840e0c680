/*
 * Binds the views of the activity_handover_out_query layout to typed fields. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also wrap a root that is
 * already inflated. bind looks up eleven required children in a fixed order and builds the
 * instance only when each is found. Otherwise it reports the resource name of the first id that is
 * absent. The fields are final and are set once by the private constructor.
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
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityHandoverOutQueryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All view fields are non-null, since the constructor runs only after bind found every view.
   */
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RoundRelativeLayout layoutJcjl;

  @NonNull
  public final RoundLinearLayout layoutNextText;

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
  public final RoundTextView tvJcld;

  @NonNull
  public final TextView tvSignTime;

  /**
   * Private so that instances come only from bind, after every lookup succeeded.
   */
  private ActivityHandoverOutQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSign, @NonNull RoundRelativeLayout layoutJcjl,
      @NonNull RoundLinearLayout layoutNextText, @NonNull RecyclerView recyclerView,
      @NonNull TextView signTimeTips, @NonNull TextView signTips,
      @NonNull TextView tipsVehicleCondition, @NonNull TopTitleBar titleBar,
      @NonNull RoundTextView tvBack, @NonNull RoundTextView tvJcld, @NonNull TextView tvSignTime) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.layoutJcjl = layoutJcjl;
    this.layoutNextText = layoutNextText;
    this.recyclerView = recyclerView;
    this.signTimeTips = signTimeTips;
    this.signTips = signTips;
    this.tipsVehicleCondition = tipsVehicleCondition;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvJcld = tvJcld;
    this.tvSignTime = tvSignTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityHandoverOutQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverOutQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; the parent only
    // supplies layout params before the explicit addView below.
    View root = inflater.inflate(R.layout.activity_handover_out_query, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failing bind leaves the root already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order, so when several views are absent the error names the earliest
   * in this sequence.
   */
  @NonNull
  public static ActivityHandoverOutQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it pointing at the view that was not
      // found.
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

      id = R.id.layout_next_text;
      RoundLinearLayout layoutNextText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextText == null) {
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

      id = R.id.tv_jcld;
      RoundTextView tvJcld = ViewBindings.findChildViewById(rootView, id);
      if (tvJcld == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; a root that is not a RelativeLayout fails
      // the cast with ClassCastException.
      return new ActivityHandoverOutQueryBinding((RelativeLayout) rootView, ivSign, layoutJcjl,
          layoutNextText, recyclerView, signTimeTips, signTips, tipsVehicleCondition, titleBar,
          tvBack, tvJcld, tvSignTime);
    }
    // Turns the numeric id into its package:type/entry name; if layout_next_text were the first
    // absent view, the message would end with id/layout_next_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
