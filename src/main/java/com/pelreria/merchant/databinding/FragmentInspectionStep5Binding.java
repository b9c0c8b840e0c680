/*
 * Looks up the 25 views of the fragment_inspection_step5 layout once and holds each in a typed,
 * non-null field, so callers read views through fields instead of searching by id again. Both
 * inflate overloads build the view tree from that layout and pass it to bind, and bind does every
 * lookup. bind can also be called directly on a tree that already exists. It searches in a fixed
 * order, stops at the first id it cannot find, and throws a NullPointerException that names that
 * resource. The private constructor is reached only from bind, so every instance has all fields
 * set and a NestedScrollView as its root.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentInspectionStep5Binding implements ViewBinding {
  /**
   * Top view of the tree. It is the same object bind received, cast to NestedScrollView, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView ivCarIcon;

  @NonNull
  public final ShapeableImageView ivDashboardImage;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCustomerInformationTips;

  @NonNull
  public final TextView tvDashboardTips;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeTips;

  @NonNull
  public final TextView tvExteriorDescription;

  @NonNull
  public final TextView tvExteriorDescriptionTips;

  /**
   * Typed as RecyclerView even though the name starts with tv. bind assigns the tv_exterior_img
   * lookup to this type, so a view of any other class under that id would fail with a
   * ClassCastException at that assignment.
   */
  @NonNull
  public final RecyclerView tvExteriorImg;

  @NonNull
  public final TextView tvExteriorImgTips;

  @NonNull
  public final TextView tvExteriorInspection;

  @NonNull
  public final TextView tvExteriorInspectionTips;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsTips;

  @NonNull
  public final TextView tvInspectionResultsTips;

  @NonNull
  public final TextView tvInteriorDescription;

  @NonNull
  public final TextView tvInteriorDescriptionTips;

  /**
   * Also a RecyclerView despite the tv prefix, and the same type rule applies to the
   * tv_interior_img view in the layout.
   */
  @NonNull
  public final RecyclerView tvInteriorImg;

  @NonNull
  public final TextView tvInteriorImgTips;

  @NonNull
  public final TextView tvInteriorInspection;

  @NonNull
  public final TextView tvInteriorInspectionTips;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvTakeAway;

  @NonNull
  public final TextView tvTakeAwayTips;

  /**
   * Only bind calls this, after checking that every view exists, which is why each field can be
   * declared NonNull. Arguments map one to one onto the fields in declaration order.
   */
  private FragmentInspectionStep5Binding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView ivCarIcon, @NonNull ShapeableImageView ivDashboardImage,
      @NonNull TextView tvCarName, @NonNull TextView tvCustomerInformationTips,
      @NonNull TextView tvDashboardTips, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescribeTips, @NonNull TextView tvExteriorDescription,
      @NonNull TextView tvExteriorDescriptionTips, @NonNull RecyclerView tvExteriorImg,
      @NonNull TextView tvExteriorImgTips, @NonNull TextView tvExteriorInspection,
      @NonNull TextView tvExteriorInspectionTips, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsTips, @NonNull TextView tvInspectionResultsTips,
      @NonNull TextView tvInteriorDescription, @NonNull TextView tvInteriorDescriptionTips,
      @NonNull RecyclerView tvInteriorImg, @NonNull TextView tvInteriorImgTips,
      @NonNull TextView tvInteriorInspection, @NonNull TextView tvInteriorInspectionTips,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvTakeAway,
      @NonNull TextView tvTakeAwayTips) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.ivDashboardImage = ivDashboardImage;
    this.tvCarName = tvCarName;
    this.tvCustomerInformationTips = tvCustomerInformationTips;
    this.tvDashboardTips = tvDashboardTips;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTips = tvDescribeTips;
    this.tvExteriorDescription = tvExteriorDescription;
    this.tvExteriorDescriptionTips = tvExteriorDescriptionTips;
    this.tvExteriorImg = tvExteriorImg;
    this.tvExteriorImgTips = tvExteriorImgTips;
    this.tvExteriorInspection = tvExteriorInspection;
    this.tvExteriorInspectionTips = tvExteriorInspectionTips;
    this.tvGoods = tvGoods;
    this.tvGoodsTips = tvGoodsTips;
    this.tvInspectionResultsTips = tvInspectionResultsTips;
    this.tvInteriorDescription = tvInteriorDescription;
    this.tvInteriorDescriptionTips = tvInteriorDescriptionTips;
    this.tvInteriorImg = tvInteriorImg;
    this.tvInteriorImgTips = tvInteriorImgTips;
    this.tvInteriorInspection = tvInteriorInspection;
    this.tvInteriorInspectionTips = tvInteriorInspectionTips;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvTakeAway = tvTakeAway;
    this.tvTakeAwayTips = tvTakeAwayTips;
  }

  /**
   * Returns the root as NestedScrollView rather than View, so callers need no cast to use
   * scroll-view methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. The root's layout params
   * are therefore built without a parent, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentInspectionStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Passing parent lets
    // LayoutInflater build the root's layout params for that parent type. Attaching separately
    // below keeps the returned view the layout's own root, whereas with attachToRoot true
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_inspection_step5, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so it searches the tree that was just added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if all 25 required children are found below rootView. rootView must be
   * a NestedScrollView, or the cast when the binding is built throws a ClassCastException.
   */
  @NonNull
  public static FragmentInspectionStep5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup, not after. That way, when a lookup returns null and the
      // break runs, id still holds the missing view's id. No lookups after the first missing one
      // are made.
      id = R.id.iv_car_icon;
      // findChildViewById returns null when no view with this id exists below rootView. Its
      // generic result is cast to the declared type when assigned here.
      ShapeableImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_image;
      ShapeableImageView ivDashboardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardImage == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_customer_information_tips;
      TextView tvCustomerInformationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerInformationTips == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_tips;
      TextView tvDashboardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardTips == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_tips;
      TextView tvDescribeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTips == null) {
        break missingId;
      }

      id = R.id.tv_exterior_description;
      TextView tvExteriorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorDescription == null) {
        break missingId;
      }

      id = R.id.tv_exterior_description_tips;
      TextView tvExteriorDescriptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorDescriptionTips == null) {
        break missingId;
      }

      id = R.id.tv_exterior_img;
      RecyclerView tvExteriorImg = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorImg == null) {
        break missingId;
      }

      id = R.id.tv_exterior_img_tips;
      TextView tvExteriorImgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorImgTips == null) {
        break missingId;
      }

      id = R.id.tv_exterior_inspection;
      TextView tvExteriorInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorInspection == null) {
        break missingId;
      }

      id = R.id.tv_exterior_inspection_tips;
      TextView tvExteriorInspectionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorInspectionTips == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_tips;
      TextView tvGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_inspection_results_tips;
      TextView tvInspectionResultsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionResultsTips == null) {
        break missingId;
      }

      id = R.id.tv_interior_description;
      TextView tvInteriorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorDescription == null) {
        break missingId;
      }

      id = R.id.tv_interior_description_tips;
      TextView tvInteriorDescriptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorDescriptionTips == null) {
        break missingId;
      }

      id = R.id.tv_interior_img;
      RecyclerView tvInteriorImg = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorImg == null) {
        break missingId;
      }

      id = R.id.tv_interior_img_tips;
      TextView tvInteriorImgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorImgTips == null) {
        break missingId;
      }

      id = R.id.tv_interior_inspection;
      TextView tvInteriorInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorInspection == null) {
        break missingId;
      }

      id = R.id.tv_interior_inspection_tips;
      TextView tvInteriorInspectionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorInspectionTips == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_take_away;
      TextView tvTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAway == null) {
        break missingId;
      }

      id = R.id.tv_take_away_tips;
      TextView tvTakeAwayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAwayTips == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view. Casting rootView is the last check made
      // before the fields are filled.
      return new FragmentInspectionStep5Binding((NestedScrollView) rootView, ivCarIcon,
          ivDashboardImage, tvCarName, tvCustomerInformationTips, tvDashboardTips, tvDescribe,
          tvDescribeTips, tvExteriorDescription, tvExteriorDescriptionTips, tvExteriorImg,
          tvExteriorImgTips, tvExteriorInspection, tvExteriorInspectionTips, tvGoods, tvGoodsTips,
          tvInspectionResultsTips, tvInteriorDescription, tvInteriorDescriptionTips, tvInteriorImg,
          tvInteriorImgTips, tvInteriorInspection, tvInteriorInspectionTips, tvLicensePlateNumber,
          tvTakeAway, tvTakeAwayTips);
    }
    // Turns the integer id left by the break into its full resource name. For example, if all
    // earlier views were found but tv_goods was absent, id holds R.id.tv_goods and the message
    // ends with a name of the form package:id/tv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and both inflate overloads
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
