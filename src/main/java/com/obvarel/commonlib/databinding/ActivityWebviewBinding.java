/*
 * Holds typed references to the views of the activity_webview layout: a RelativeLayout root with a
 * progress bar, an MTitleBarLayout title bar and a WebView. Callers can inflate the layout through
 * either inflate overload or wrap an already inflated view with bind. Both inflate paths end in
 * bind, which finds each child by id and builds the immutable holder.
 */
package com.obvarel.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvarel.commonlib.R;
import com.obvarel.commonlib.widght.MTitleBarLayout;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MTitleBarLayout titleBar;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull MTitleBarLayout titleBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the view by hand when asked. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a child is absent the break leaves that
    // id in place for the error message. For example, if progressbar is found but title_bar is
    // not, the exception names title_bar and webview is never looked up.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MTitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of any other type throws ClassCastException.
      return new ActivityWebviewBinding((RelativeLayout) rootView, progressbar, titleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
