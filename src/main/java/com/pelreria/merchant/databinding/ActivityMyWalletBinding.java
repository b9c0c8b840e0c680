/*
 * Binds the wallet screen: a RelativeLayout root with five amount and balance text views, three
 * RelativeLayout rows, a RecyclerView, a TopTitleBar, two rounded views and one plain View.
 * inflate creates the layout and hands its root to bind. bind checks all thirteen children in a
 * fixed order and returns a binding whose fields are all set, or throws NullPointerException
 * naming the first id it could not find. The binding only stores references; adapters, listeners
 * and text are left to callers.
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

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canExtractAmount;

  @NonNull
  public final RelativeLayout layoutWithdrawableBalance;

  @NonNull
  public final RelativeLayout layoutWithdrawal;

  @NonNull
  public final RelativeLayout layoutWithdrawalAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvRevenueFlow;

  @NonNull
  public final RoundTextView tvTx;

  @NonNull
  public final TextView tvWithdrawableBalance;

  /**
   * Typed only as View, so callers get no widget-specific methods; it is the child whose id is
   * view, not the root.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView waitExtractAmount;

  @NonNull
  public final RoundRelativeLayout wallet;

  /**
   * Private, so every instance comes from bind with all fourteen references, the root plus
   * thirteen children, non-null.
   */
  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canExtractAmount, @NonNull RelativeLayout layoutWithdrawableBalance,
      @NonNull RelativeLayout layoutWithdrawal, @NonNull RelativeLayout layoutWithdrawalAmount,
      @NonNull RecyclerView recyclerView, @NonNull TopTitleBar titleBar,
      @NonNull TextView tvExtract, @NonNull TextView tvRevenueFlow, @NonNull RoundTextView tvTx,
      @NonNull TextView tvWithdrawableBalance, @NonNull View view,
      @NonNull TextView waitExtractAmount,
      @NonNull RoundRelativeLayout wallet) {
    this.rootView = rootView;
    this.canExtractAmount = canExtractAmount;
    this.layoutWithdrawableBalance = layoutWithdrawableBalance;
    this.layoutWithdrawal = layoutWithdrawal;
    this.layoutWithdrawalAmount = layoutWithdrawalAmount;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvExtract = tvExtract;
    this.tvRevenueFlow = tvRevenueFlow;
    this.tvTx = tvTx;
    this.tvWithdrawableBalance = tvWithdrawableBalance;
    this.view = view;
    this.waitExtractAmount = waitExtractAmount;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the wallet root, which bind needs; attaching to
    // parent, when asked, is done by addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the child that was missing.
    // For example, if recyclerView is absent, the four lookups before it succeed and the message
    // names recyclerView.
    missingId: {
      id = R.id.can_extract_amount;
      TextView canExtractAmount = ViewBindings.findChildViewById(view, id);
      if (canExtractAmount == null) {
        break missingId;
      }

      id = R.id.layout_withdrawable_balance;
      RelativeLayout layoutWithdrawableBalance = ViewBindings.findChildViewById(view, id);
      if (layoutWithdrawableBalance == null) {
        break missingId;
      }

      id = R.id.layout_withdrawal;
      RelativeLayout layoutWithdrawal = ViewBindings.findChildViewById(view, id);
      if (layoutWithdrawal == null) {
        break missingId;
      }

      id = R.id.layout_withdrawal_amount;
      RelativeLayout layoutWithdrawalAmount = ViewBindings.findChildViewById(view, id);
      if (layoutWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(view, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_extract;
      TextView tvExtract = ViewBindings.findChildViewById(view, id);
      if (tvExtract == null) {
        break missingId;
      }

      id = R.id.tv_revenue_flow;
      TextView tvRevenueFlow = ViewBindings.findChildViewById(view, id);
      if (tvRevenueFlow == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      RoundTextView tvTx = ViewBindings.findChildViewById(view, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tv_withdrawable_balance;
      TextView tvWithdrawableBalance = ViewBindings.findChildViewById(view, id);
      if (tvWithdrawableBalance == null) {
        break missingId;
      }

      id = R.id.view;
      // Named view_ because the parameter already uses view. The parameter is the screen root and
      // view_ is its child with id view, and the two must not be swapped in the constructor call.
      View view_ = ViewBindings.findChildViewById(view, id);
      if (view_ == null) {
        break missingId;
      }

      id = R.id.wait_extract_amount;
      TextView waitExtractAmount = ViewBindings.findChildViewById(view, id);
      if (waitExtractAmount == null) {
        break missingId;
      }

      id = R.id.wallet;
      RoundRelativeLayout wallet = ViewBindings.findChildViewById(view, id);
      if (wallet == null) {
        break missingId;
      }

      // The parameter view is cast to RelativeLayout as the root, while view_ fills the view
      // field. A root of another type fails here with ClassCastException, after all lookups
      // succeed.
      return new ActivityMyWalletBinding((RelativeLayout) view, canExtractAmount,
          layoutWithdrawableBalance, layoutWithdrawal, layoutWithdrawalAmount, recyclerView,
          titleBar, tvExtract, tvRevenueFlow, tvTx, tvWithdrawableBalance, view_,
          waitExtractAmount, wallet);
    }
    // Reached only through a break, with id holding the missing child; its resource name goes into
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
