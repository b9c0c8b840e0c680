/*
 * Binds the item_service layout, whose root is a RoundRelativeLayout, to fourteen typed public
 * fields. inflate builds the view tree and hands it to bind, which looks up each required child by
 * id and creates the binding only when all of them are found. If any lookup fails, bind throws a
 * NullPointerException naming that id. layoutNameBg is not looked up; it is the root itself.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.view.text.TagTextView;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundTextView ivBack;

  @NonNull
  public final RoundTextView ivDelete;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final TextView technician;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RoundTextView tvAssignTechnician;

  @NonNull
  public final TagTextView tvDescribe;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPas;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is ever
   * null.
   */
  private ItemServiceBinding(@NonNull RoundRelativeLayout rootView, @NonNull RoundTextView ivBack,
      @NonNull RoundTextView ivDelete, @NonNull ImageView ivPlus, @NonNull ImageView ivReduce,
      @NonNull RoundRelativeLayout layoutNameBg, @NonNull LinearLayout layoutNum,
      @NonNull TextView technician, @NonNull RelativeLayout title,
      @NonNull RoundTextView tvAssignTechnician, @NonNull TagTextView tvDescribe,
      @NonNull TextView tvNum, @NonNull TextView tvPas, @NonNull TextView tvPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.layoutNameBg = layoutNameBg;
    this.layoutNum = layoutNum;
    this.technician = technician;
    this.title = title;
    this.tvAssignTechnician = tvAssignTechnician;
    this.tvDescribe = tvDescribe;
    this.tvNum = tvNum;
    this.tvPas = tvPas;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while a non-null parent still sets its
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so when a child is missing the exception is thrown after the view
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of the labelled block to the error path, and id still holds the
    // id that failed. For example, if iv_back and iv_delete resolve but iv_plus does not, the
    // message names iv_plus and the remaining ids are never tried.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches beneath rootView and returns null instead of throwing when no
      // descendant has the id.
      RoundTextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      RoundTextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so a root that is not a
      // RoundRelativeLayout throws ClassCastException, not the missing-view error.
      RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

      id = R.id.layout_num;
      LinearLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.technician;
      TextView technician = ViewBindings.findChildViewById(rootView, id);
      if (technician == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_assign_technician;
      RoundTextView tvAssignTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignTechnician == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TagTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pas;
      TextView tvPas = ViewBindings.findChildViewById(rootView, id);
      if (tvPas == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same cast is repeated for the rootView field, so rootView and layoutNameBg end up as
      // one view.
      return new ItemServiceBinding((RoundRelativeLayout) rootView, ivBack, ivDelete, ivPlus,
          ivReduce, layoutNameBg, layoutNum, technician, title, tvAssignTechnician, tvDescribe,
          tvNum, tvPas, tvPrice, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
