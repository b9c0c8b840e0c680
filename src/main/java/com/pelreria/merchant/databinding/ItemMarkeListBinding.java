/*
 * Holds typed references to the thirteen child views of the item_marke_list layout, resolved once
 * so callers can reach them without repeated lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a root
 * that is already inflated. bind looks up each required child id in a fixed order. Only when every
 * lookup succeeds does it cast the root to RoundLinearLayout and pass everything to the private
 * constructor. Every field is final, so the references stay fixed for the life of the binding.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.FolderTextView;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class ItemMarkeListBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, typed as RoundLinearLayout because bind casts the view it
   * receives to that class; getRoot returns this exact object.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView constructionDesc;

  @NonNull
  public final RoundTextView offer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConstructionDesc;

  @NonNull
  public final TextView tvConstructionTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIsField;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FolderTextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final RoundTextView type;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument; the constructor stores them without further checks.
   */
  private ItemMarkeListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView constructionDesc, @NonNull RoundTextView offer, @NonNull TextView tvAddress,
      @NonNull TextView tvConstructionDesc, @NonNull TextView tvConstructionTime,
      @NonNull TextView tvDistance, @NonNull TextView tvField, @NonNull TextView tvIsField,
      @NonNull TextView tvTime, @NonNull FolderTextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvTypeContent, @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.constructionDesc = constructionDesc;
    this.offer = offer;
    this.tvAddress = tvAddress;
    this.tvConstructionDesc = tvConstructionDesc;
    this.tvConstructionTime = tvConstructionTime;
    this.tvDistance = tvDistance;
    this.tvField = tvField;
    this.tvIsField = tvIsField;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
    this.type = type;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ItemMarkeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the next step decides whether to attach.
    View root = inflater.inflate(R.layout.item_marke_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means freshly inflated roots get the same required-view checks as roots
    // supplied by a caller.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root. Each lookup must succeed before the next one runs.
   * The root must be a RoundLinearLayout, or the cast in the return statement throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemMarkeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups matters only when several views are missing, since it decides
      // which id gets reported.
      id = R.id.construction_desc;
      // findChildViewById returns null when no view under rootView carries this id, and that null
      // triggers the break.
      TextView constructionDesc = ViewBindings.findChildViewById(rootView, id);
      if (constructionDesc == null) {
        break missingId;
      }

      id = R.id.offer;
      RoundTextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_construction_desc;
      TextView tvConstructionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionDesc == null) {
        break missingId;
      }

      id = R.id.tv_construction_time;
      TextView tvConstructionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_is_field;
      TextView tvIsField = ViewBindings.findChildViewById(rootView, id);
      if (tvIsField == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FolderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every constructor argument is
      // non-null.
      return new ItemMarkeListBinding((RoundLinearLayout) rootView, constructionDesc, offer,
          tvAddress, tvConstructionDesc, tvConstructionTime, tvDistance, tvField, tvIsField, tvTime,
          tvTitle, tvType, tvTypeContent, type);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if every
    // view up to tv_construction_time exists but tv_distance does not, id is R.id.tv_distance and
    // getResourceName gives a name of the form package:id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks a required view fail at
    // bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
