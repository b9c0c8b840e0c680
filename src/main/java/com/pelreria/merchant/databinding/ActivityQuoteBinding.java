/*
 * Wraps the views of the activity_quote layout in one object whose fields point straight at each
 * child view. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up every required child by ID in a fixed order and stops at the first one that is absent; if all
 * are found, it passes them to the private constructor. A binding therefore exists only when every
 * child was found with the expected type, and its references never change afterwards.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityQuoteBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot; it is typed
   * RelativeLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout bottom;

  @NonNull
  public final RelativeLayout customerInformation;

  @NonNull
  public final TextView discountTips;

  /**
   * The only EditText among these fields, so its text can be read back and changed by the user,
   * unlike the TextView fields around it.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceTime;

  /**
   * Declared as the Material ShapeableImageView rather than ImageView, so the lookup in bind
   * throws a ClassCastException if the layout puts a plain ImageView under this ID.
   */
  @NonNull
  public final ShapeableImageView ivCarIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RoundRelativeLayout money;

  @NonNull
  public final TextView needPayPrice;

  @NonNull
  public final ImageView papersDate;

  @NonNull
  public final TextView projectPriceTips;

  @NonNull
  public final TextView qwjcTimeTips;

  /**
   * Only a reference to the list widget; no adapter is attached here, so rows appear only after
   * the code using the binding sets one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rlKehuqueren;

  @NonNull
  public final RoundRelativeLayout rlYouhui;

  @NonNull
  public final TextView signTimeTips;

  @NonNull
  public final TextView signTips;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView totalAmountTips;

  @NonNull
  public final TextView totalTips;

  @NonNull
  public final RoundTextView tvBack;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountsTips;

  @NonNull
  public final RoundTextView tvInput;

  /**
   * 发票编号
   */
  @NonNull
  public final TextView tvInvoiceNumber;

  /**
   * 发票时间
   */
  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvNeedPayPrice;

  @NonNull
  public final TextView tvNoProject;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final TextView tvProjectTips;

  @NonNull
  public final TextView tvQwjcTime;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTemporary;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Receives the root and every child in the same order bind finds them and only stores them; it
   * does no checking of its own and relies on bind having already rejected every null.
   */
  private ActivityQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout bottom, @NonNull RelativeLayout customerInformation,
      @NonNull TextView discountTips, @NonNull EditText etMoney,
      @NonNull TextView invoiceNumber, @NonNull TextView invoiceTime,
      @NonNull ShapeableImageView ivCarIcon, @NonNull ImageView ivSign,
      @NonNull RoundRelativeLayout money, @NonNull TextView needPayPrice,
      @NonNull ImageView papersDate, @NonNull TextView projectPriceTips,
      @NonNull TextView qwjcTimeTips, @NonNull RecyclerView recyclerView,
      @NonNull RoundRelativeLayout rlKehuqueren, @NonNull RoundRelativeLayout rlYouhui,
      @NonNull TextView signTimeTips, @NonNull TextView signTips, @NonNull TopTitleBar titleBar,
      @NonNull TextView totalAmountTips, @NonNull TextView totalTips,
      @NonNull RoundTextView tvBack, @NonNull TextView tvCarName, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountsTips, @NonNull RoundTextView tvInput,
      @NonNull TextView tvInvoiceNumber, @NonNull TextView tvInvoiceTime,
      @NonNull TextView tvLicensePlateNumber, @NonNull TextView tvNeedPayPrice,
      @NonNull TextView tvNoProject, @NonNull TextView tvPlus, @NonNull TextView tvProjectPrice,
      @NonNull TextView tvProjectTips, @NonNull TextView tvQwjcTime, @NonNull TextView tvSign,
      @NonNull TextView tvSignTime, @NonNull RoundTextView tvSubmit, @NonNull TextView tvSymbol,
      @NonNull TextView tvTemporary, @NonNull TextView tvTips, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvUnit, @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.customerInformation = customerInformation;
    this.discountTips = discountTips;
    this.etMoney = etMoney;
    this.invoiceNumber = invoiceNumber;
    this.invoiceTime = invoiceTime;
    this.ivCarIcon = ivCarIcon;
    this.ivSign = ivSign;
    this.money = money;
    this.needPayPrice = needPayPrice;
    this.papersDate = papersDate;
    this.projectPriceTips = projectPriceTips;
    this.qwjcTimeTips = qwjcTimeTips;
    this.recyclerView = recyclerView;
    this.rlKehuqueren = rlKehuqueren;
    this.rlYouhui = rlYouhui;
    this.signTimeTips = signTimeTips;
    this.signTips = signTips;
    this.titleBar = titleBar;
    this.totalAmountTips = totalAmountTips;
    this.totalTips = totalTips;
    this.tvBack = tvBack;
    this.tvCarName = tvCarName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountsTips = tvDiscountsTips;
    this.tvInput = tvInput;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvNeedPayPrice = tvNeedPayPrice;
    this.tvNoProject = tvNoProject;
    this.tvPlus = tvPlus;
    this.tvProjectPrice = tvProjectPrice;
    this.tvProjectTips = tvProjectTips;
    this.tvQwjcTime = tvQwjcTime;
    this.tvSign = tvSign;
    this.tvSignTime = tvSignTime;
    this.tvSubmit = tvSubmit;
    this.tvSymbol = tvSymbol;
    this.tvTemporary = tvTemporary;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call: the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must attach it, for example by handing getRoot to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent is still passed so the inflater can build layout params for the root
    // that suit that parent, and attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_quote, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block used as an early exit: any failed lookup breaks out past the return. The
    // only way to reach the code after the block is through such a break, and id then still holds
    // the ID that failed.
    missingId: {
      // id is set before each lookup and declared outside the block, so after a break it names
      // exactly the view that was not found. Order matters, because only the first absent ID in
      // this sequence is reported. For example, if both et_money and tv_submit are absent, the
      // search stops at et_money and tv_submit is never checked.
      id = R.id.bottom;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this ID throws a ClassCastException instead of producing null.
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

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.money;
      RoundRelativeLayout money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.need_pay_price;
      TextView needPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (needPayPrice == null) {
        break missingId;
      }

      id = R.id.papers_date;
      ImageView papersDate = ViewBindings.findChildViewById(rootView, id);
      if (papersDate == null) {
        break missingId;
      }

      id = R.id.project_price_tips;
      TextView projectPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (projectPriceTips == null) {
        break missingId;
      }

      id = R.id.qwjc_time_tips;
      TextView qwjcTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (qwjcTimeTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_kehuqueren;
      RoundRelativeLayout rlKehuqueren = ViewBindings.findChildViewById(rootView, id);
      if (rlKehuqueren == null) {
        break missingId;
      }

      id = R.id.rl_youhui;
      RoundRelativeLayout rlYouhui = ViewBindings.findChildViewById(rootView, id);
      if (rlYouhui == null) {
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

      id = R.id.title_bar;
      // TopTitleBar and the Round view types come from this app's own view package, so the layout
      // must declare exactly these classes, or subclasses of them, under their IDs.
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_amount_tips;
      TextView totalAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTips == null) {
        break missingId;
      }

      id = R.id.total_tips;
      TextView totalTips = ViewBindings.findChildViewById(rootView, id);
      if (totalTips == null) {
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

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discounts_tips;
      TextView tvDiscountsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsTips == null) {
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

      id = R.id.tv_no_project;
      TextView tvNoProject = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProject == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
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

      id = R.id.tv_qwjc_time;
      TextView tvQwjcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQwjcTime == null) {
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

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_temporary;
      TextView tvTemporary = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporary == null) {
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

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup: reaching the return below means every earlier check passed, so no reference
      // handed to the constructor is null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the top element is a RelativeLayout. A different root class throws a
      // ClassCastException here, after all children were already found. bind can also be called
      // directly on any view, and the same rule applies to that view.
      return new ActivityQuoteBinding((RelativeLayout) rootView, bottom, customerInformation,
          discountTips, etMoney, invoiceNumber, invoiceTime, ivCarIcon, ivSign, money, needPayPrice,
          papersDate, projectPriceTips, qwjcTimeTips, recyclerView, rlKehuqueren, rlYouhui,
          signTimeTips, signTips, titleBar, totalAmountTips, totalTips, tvBack, tvCarName,
          tvDiscount, tvDiscountsTips, tvInput, tvInvoiceNumber, tvInvoiceTime, tvLicensePlateNumber,
          tvNeedPayPrice, tvNoProject, tvPlus, tvProjectPrice, tvProjectTips, tvQwjcTime, tvSign,
          tvSignTime, tvSubmit, tvSymbol, tvTemporary, tvTips, tvTotal, tvTotalAmount, tvUnit, view);
    }
    // getResourceName turns the numeric ID into its full name, so a missing submit button reads as
    // com.pelreria.merchant:id/tv_submit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path; the resolved name is appended to the fixed prefix
    // of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
