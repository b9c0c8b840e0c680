/*
 * Declares typed fields for the item_select_jishi_popup layout, an EditText and a TextView, plus
 * static entry points that inflate or bind it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and that call
 * builds the concrete subclass and fills these fields through the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;

public abstract class ItemSelectJishiPopupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWorkingHours;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount sizes the observable-field slots held by ViewDataBinding; the concrete
   * subclass passes 0. The two views arrive already resolved and are only stored.
   */
  protected ItemSelectJishiPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWorkingHours, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWorkingHours = etWorkingHours;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectJishiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSelectJishiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new view is added to it only when attachToRoot is true.
    // The result is the binding instance created for item_select_jishi_popup.
    return ViewDataBinding.<ItemSelectJishiPopupBinding>inflateInternal(inflater, R.layout.item_select_jishi_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectJishiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSelectJishiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemSelectJishiPopupBinding>inflateInternal(inflater, R.layout.item_select_jishi_popup, null, false, component);
  }

  public static ItemSelectJishiPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectJishiPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_select_jishi_popup, resolved by
    // that layout id together with the given component.
    return (ItemSelectJishiPopupBinding)bind(component, view, R.layout.item_select_jishi_popup);
  }
}
