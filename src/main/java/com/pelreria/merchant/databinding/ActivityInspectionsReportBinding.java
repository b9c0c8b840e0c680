/*
 * Binds the layout activity_inspections_report to typed view references, so screen code can reach
 * each view without doing its own lookups. You get an instance from one of the two inflate
 * methods, which build the view tree and pass its root to bind, or by calling bind directly on a
 * tree that already exists. bind looks up twenty-nine views by id in a fixed order and passes
 * them, with the root, to the private constructor. If an id is not found, bind throws an exception
 * naming the first missing id. Every reference is final and is set once, in the constructor.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityInspectionsReportBinding implements ViewBinding {
  /**
   * Holds the root of the inflated or bound tree and is exposed through getRoot. bind casts the
   * incoming root to this type, so a layout whose top view is not a RelativeLayout fails there
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below points to the view that bind finds under the root by the id matching
   * the field's name. None can be null, because bind throws before construction if any lookup
   * comes back empty.
   */
  @NonNull
  public final ShapeableImageView ivCarIcon;

  @NonNull
  public final ShapeableImageView ivDashboardImage;

  @NonNull
  public final RoundRelativeLayout layoutInfo;

  @NonNull
  public final RoundLinearLayout layoutNextText;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final RoundTextView tvBack;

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
   * Private, so instances come only from bind, which has already found every argument. It only
   * stores the references and does no checking of its own.
   */
  private ActivityInspectionsReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivCarIcon, @NonNull ShapeableImageView ivDashboardImage,
      @NonNull RoundRelativeLayout layoutInfo, @NonNull RoundLinearLayout layoutNextText,
      @NonNull TopTitleBar titleBar, @NonNull RoundTextView tvBack, @NonNull TextView tvCarName,
      @NonNull TextView tvCustomerInformationTips, @NonNull TextView tvDashboardTips,
      @NonNull TextView tvDescribe, @NonNull TextView tvDescribeTips,
      @NonNull TextView tvExteriorDescription, @NonNull TextView tvExteriorDescriptionTips,
      @NonNull RecyclerView tvExteriorImg, @NonNull TextView tvExteriorImgTips,
      @NonNull TextView tvExteriorInspection, @NonNull TextView tvExteriorInspectionTips,
      @NonNull TextView tvGoods, @NonNull TextView tvGoodsTips,
      @NonNull TextView tvInspectionResultsTips, @NonNull TextView tvInteriorDescription,
      @NonNull TextView tvInteriorDescriptionTips, @NonNull RecyclerView tvInteriorImg,
      @NonNull TextView tvInteriorImgTips, @NonNull TextView tvInteriorInspection,
      @NonNull TextView tvInteriorInspectionTips, @NonNull TextView tvLicensePlateNumber,
      @NonNull TextView tvTakeAway, @NonNull TextView tvTakeAwayTips) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.ivDashboardImage = ivDashboardImage;
    this.layoutInfo = layoutInfo;
    this.layoutNextText = layoutNextText;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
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
   * Returns the root that bind received; when the instance was built through inflate, this is the
   * freshly inflated top view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root is
   * detached and its layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityInspectionsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityInspectionsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the parent's
    // type. Always giving false for attach means the inflater returns the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_inspections_report, parent, false);
    // The root is added after inflation but before bind runs, so if a view is missing the
    // exception is thrown with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it came from inflate or not. Example: if
   * iv_car_icon is found but iv_dashboard_image is not, the break leaves id at
   * R.id.iv_dashboard_image, the remaining twenty-seven ids are never checked, and the error names
   * only that one.
   */
  @NonNull
  public static ActivityInspectionsReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The block can only be left by a break or by its final return, so every break lands on the
    // error path after it and only a full set of lookups reaches the constructor.
    missingId: {
      id = R.id.iv_car_icon;
      // findChildViewById returns the found view typed as this local variable, so a view of
      // another class under this id fails here with ClassCastException rather than with the
      // missing-view error.
      ShapeableImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_image;
      ShapeableImageView ivDashboardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardImage == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RoundRelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_next_text;
      RoundLinearLayout layoutNextText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextText == null) {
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

      // Reached only when all twenty-nine lookups succeeded. The arguments must follow the
      // constructor's parameter order, since many neighbours share the TextView type and a swap
      // between them would still compile.
      return new ActivityInspectionsReportBinding((RelativeLayout) rootView, ivCarIcon,
          ivDashboardImage, layoutInfo, layoutNextText, titleBar, tvBack, tvCarName,
          tvCustomerInformationTips, tvDashboardTips, tvDescribe, tvDescribeTips,
          tvExteriorDescription, tvExteriorDescriptionTips, tvExteriorImg, tvExteriorImgTips,
          tvExteriorInspection, tvExteriorInspectionTips, tvGoods, tvGoodsTips,
          tvInspectionResultsTips, tvInteriorDescription, tvInteriorDescriptionTips, tvInteriorImg,
          tvInteriorImgTips, tvInteriorInspection, tvInteriorInspectionTips, tvLicensePlateNumber,
          tvTakeAway, tvTakeAwayTips);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into its full package, type and entry name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message carries only the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
