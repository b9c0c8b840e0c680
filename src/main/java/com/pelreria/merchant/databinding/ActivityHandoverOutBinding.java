/*
 * Binds the views of the activity_handover_out layout to typed fields so callers can reach them
 * without looking them up by id. Callers use either inflate overload, which inflates the layout
 * and passes the root to bind, or call bind on a view that is already inflated. bind looks up
 * sixteen required children in a fixed order and builds the instance only when every one is found.
 * Otherwise it throws with the resource name of the first id that was not found. The fields are
 * final, so an instance keeps the views it was built with.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityHandoverOutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it, so the layout root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once built, because the constructor is reached only after
   * bind has found each view, so callers need no null checks.
   */
  @NonNull
  public final EditText etHfgzFristJgTt;

  @NonNull
  public final EditText etHfgzTt;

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
  public final TextView tvHfgz;

  @NonNull
  public final TextView tvHfgzFristjg;

  @NonNull
  public final RoundTextView tvJcld;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityHandoverOutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etHfgzFristJgTt, @NonNull EditText etHfgzTt, @NonNull ImageView imageTop,
      @NonNull ImageView ivSign, @NonNull RoundRelativeLayout layoutJcjl,
      @NonNull RecyclerView recyclerView, @NonNull TextView signTimeTips,
      @NonNull TextView signTips, @NonNull TextView tipsVehicleCondition,
      @NonNull TopTitleBar titleBar, @NonNull RoundTextView tvBack, @NonNull TextView tvHfgz,
      @NonNull TextView tvHfgzFristjg, @NonNull RoundTextView tvJcld, @NonNull TextView tvSign,
      @NonNull TextView tvSignTime) {
    this.rootView = rootView;
    this.etHfgzFristJgTt = etHfgzFristJgTt;
    this.etHfgzTt = etHfgzTt;
    this.imageTop = imageTop;
    this.ivSign = ivSign;
    this.layoutJcjl = layoutJcjl;
    this.recyclerView = recyclerView;
    this.signTimeTips = signTimeTips;
    this.signTips = signTips;
    this.tipsVehicleCondition = tipsVehicleCondition;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvHfgz = tvHfgz;
    this.tvHfgzFristjg = tvHfgzFristjg;
    this.tvJcld = tvJcld;
    this.tvSign = tvSign;
    this.tvSignTime = tvSignTime;
  }

  /**
   * Returns the same object bind received, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityHandoverOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the inflated root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_handover_out, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws, the root stays added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each required id, then wraps them; the order of the
   * lookups decides which id the error names when several are missing.
   */
  @NonNull
  public static ActivityHandoverOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup, so at any break id holds exactly the id that failed.
      id = R.id.et_hfgz_frist_jg_tt;
      EditText etHfgzFristJgTt = ViewBindings.findChildViewById(rootView, id);
      if (etHfgzFristJgTt == null) {
        break missingId;
      }

      id = R.id.et_hfgz_tt;
      EditText etHfgzTt = ViewBindings.findChildViewById(rootView, id);
      if (etHfgzTt == null) {
        break missingId;
      }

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

      id = R.id.tv_hfgz;
      TextView tvHfgz = ViewBindings.findChildViewById(rootView, id);
      if (tvHfgz == null) {
        break missingId;
      }

      id = R.id.tv_hfgz_fristjg;
      TextView tvHfgzFristjg = ViewBindings.findChildViewById(rootView, id);
      if (tvHfgzFristjg == null) {
        break missingId;
      }

      id = R.id.tv_jcld;
      RoundTextView tvJcld = ViewBindings.findChildViewById(rootView, id);
      if (tvJcld == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityHandoverOutBinding((RelativeLayout) rootView, etHfgzFristJgTt, etHfgzTt,
          imageTop, ivSign, layoutJcjl, recyclerView, signTimeTips, signTips, tipsVehicleCondition,
          titleBar, tvBack, tvHfgz, tvHfgzFristjg, tvJcld, tvSign, tvSignTime);
    }
    // getResourceName gives the package:type/entry form; for example, if tv_back is the first
    // missing view, the message ends with id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
