/*
 * Binds the 26 child views of the activity_generate_work_order layout (title bar, customer area, a
 * list, many price and invoice text views and several rounded buttons) to final typed fields. Each
 * inflate overload inflates the layout and hands the tree to bind. bind checks every id in a fixed
 * order, stops at the first absent one, and otherwise passes all found views to the private
 * constructor. A binding, once built, holds non-null references that never change, so callers can
 * use its fields without null checks.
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
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityGenerateWorkOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which holds because bind casts the root to that class
   * before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundRelativeLayout in this layout, so a view with id bottom of any other class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout bottom;

  @NonNull
  public final RelativeLayout customerInformation;

  @NonNull
  public final TextView discountTips;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceTime;

  /**
   * Declared with the Material components ShapeableImageView class, so the view with this id must
   * be of that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivCarIcon;

  @NonNull
  public final TextView needPayPrice;

  @NonNull
  public final TextView projectPriceTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView totalTips;

  @NonNull
  public final RoundTextView tvAssignTechnician;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final RoundTextView tvInput;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvNeedPayPrice;

  @NonNull
  public final RoundTextView tvPayment;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final TextView tvProjectTips;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  /**
   * Held as a plain View, so any view class carrying this id satisfies bind, and callers get only
   * View methods without a cast of their own.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, which is what keeps every field non-null. Many parameters
   * share the TextView type, so the compiler would not catch two swapped arguments, and the call
   * in bind must list them in exactly this order.
   */
  private ActivityGenerateWorkOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout bottom, @NonNull RelativeLayout customerInformation,
      @NonNull TextView discountTips, @NonNull TextView invoiceNumber, @NonNull TextView invoiceTime,
      @NonNull ShapeableImageView ivCarIcon, @NonNull TextView needPayPrice,
      @NonNull TextView projectPriceTips, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleBar titleBar, @NonNull TextView totalTips,
      @NonNull RoundTextView tvAssignTechnician, @NonNull TextView tvCarName,
      @NonNull TextView tvDiscount, @NonNull RoundTextView tvInput,
      @NonNull TextView tvInvoiceNumber, @NonNull TextView tvInvoiceTime,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvNeedPayPrice,
      @NonNull RoundTextView tvPayment, @NonNull TextView tvProjectPrice,
      @NonNull TextView tvProjectTips, @NonNull RoundTextView tvSubmit, @NonNull TextView tvTips,
      @NonNull TextView tvTotal, @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.customerInformation = customerInformation;
    this.discountTips = discountTips;
    this.invoiceNumber = invoiceNumber;
    this.invoiceTime = invoiceTime;
    this.ivCarIcon = ivCarIcon;
    this.needPayPrice = needPayPrice;
    this.projectPriceTips = projectPriceTips;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.totalTips = totalTips;
    this.tvAssignTechnician = tvAssignTechnician;
    this.tvCarName = tvCarName;
    this.tvDiscount = tvDiscount;
    this.tvInput = tvInput;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvNeedPayPrice = tvNeedPayPrice;
    this.tvPayment = tvPayment;
    this.tvProjectPrice = tvProjectPrice;
    this.tvProjectTips = tvProjectTips;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree stays unattached, and the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // it while still returning the layout's own root, which bind requires. Attaching happens only
    // through addView, and only when requested.
    View root = inflater.inflate(R.layout.activity_generate_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateWorkOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Only one missing id is reported per call, even if several are absent. After that id is
    // present in the layout, the next call reports the next absent one in this order.
    missingId: {
      id = R.id.bottom;
      // The generic lookup is cast to RoundRelativeLayout on assignment, so a view with this id
      // but another class throws ClassCastException instead of breaking out of the block.
      RoundRelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.customer_information;
      RelativeLayout customerInformation = ViewBindings.findChildViewById(rootView, id);
      if (customerInformation == null) {
        break missingId;
      }

      id = R.id.discount_tips;
      TextView discountTips = ViewBindings.findChildViewById(rootView, id);
      if (discountTips == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_time;
      TextView invoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTime == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ShapeableImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.need_pay_price;
      TextView needPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (needPayPrice == null) {
        break missingId;
      }

      id = R.id.project_price_tips;
      TextView projectPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (projectPriceTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_tips;
      TextView totalTips = ViewBindings.findChildViewById(rootView, id);
      if (totalTips == null) {
        break missingId;
      }

      id = R.id.tv_assign_technician;
      RoundTextView tvAssignTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignTechnician == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_input;
      RoundTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_time;
      TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_price;
      TextView tvNeedPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      RoundTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_project_price;
      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_tips;
      TextView tvProjectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the typed lookups above, this one cannot fail a cast, so it breaks out only when no
      // view with this id exists.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded. The root must itself be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ActivityGenerateWorkOrderBinding((RelativeLayout) rootView, bottom,
          customerInformation, discountTips, invoiceNumber, invoiceTime, ivCarIcon, needPayPrice,
          projectPriceTips, recyclerView, titleBar, totalTips, tvAssignTechnician, tvCarName,
          tvDiscount, tvInput, tvInvoiceNumber, tvInvoiceTime, tvLicensePlateNumber, tvNeedPayPrice,
          tvPayment, tvProjectPrice, tvProjectTips, tvSubmit, tvTips, tvTotal, view);
    }
    // id names the lookup that failed. For example, if tv_submit is absent, the 22 earlier lookups
    // succeed and their views are dropped, id equals R.id.tv_submit at the break, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
