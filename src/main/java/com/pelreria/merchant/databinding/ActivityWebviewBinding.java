/*
 * Declares the data-binding type for the web view layout, exposing a progress bar, title bar and
 * WebView as typed fields. Every static entry point forwards to the ViewDataBinding machinery with
 * this layout's id, and the concrete subclass that machinery builds supplies the binding
 * behaviour. The overloads without a component argument fill in DataBindingUtil's default
 * component, so callers normally use those.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final WebView webview;

  /**
   * Protected, so instances come only from a subclass; the local field count is passed to the base
   * class, which uses it to size its tracking of observable fields.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, TopTitleBar titleBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form, so both paths use the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_webview and returns the binding built for it,
    // cast to this type by the explicit type argument.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps no layout
    // params from a parent.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against this layout id; the cast relies on the
    // base class building a binding of this layout's type.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
