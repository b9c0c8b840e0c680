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
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

/**  Do not edit! */
public final class ItemVerificationBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RoundTextView tvAssociation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final View view;

  private ItemVerificationBinding(@NonNull RoundRelativeLayout rootView, @NonNull TextView date,
      @NonNull RoundRelativeLayout layoutNameBg, @NonNull TextView operator,
      @NonNull TextView store, @NonNull TextView storeName, @NonNull RoundTextView tvAssociation,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvOperator,
      @NonNull TextView tvOrder, @NonNull TextView tvStore, @NonNull View view) {
    this.rootView = rootView;
    this.date = date;
    this.layoutNameBg = layoutNameBg;
    this.operator = operator;
    this.store = store;
    this.storeName = storeName;
    this.tvAssociation = tvAssociation;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvOperator = tvOperator;
    this.tvOrder = tvOrder;
    this.tvStore = tvStore;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_association;
      RoundTextView tvAssociation = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemVerificationBinding((RoundRelativeLayout) rootView, date, layoutNameBg,
          operator, store, storeName, tvAssociation, tvDate, tvMoney, tvOperator, tvOrder, tvStore,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
