/*
 * Binds the item_service_list layout, rooted in a RoundRelativeLayout, to twelve typed public
 * fields. inflate creates the tree from the layout and passes it to bind. bind resolves the
 * children one by one and builds the binding only if none is absent; otherwise it throws a
 * NullPointerException naming the id that failed. layoutNameBg is taken from the root rather than
 * found among the children.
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
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;

public final class ItemServiceListBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout check;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final LinearLayout isDelivery;

  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final TextView serviceItemsName;

  @NonNull
  public final LinearLayout serviceName;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Reached only from bind once every child has resolved, so each argument is non-null.
   */
  private ItemServiceListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull LinearLayout check, @NonNull LinearLayout code, @NonNull LinearLayout isDelivery,
      @NonNull RoundRelativeLayout layoutNameBg, @NonNull TextView serviceItemsName,
      @NonNull LinearLayout serviceName, @NonNull TextView tvCheck, @NonNull TextView tvDelivery,
      @NonNull TextView tvOrderCode, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.check = check;
    this.code = code;
    this.isDelivery = isDelivery;
    this.layoutNameBg = layoutNameBg;
    this.serviceItemsName = serviceItemsName;
    this.serviceName = serviceName;
    this.tvCheck = tvCheck;
    this.tvDelivery = tvDelivery;
    this.tvOrderCode = tvOrderCode;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but a non-null parent still supplies layout params. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks its children, so a missing id throws while the view
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each null lookup breaks out of this block with id left at the failing value. For example, if
    // check and code resolve but is_delivery does not, the exception names is_delivery and the
    // later lookups never run.
    missingId: {
      id = R.id.check;
      // Returns null when no view below rootView carries the id, which is what sends control to
      // the error path.
      LinearLayout check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.code;
      LinearLayout code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.is_delivery;
      LinearLayout isDelivery = ViewBindings.findChildViewById(rootView, id);
      if (isDelivery == null) {
        break missingId;
      }

      // No lookup: the root itself is cast, so a root of another type throws ClassCastException
      // before the later ids are checked.
      RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

      id = R.id.service_items_name;
      TextView serviceItemsName = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemsName == null) {
        break missingId;
      }

      id = R.id.service_name;
      LinearLayout serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView gets the same cast as layoutNameBg, so both fields refer to one object.
      return new ItemServiceListBinding((RoundRelativeLayout) rootView, check, code, isDelivery,
          layoutNameBg, serviceItemsName, serviceName, tvCheck, tvDelivery, tvOrderCode, tvPrice,
          tvTime, view);
    }
    // getResourceName converts the failing numeric id into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
