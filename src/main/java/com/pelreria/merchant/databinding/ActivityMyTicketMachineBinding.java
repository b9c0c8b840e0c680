/*
 * Binds the ticket machine screen: a LinearLayout root with a rounded phone row, a TopTitleBar, a
 * machine code text view and a rounded submit text view. The inflate overloads create the layout
 * and pass its root to bind. bind checks the four children in order and returns a binding with all
 * fields set, or throws NullPointerException naming the first missing id.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityMyTicketMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout rllPhone;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvMachineCode;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Only bind reaches this constructor, so every field refers to a view that was found.
   */
  private ActivityMyTicketMachineBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout rllPhone, @NonNull TopTitleBar titleBar,
      @NonNull TextView tvMachineCode, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.rllPhone = rllPhone;
    this.titleBar = titleBar;
    this.tvMachineCode = tvMachineCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // it is added to parent on the next line.
    View root = inflater.inflate(R.layout.activity_my_ticket_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketMachineBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing child. With
    // tv_machine_code absent, rll_phone and title_bar are found first and the message names
    // tv_machine_code.
    missingId: {
      id = R.id.rll_phone;
      RoundLinearLayout rllPhone = ViewBindings.findChildViewById(view, id);
      if (rllPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(view, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_machine_code;
      TextView tvMachineCode = ViewBindings.findChildViewById(view, id);
      if (tvMachineCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(view, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after the lookups, so a wrong root type fails here
      // with ClassCastException.
      return new ActivityMyTicketMachineBinding((LinearLayout) view, rllPhone, titleBar,
          tvMachineCode, tvSubmit);
    }
    // The resource name makes the message readable instead of a bare integer id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
