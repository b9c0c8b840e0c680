/*
 * Wraps the activity_order_payment layout, a RelativeLayout root with twenty-two children, in a
 * binding with typed fields. The children are buttons, text views, radio buttons, a check box, a
 * radio group, a RecyclerView and a TopTitleBar. Inflation always ends in bind, which finds every
 * child by id in the order written. The constructor runs only once every lookup has returned
 * non-null. If any view is absent, bind throws naming that id, so a layout edit that drops or
 * renames a view fails at bind time and not later on a null field.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityOrderPaymentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the RelativeLayout at the top of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout bottom;

  @NonNull
  public final RoundTextView completePayment;

  @NonNull
  public final RoundTextView glhx;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView keyongyueMoney;

  @NonNull
  public final RoundRelativeLayout layoutHx;

  @NonNull
  public final RoundTextView ljhx;

  @NonNull
  public final RoundTextView notPaid;

  @NonNull
  public final TextView paymentMoney;

  @NonNull
  public final TextView paymentTips;

  @NonNull
  public final TextView rbKeyongyueText;

  /**
   * Typed CheckBox, not RadioButton, so it does not take part in a RadioGroup's single-choice
   * checking the way the rb_ RadioButtons can.
   */
  @NonNull
  public final CheckBox rbKeyongyueYes;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNo22;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain LinearLayout even though its name mirrors rgPaymentMode, which is a
   * RadioGroup. Code using it gets no RadioGroup methods such as check or getCheckedRadioButtonId.
   */
  @NonNull
  public final LinearLayout rgKeyongyuePaymentMode;

  @NonNull
  public final RadioGroup rgPaymentMode;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvHxOrder;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so the twenty-three references are set only from bind, after every lookup has
   * succeeded.
   */
  private ActivityOrderPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout bottom, @NonNull RoundTextView completePayment,
      @NonNull RoundTextView glhx, @NonNull ImageView ivQrCode, @NonNull TextView keyongyueMoney,
      @NonNull RoundRelativeLayout layoutHx, @NonNull RoundTextView ljhx,
      @NonNull RoundTextView notPaid, @NonNull TextView paymentMoney, @NonNull TextView paymentTips,
      @NonNull TextView rbKeyongyueText, @NonNull CheckBox rbKeyongyueYes,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbNo22, @NonNull RadioButton rbYes,
      @NonNull RadioButton rbZfb, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rgKeyongyuePaymentMode, @NonNull RadioGroup rgPaymentMode,
      @NonNull TopTitleBar titleBar, @NonNull TextView tvHxOrder, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.completePayment = completePayment;
    this.glhx = glhx;
    this.ivQrCode = ivQrCode;
    this.keyongyueMoney = keyongyueMoney;
    this.layoutHx = layoutHx;
    this.ljhx = ljhx;
    this.notPaid = notPaid;
    this.paymentMoney = paymentMoney;
    this.paymentTips = paymentTips;
    this.rbKeyongyueText = rbKeyongyueText;
    this.rbKeyongyueYes = rbKeyongyueYes;
    this.rbNo = rbNo;
    this.rbNo22 = rbNo22;
    this.rbYes = rbYes;
    this.rbZfb = rbZfb;
    this.recyclerView = recyclerView;
    this.rgKeyongyuePaymentMode = rgKeyongyuePaymentMode;
    this.rgPaymentMode = rgPaymentMode;
    this.titleBar = titleBar;
    this.tvHxOrder = tvHxOrder;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, the usual call for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The returned view is
    // always the layout's own root, which bind needs to search from.
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Leaving this labelled block by break skips the return, so control only reaches the code
    // after it when a lookup failed.
    missingId: {
      // findChildViewById searches beneath rootView and returns null when nothing has this id. If
      // a view with this id has another class, the cast at this assignment throws
      // ClassCastException before the null check runs.
      id = R.id.bottom;
      RoundLinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.complete_payment;
      RoundTextView completePayment = ViewBindings.findChildViewById(rootView, id);
      if (completePayment == null) {
        break missingId;
      }

      id = R.id.glhx;
      RoundTextView glhx = ViewBindings.findChildViewById(rootView, id);
      if (glhx == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.keyongyue_money;
      TextView keyongyueMoney = ViewBindings.findChildViewById(rootView, id);
      if (keyongyueMoney == null) {
        break missingId;
      }

      id = R.id.layout_hx;
      RoundRelativeLayout layoutHx = ViewBindings.findChildViewById(rootView, id);
      if (layoutHx == null) {
        break missingId;
      }

      id = R.id.ljhx;
      RoundTextView ljhx = ViewBindings.findChildViewById(rootView, id);
      if (ljhx == null) {
        break missingId;
      }

      id = R.id.not_paid;
      RoundTextView notPaid = ViewBindings.findChildViewById(rootView, id);
      if (notPaid == null) {
        break missingId;
      }

      id = R.id.payment_money;
      TextView paymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (paymentMoney == null) {
        break missingId;
      }

      id = R.id.payment_tips;
      TextView paymentTips = ViewBindings.findChildViewById(rootView, id);
      if (paymentTips == null) {
        break missingId;
      }

      id = R.id.rb_keyongyue_text;
      TextView rbKeyongyueText = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyongyueText == null) {
        break missingId;
      }

      id = R.id.rb_keyongyue_yes;
      CheckBox rbKeyongyueYes = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyongyueYes == null) {
        break missingId;
      }

      // Checks run in order, so the first missing view is the one reported. If bottom through
      // rb_keyongyue_yes (twelve views) exist but rb_no does not, id is R.id.rb_no and rb_no22
      // onward are not checked.
      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_no22;
      RadioButton rbNo22 = ViewBindings.findChildViewById(rootView, id);
      if (rbNo22 == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      // This id is looked up by the name recyclerView exactly as the generated R class spells it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_keyongyue_payment_mode;
      LinearLayout rgKeyongyuePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rgKeyongyuePaymentMode == null) {
        break missingId;
      }

      id = R.id.rg_payment_mode;
      RadioGroup rgPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hx_order;
      TextView tvHxOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHxOrder == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only after all twenty-two children are found. The cast throws ClassCastException
      // if the given root is not a RelativeLayout.
      return new ActivityOrderPaymentBinding((RelativeLayout) rootView, bottom, completePayment,
          glhx, ivQrCode, keyongyueMoney, layoutHx, ljhx, notPaid, paymentMoney, paymentTips,
          rbKeyongyueText, rbKeyongyueYes, rbNo, rbNo22, rbYes, rbZfb, recyclerView,
          rgKeyongyuePaymentMode, rgPaymentMode, titleBar, tvHxOrder, tvMoney);
    }
    // id holds the id of the failed lookup, because it is set just before each lookup.
    // getResourceName turns it into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
