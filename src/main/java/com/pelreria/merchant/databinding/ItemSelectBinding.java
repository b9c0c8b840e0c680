/*
 * Wraps the item_select layout, whose root view is itself a TextView, so callers get typed access
 * to it either after inflating the layout or by binding a view that already exists.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelreria.merchant.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView valueTextView;

  private ItemSelectBinding(@NonNull TextView rootView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets a non-null parent supply layout params. Attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: valueTextView and rootView are the same object, and a root
    // that is not a TextView throws ClassCastException.
    TextView valueTextView = (TextView) rootView;

    return new ItemSelectBinding((TextView) rootView, valueTextView);
  }
}
