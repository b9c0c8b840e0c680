/*
 * Binds the fragment_inspection_step4 layout, whose root is a RoundRelativeLayout, to nine typed
 * child references. inflate builds the tree and always delegates to bind. bind checks each
 * required descendant in turn, and the private constructor runs only when all were found, so a
 * missing view surfaces as a NullPointerException naming its id rather than as a null field later.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;

/**
 * Fields are set once by the constructor and never reassigned; their non-null annotation holds
 * because bind rejects any absent view first.
 */
public final class FragmentInspectionStep4Binding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final EditText etDescriptive;

  @NonNull
  public final RoundRelativeLayout layoutDes;

  @NonNull
  public final LinearLayout layoutOldPiece;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgLineThickness;

  @NonNull
  public final TextView tipsVehicleCondition;

  @NonNull
  public final TextView tvTips;

  private FragmentInspectionStep4Binding(@NonNull RoundRelativeLayout rootView,
      @NonNull EditText etDescriptive, @NonNull RoundRelativeLayout layoutDes,
      @NonNull LinearLayout layoutOldPiece, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgLineThickness,
      @NonNull TextView tipsVehicleCondition, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etDescriptive = etDescriptive;
    this.layoutDes = layoutDes;
    this.layoutOldPiece = layoutOldPiece;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recyclerView = recyclerView;
    this.rgLineThickness = rgLineThickness;
    this.tipsVehicleCondition = tipsVehicleCondition;
    this.tvTips = tvTips;
  }

  /**
   * Gives back the stored root as RoundRelativeLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching, so root
   * layout_ attributes have no container to apply to.
   */
  @NonNull
  public static FragmentInspectionStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added with
   * parent.addView, so that case needs a non-null parent or it fails with a NullPointerException.
   */
  @NonNull
  public static FragmentInspectionStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspection_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these ids, whether inflated here or elsewhere, but the final cast
   * requires rootView itself to be a RoundRelativeLayout.
   */
  @NonNull
  public static FragmentInspectionStep4Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn and breaks out on the first one missing.
    int id;
    // Every failed lookup breaks to the same exit while id keeps the value just tried, so the code
    // after the block knows which view was absent without extra state.
    missingId: {
      id = R.id.et_descriptive;
      EditText etDescriptive = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptive == null) {
        break missingId;
      }

      id = R.id.layout_des;
      RoundRelativeLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_old_piece;
      LinearLayout layoutOldPiece = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPiece == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_line_thickness;
      RadioGroup rgLineThickness = ViewBindings.findChildViewById(rootView, id);
      if (rgLineThickness == null) {
        break missingId;
      }

      id = R.id.tips_vehicle_condition;
      TextView tipsVehicleCondition = ViewBindings.findChildViewById(rootView, id);
      if (tipsVehicleCondition == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentInspectionStep4Binding((RoundRelativeLayout) rootView, etDescriptive,
          layoutDes, layoutOldPiece, rbNo, rbYes, recyclerView, rgLineThickness,
          tipsVehicleCondition, tvTips);
    }
    // getResourceName expands the integer id into its package:type/entry form; with layout_des and
    // rg_line_thickness both missing, layout_des is reached first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
