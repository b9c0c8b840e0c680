/*
 * Declares the data-binding type for the web view splicing layout, with the same progress bar,
 * title bar and web view fields as the plain web view binding. The web view here is the WebView
 * class from the imported SDK package rather than android.webkit.WebView, so callers get that
 * SDK's API through this field. All static entry points forward to ViewDataBinding with
 * R.layout.activity_webview_splicing, and the overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.TopTitleBar;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebviewSplicingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TopTitleBar titleBar;

  /**
   * Typed as the SDK WebView, so the layout must declare a view of that class under this id or
   * building the binding fails.
   */
  @NonNull
  public final WebView webview;

  protected ActivityWebviewSplicingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pb, TopTitleBar titleBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewSplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewSplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the splicing layout and returns the binding built for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityWebviewSplicingBinding>inflateInternal(inflater, R.layout.activity_webview_splicing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewSplicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewSplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityWebviewSplicingBinding>inflateInternal(inflater, R.layout.activity_webview_splicing, null, false, component);
  }

  public static ActivityWebviewSplicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewSplicingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the splicing layout id; the cast relies on the base class
    // building a binding of this layout's type.
    return (ActivityWebviewSplicingBinding)bind(component, view, R.layout.activity_webview_splicing);
  }
}
