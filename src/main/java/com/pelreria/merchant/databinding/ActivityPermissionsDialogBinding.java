/*
 * Abstract data-binding class for activity_permissions_dialog, exposing three TextViews that the
 * generated subclass fills in. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding's static helpers, which create the concrete binding.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;

public abstract class ActivityPermissionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Protected so only the generated subclass builds it. _localFieldCount is how many observable
   * fields that subclass tracks; ActivityPermissionsDialogBindingImpl passes 0.
   */
  protected ActivityPermissionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgree, TextView tvContent, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static ActivityPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so attaching is done by the data-binding inflate path
    // and not by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsDialogBinding>inflateInternal(inflater, R.layout.activity_permissions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityPermissionsDialogBinding>inflateInternal(inflater, R.layout.activity_permissions_dialog, null, false, component);
  }

  public static ActivityPermissionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind picks the generated class from the layout id, and the cast
    // narrows its result to this type.
    return (ActivityPermissionsDialogBinding)bind(component, view, R.layout.activity_permissions_dialog);
  }
}
