/*
 * Wraps the views of the activity_new_vehicle layout in one object so screen code can reach them
 * as typed fields instead of looking them up by id. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind finds every required child by id, in a fixed
 * order, and returns a binding only if all of them are present. If any is absent, it throws and
 * names the first missing id. The instance holds no state beyond these final references, all into
 * the single tree under the root RelativeLayout returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

/**
 * Immutable holder: all fields are final and set once by the private constructor. Instances come
 * only from bind, directly or through inflate, so each one matches a tree that passed every
 * lookup.
 */
public final class ActivityNewVehicleBinding implements ViewBinding {
  /**
   * The root the binding was made from. bind casts it to RelativeLayout, so the layout's top
   * element must be that class or construction fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null. bind returns only after every lookup found a
   * view, so callers can use the fields without null checks.
   */
  @NonNull
  public final TextView annualReviewDueTips;

  /**
   * Declared as the app's RoundLinearLayout rather than a platform layout. The lookup result is
   * cast to this type on assignment, so the layout must use this class for the bottom id.
   */
  @NonNull
  public final RoundLinearLayout bottom;

  @NonNull
  public final EditText etCourse;

  @NonNull
  public final EditText etInsuranceCarriers;

  @NonNull
  public final EditText etLicensePlate;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemarks;

  /**
   * The EditText fields accept user input. Text read from them reflects the current state of the
   * live views, not a copy taken at bind time.
   */
  @NonNull
  public final EditText etVin;

  @NonNull
  public final TextView insuranceExpirationTips;

  @NonNull
  public final ImageView ivAnnualReviewDue;

  @NonNull
  public final ImageView ivInsuranceExpiration;

  /**
   * The three layout* fields are RelativeLayout containers found by id. They let callers act on a
   * whole row, for example its visibility or clicks, rather than on one child view.
   */
  @NonNull
  public final RelativeLayout layoutLicensePlate;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutVin;

  @NonNull
  public final ImageView papersDate;

  @NonNull
  public final TextView papersDateTips;

  /**
   * Typed as the app's TopTitleBar. A view of another class under the title_bar id makes bind
   * throw a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvAnnualReviewDue;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvCcrq;

  @NonNull
  public final TextView tvCcrqAsterisk;

  /**
   * Despite the tv prefix, the fields ending in Name (tvCcrqName, tvClppName, tvColorName,
   * tvCxzdjName, tvNianfenName, tvYydhName, tvZwsName) are EditText. Go by the declared type, not
   * the prefix, when reading or writing them.
   */
  @NonNull
  public final EditText tvCcrqName;

  @NonNull
  public final TextView tvClpp;

  @NonNull
  public final TextView tvClppAsterisk;

  @NonNull
  public final EditText tvClppName;

  @NonNull
  public final TextView tvClppYydhsk;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorAsterisk;

  @NonNull
  public final EditText tvColorName;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCxzdj;

  @NonNull
  public final TextView tvCxzdjAsterisk;

  @NonNull
  public final EditText tvCxzdjName;

  @NonNull
  public final TextView tvInsuranceCarriers;

  @NonNull
  public final TextView tvInsuranceExpiration;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateAsterisk;

  @NonNull
  public final TextView tvLpScanIt;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelAsterisk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNianfen;

  @NonNull
  public final TextView tvNianfenAsterisk;

  @NonNull
  public final EditText tvNianfenName;

  @NonNull
  public final TextView tvPapersDate;

  @NonNull
  public final TextView tvPhoneAsterisk;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRemarks;

  /**
   * A RoundTextView rather than a plain TextView. As with bottom, the layout must declare this
   * class for tv_save, or the cast in bind fails.
   */
  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinAsterisk;

  @NonNull
  public final TextView tvVinQueren;

  @NonNull
  public final TextView tvVinScanIt;

  @NonNull
  public final TextView tvYydh;

  @NonNull
  public final EditText tvYydhName;

  @NonNull
  public final TextView tvZws;

  @NonNull
  public final TextView tvZwsAsterisk;

  @NonNull
  public final EditText tvZwsName;

  /**
   * Private, so bind is the only caller. The parameter order must match the argument order of the
   * call at the end of bind exactly. Swapping two arguments of the same type would compile but
   * bind the wrong views.
   */
  private ActivityNewVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView annualReviewDueTips, @NonNull RoundLinearLayout bottom,
      @NonNull EditText etCourse, @NonNull EditText etInsuranceCarriers,
      @NonNull EditText etLicensePlate, @NonNull EditText etModel, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRemarks, @NonNull EditText etVin,
      @NonNull TextView insuranceExpirationTips, @NonNull ImageView ivAnnualReviewDue,
      @NonNull ImageView ivInsuranceExpiration, @NonNull RelativeLayout layoutLicensePlate,
      @NonNull RelativeLayout layoutPhone, @NonNull RelativeLayout layoutVin,
      @NonNull ImageView papersDate, @NonNull TextView papersDateTips,
      @NonNull TopTitleBar titleBar, @NonNull TextView tvAnnualReviewDue,
      @NonNull TextView tvAsterisk, @NonNull TextView tvCcrq, @NonNull TextView tvCcrqAsterisk,
      @NonNull EditText tvCcrqName, @NonNull TextView tvClpp, @NonNull TextView tvClppAsterisk,
      @NonNull EditText tvClppName, @NonNull TextView tvClppYydhsk, @NonNull TextView tvColor,
      @NonNull TextView tvColorAsterisk, @NonNull EditText tvColorName, @NonNull TextView tvCourse,
      @NonNull TextView tvCxzdj, @NonNull TextView tvCxzdjAsterisk, @NonNull EditText tvCxzdjName,
      @NonNull TextView tvInsuranceCarriers, @NonNull TextView tvInsuranceExpiration,
      @NonNull TextView tvKm, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvLicensePlateAsterisk, @NonNull TextView tvLpScanIt,
      @NonNull TextView tvModel, @NonNull TextView tvModelAsterisk, @NonNull TextView tvName,
      @NonNull TextView tvNianfen, @NonNull TextView tvNianfenAsterisk,
      @NonNull EditText tvNianfenName, @NonNull TextView tvPapersDate,
      @NonNull TextView tvPhoneAsterisk, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvRemarks, @NonNull RoundTextView tvSave, @NonNull TextView tvVin,
      @NonNull TextView tvVinAsterisk, @NonNull TextView tvVinQueren,
      @NonNull TextView tvVinScanIt, @NonNull TextView tvYydh, @NonNull EditText tvYydhName,
      @NonNull TextView tvZws, @NonNull TextView tvZwsAsterisk, @NonNull EditText tvZwsName) {
    // Plain reference assignments with no checks; non-nullness rests entirely on bind having
    // verified each view first.
    this.rootView = rootView;
    this.annualReviewDueTips = annualReviewDueTips;
    this.bottom = bottom;
    this.etCourse = etCourse;
    this.etInsuranceCarriers = etInsuranceCarriers;
    this.etLicensePlate = etLicensePlate;
    this.etModel = etModel;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemarks = etRemarks;
    this.etVin = etVin;
    this.insuranceExpirationTips = insuranceExpirationTips;
    this.ivAnnualReviewDue = ivAnnualReviewDue;
    this.ivInsuranceExpiration = ivInsuranceExpiration;
    this.layoutLicensePlate = layoutLicensePlate;
    this.layoutPhone = layoutPhone;
    this.layoutVin = layoutVin;
    this.papersDate = papersDate;
    this.papersDateTips = papersDateTips;
    this.titleBar = titleBar;
    this.tvAnnualReviewDue = tvAnnualReviewDue;
    this.tvAsterisk = tvAsterisk;
    this.tvCcrq = tvCcrq;
    this.tvCcrqAsterisk = tvCcrqAsterisk;
    this.tvCcrqName = tvCcrqName;
    this.tvClpp = tvClpp;
    this.tvClppAsterisk = tvClppAsterisk;
    this.tvClppName = tvClppName;
    this.tvClppYydhsk = tvClppYydhsk;
    this.tvColor = tvColor;
    this.tvColorAsterisk = tvColorAsterisk;
    this.tvColorName = tvColorName;
    this.tvCourse = tvCourse;
    this.tvCxzdj = tvCxzdj;
    this.tvCxzdjAsterisk = tvCxzdjAsterisk;
    this.tvCxzdjName = tvCxzdjName;
    this.tvInsuranceCarriers = tvInsuranceCarriers;
    this.tvInsuranceExpiration = tvInsuranceExpiration;
    this.tvKm = tvKm;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateAsterisk = tvLicensePlateAsterisk;
    this.tvLpScanIt = tvLpScanIt;
    this.tvModel = tvModel;
    this.tvModelAsterisk = tvModelAsterisk;
    this.tvName = tvName;
    this.tvNianfen = tvNianfen;
    this.tvNianfenAsterisk = tvNianfenAsterisk;
    this.tvNianfenName = tvNianfenName;
    this.tvPapersDate = tvPapersDate;
    this.tvPhoneAsterisk = tvPhoneAsterisk;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRemarks = tvRemarks;
    this.tvSave = tvSave;
    this.tvVin = tvVin;
    this.tvVinAsterisk = tvVinAsterisk;
    this.tvVinQueren = tvVinQueren;
    this.tvVinScanIt = tvVinScanIt;
    this.tvYydh = tvYydh;
    this.tvYydhName = tvYydhName;
    this.tvZws = tvZws;
    this.tvZwsAsterisk = tvZwsAsterisk;
    this.tvZwsName = tvZwsName;
  }

  /**
   * Returns the same root bind received, typed as RelativeLayout, which is what a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root stands alone. With no parent to
    // generate layout params from, the root's own layout_* attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attachToRoot false even when attachment is wanted. LayoutInflater
    // returns the parent instead of the new root when attaching, and bind needs the new root.
    // Passing the parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_new_vehicle, parent, false);
    // Attachment is done by hand after inflating. A true attachToParent therefore needs a non-null
    // parent; with a null parent, addView throws a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, not only a tree produced by inflate.
   * This allows binding a layout that was inflated elsewhere, such as by setContentView.
   */
  @NonNull
  public static ActivityNewVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, skipping the return.
    // Control reaches the throw only with id still holding the id whose lookup returned null. The
    // return inside the block is the only path that produces a binding.
    missingId: {
      id = R.id.annual_review_due_tips;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of the wrong class under this id throws ClassCastException rather than reaching the
      // null check.
      TextView annualReviewDueTips = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewDueTips == null) {
        // Stops at the first absent view. Later ids are not checked, so with several views missing
        // only the first one in this order is reported.
        break missingId;
      }

      id = R.id.bottom;
      // Lookups run in the same order as the fields, sorted by id name. That order decides which
      // missing view is reported when more than one is absent.
      RoundLinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_course;
      EditText etCourse = ViewBindings.findChildViewById(rootView, id);
      if (etCourse == null) {
        break missingId;
      }

      id = R.id.et_insurance_carriers;
      EditText etInsuranceCarriers = ViewBindings.findChildViewById(rootView, id);
      if (etInsuranceCarriers == null) {
        break missingId;
      }

      id = R.id.et_license_plate;
      EditText etLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (etLicensePlate == null) {
        break missingId;
      }

      id = R.id.et_model;
      EditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.insurance_expiration_tips;
      TextView insuranceExpirationTips = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpirationTips == null) {
        break missingId;
      }

      id = R.id.iv_annual_review_due;
      ImageView ivAnnualReviewDue = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnualReviewDue == null) {
        break missingId;
      }

      id = R.id.iv_insurance_expiration;
      ImageView ivInsuranceExpiration = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceExpiration == null) {
        break missingId;
      }

      id = R.id.layout_license_plate;
      RelativeLayout layoutLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicensePlate == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_vin;
      RelativeLayout layoutVin = ViewBindings.findChildViewById(rootView, id);
      if (layoutVin == null) {
        break missingId;
      }

      id = R.id.papers_date;
      ImageView papersDate = ViewBindings.findChildViewById(rootView, id);
      if (papersDate == null) {
        break missingId;
      }

      id = R.id.papers_date_tips;
      TextView papersDateTips = ViewBindings.findChildViewById(rootView, id);
      if (papersDateTips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup fails the same way for TopTitleBar as for platform types: null means the id is
      // absent, and a wrong class throws during assignment.
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_annual_review_due;
      TextView tvAnnualReviewDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualReviewDue == null) {
        break missingId;
      }

      id = R.id.tv_asterisk;
      TextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_ccrq;
      TextView tvCcrq = ViewBindings.findChildViewById(rootView, id);
      if (tvCcrq == null) {
        break missingId;
      }

      id = R.id.tv_ccrq_asterisk;
      TextView tvCcrqAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvCcrqAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_ccrq_name;
      // Stored as EditText even though the id starts with tv_. The layout element for tv_ccrq_name
      // must be an EditText or a subclass of it.
      EditText tvCcrqName = ViewBindings.findChildViewById(rootView, id);
      if (tvCcrqName == null) {
        break missingId;
      }

      id = R.id.tv_clpp;
      TextView tvClpp = ViewBindings.findChildViewById(rootView, id);
      if (tvClpp == null) {
        break missingId;
      }

      id = R.id.tv_clpp_asterisk;
      TextView tvClppAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvClppAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_clpp_name;
      EditText tvClppName = ViewBindings.findChildViewById(rootView, id);
      if (tvClppName == null) {
        break missingId;
      }

      id = R.id.tv_clpp_yydhsk;
      TextView tvClppYydhsk = ViewBindings.findChildViewById(rootView, id);
      if (tvClppYydhsk == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_asterisk;
      TextView tvColorAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvColorAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_color_name;
      EditText tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_cxzdj;
      TextView tvCxzdj = ViewBindings.findChildViewById(rootView, id);
      if (tvCxzdj == null) {
        break missingId;
      }

      id = R.id.tv_cxzdj_asterisk;
      TextView tvCxzdjAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvCxzdjAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_cxzdj_name;
      EditText tvCxzdjName = ViewBindings.findChildViewById(rootView, id);
      if (tvCxzdjName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_carriers;
      TextView tvInsuranceCarriers = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCarriers == null) {
        break missingId;
      }

      id = R.id.tv_insurance_expiration;
      TextView tvInsuranceExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExpiration == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_asterisk;
      TextView tvLicensePlateAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_lp_scan_it;
      TextView tvLpScanIt = ViewBindings.findChildViewById(rootView, id);
      if (tvLpScanIt == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_asterisk;
      TextView tvModelAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvModelAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nianfen;
      TextView tvNianfen = ViewBindings.findChildViewById(rootView, id);
      if (tvNianfen == null) {
        break missingId;
      }

      id = R.id.tv_nianfen_asterisk;
      TextView tvNianfenAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvNianfenAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_nianfen_name;
      EditText tvNianfenName = ViewBindings.findChildViewById(rootView, id);
      if (tvNianfenName == null) {
        break missingId;
      }

      id = R.id.tv_papers_date;
      TextView tvPapersDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPapersDate == null) {
        break missingId;
      }

      id = R.id.tv_phone_asterisk;
      TextView tvPhoneAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // The last custom-typed lookup. Like bottom and titleBar, it depends on the layout naming
      // the app's own view class.
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_vin_asterisk;
      TextView tvVinAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvVinAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_vin_queren;
      TextView tvVinQueren = ViewBindings.findChildViewById(rootView, id);
      if (tvVinQueren == null) {
        break missingId;
      }

      id = R.id.tv_vin_scan_it;
      TextView tvVinScanIt = ViewBindings.findChildViewById(rootView, id);
      if (tvVinScanIt == null) {
        break missingId;
      }

      id = R.id.tv_yydh;
      TextView tvYydh = ViewBindings.findChildViewById(rootView, id);
      if (tvYydh == null) {
        break missingId;
      }

      id = R.id.tv_yydh_name;
      EditText tvYydhName = ViewBindings.findChildViewById(rootView, id);
      if (tvYydhName == null) {
        break missingId;
      }

      id = R.id.tv_zws;
      TextView tvZws = ViewBindings.findChildViewById(rootView, id);
      if (tvZws == null) {
        break missingId;
      }

      id = R.id.tv_zws_asterisk;
      TextView tvZwsAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvZwsAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_zws_name;
      // The final check. Passing it means all sixty child views were found, so the construction
      // below cannot receive a null.
      EditText tvZwsName = ViewBindings.findChildViewById(rootView, id);
      if (tvZwsName == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A root that is not a
      // RelativeLayout therefore fails after the child checks pass, with a ClassCastException
      // instead of the missing-view message.
      return new ActivityNewVehicleBinding((RelativeLayout) rootView, annualReviewDueTips, bottom,
          etCourse, etInsuranceCarriers, etLicensePlate, etModel, etName, etPhone, etRemarks,
          etVin, insuranceExpirationTips, ivAnnualReviewDue, ivInsuranceExpiration,
          layoutLicensePlate, layoutPhone, layoutVin, papersDate, papersDateTips, titleBar,
          tvAnnualReviewDue, tvAsterisk, tvCcrq, tvCcrqAsterisk, tvCcrqName, tvClpp, tvClppAsterisk,
          tvClppName, tvClppYydhsk, tvColor, tvColorAsterisk, tvColorName, tvCourse, tvCxzdj,
          tvCxzdjAsterisk, tvCxzdjName, tvInsuranceCarriers, tvInsuranceExpiration, tvKm,
          tvLicensePlate, tvLicensePlateAsterisk, tvLpScanIt, tvModel, tvModelAsterisk, tvName,
          tvNianfen, tvNianfenAsterisk, tvNianfenName, tvPapersDate, tvPhoneAsterisk,
          tvPhoneNumber, tvRemarks, tvSave, tvVin, tvVinAsterisk, tvVinQueren, tvVinScanIt, tvYydh,
          tvYydhName, tvZws, tvZwsAsterisk, tvZwsName);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form. For example,
    // if et_course were absent, the message would end with the app package followed by
    // :id/et_course.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the id name appended, so a crash log shows which
    // layout element is missing without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
