/*
 * Binds the views of the fragment_inspection_step1 layout to typed fields so callers skip their
 * own lookups. Either inflate overload builds the view tree and passes it to bind, which finds
 * eleven required descendants of a RoundRelativeLayout root before calling the private
 * constructor. bind can also wrap a tree inflated elsewhere. Every reference is final, so an
 * instance never changes once bind returns.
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
import com.pelreria.merchant.adapter.view.RoundTextView;

/**
 * Each public field is non-null once built, because bind throws before construction whenever a
 * lookup fails.
 */
public final class FragmentInspectionStep1Binding implements ViewBinding {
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
  public final RoundTextView tvEngine1;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final RoundTextView tvNicks;

  @NonNull
  public final View view;

  private FragmentInspectionStep1Binding(@NonNull RoundRelativeLayout rootView,
      @NonNull EditText etDescriptive, @NonNull RoundRelativeLayout layoutDes,
      @NonNull LinearLayout layoutOldPiece, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgLineThickness,
      @NonNull RoundTextView tvEngine1, @NonNull TextView tvGoods, @NonNull RoundTextView tvNicks,
      @NonNull View view) {
    this.rootView = rootView;
    this.etDescriptive = etDescriptive;
    this.layoutDes = layoutDes;
    this.layoutOldPiece = layoutOldPiece;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recyclerView = recyclerView;
    this.rgLineThickness = rgLineThickness;
    this.tvEngine1 = tvEngine1;
    this.tvGoods = tvGoods;
    this.tvNicks = tvNicks;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to RoundRelativeLayout, so callers can use the root's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the layout's root are dropped and nothing is attached.
   */
  @NonNull
  public static FragmentInspectionStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. The root is
   * added by hand when attachToParent is true, which then needs a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentInspectionStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspection_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RoundRelativeLayout, as the constructor call casts it, and lookups search
   * only its descendants, not rootView itself.
   */
  @NonNull
  public static FragmentInspectionStep1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn and breaks out on the first one missing.
    int id;
    // A successful pass returns from inside this block, so the lines after it run only after a
    // break, with id still holding the resource id that was not found.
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

      id = R.id.tv_engine1;
      RoundTextView tvEngine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine1 == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_nicks;
      RoundTextView tvNicks = ViewBindings.findChildViewById(rootView, id);
      if (tvNicks == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentInspectionStep1Binding((RoundRelativeLayout) rootView, etDescriptive,
          layoutDes, layoutOldPiece, rbNo, rbYes, recyclerView, rgLineThickness, tvEngine1, tvGoods,
          tvNicks, view);
    }
    // The message carries the full package:type/entry name; if rb_no and tv_goods were both
    // absent, the break at rb_no comes first and only rb_no is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
