/*
 * Exposes the item_select_role layout as an ImageView field and a TextView field, with static
 * inflate and bind overloads. Each overload forwards to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind using R.layout.item_select_role, and those calls return the concrete
 * subclass that fills the fields. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;

public abstract class ItemSelectRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the already-resolved views; ViewDataBinding keeps the component, the root and the
   * local field count passed up through super.
   */
  protected ItemSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view joins root only when attachToRoot is true; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemSelectRoleBinding>inflateInternal(inflater, R.layout.item_select_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so any layout params come from whatever container the
    // root is later added to.
    return ViewDataBinding.<ItemSelectRoleBinding>inflateInternal(inflater, R.layout.item_select_role, null, false, component);
  }

  public static ItemSelectRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_select_role, resolved through the
    // given component and that layout id.
    return (ItemSelectRoleBinding)bind(component, view, R.layout.item_select_role);
  }
}
