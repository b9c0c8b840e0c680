/*
 * Holds typed references to the views of the withdrawal layout, whose root is a LinearLayout.
 * Either inflate overload inflates that layout and hands the root to bind. bind looks up eleven
 * required child views by id in a fixed order and builds the holder through the private
 * constructor. If any lookup comes back empty, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled holder.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBound;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final RoundTextView tvUnbound;

  @NonNull
  public final TextView tvWithdrawalBalance;

  @NonNull
  public final TextView tvWithdrawalMethod;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableBalance, @NonNull EditText etBalance, @NonNull TextView tips,
      @NonNull TopTitleBar titleBar, @NonNull TextView tvAll, @NonNull TextView tvBound,
      @NonNull RoundTextView tvSubmit, @NonNull RoundTextView tvUnbound,
      @NonNull TextView tvWithdrawalBalance, @NonNull TextView tvWithdrawalMethod,
      @NonNull View view) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.etBalance = etBalance;
    this.tips = tips;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvBound = tvBound;
    this.tvSubmit = tvSubmit;
    this.tvUnbound = tvUnbound;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
    this.tvWithdrawalMethod = tvWithdrawalMethod;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting the parent
    // supply layout params; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if tv_submit is absent, the six lookups before it succeed, id holds
    // R.id.tv_submit, and only that id is reported even if later views are also missing.
    missingId: {
      id = R.id.available_balance;
      // findChildViewById returns an unchecked generic type, so a view of another class under this
      // id fails here with ClassCastException rather than coming back null.
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.et_balance;
      EditText etBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bound;
      TextView tvBound = ViewBindings.findChildViewById(rootView, id);
      if (tvBound == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unbound;
      RoundTextView tvUnbound = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbound == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_balance;
      TextView tvWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_method;
      TextView tvWithdrawalMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMethod == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; calling bind on any other kind
      // of view throws.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, availableBalance, etBalance,
          tips, titleBar, tvAll, tvBound, tvSubmit, tvUnbound, tvWithdrawalBalance,
          tvWithdrawalMethod, view);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
