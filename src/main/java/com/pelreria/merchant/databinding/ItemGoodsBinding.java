/*
 * Wraps the item_goods layout so callers reach its views as typed fields instead of repeated
 * lookups. The inflate overloads build the view tree and pass it to bind, which requires a
 * RoundRelativeLayout root with a TextView under id tv_name. The root is stored twice, so
 * layoutNameBg and getRoot() return one object.
 */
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

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemGoodsBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout layoutNameBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutNameBg = layoutNameBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RoundRelativeLayout layoutNameBg = (RoundRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGoodsBinding((RoundRelativeLayout) rootView, layoutNameBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
