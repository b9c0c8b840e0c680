/*
 * Wraps the loading layout, where the RelativeLayout root doubles as the loading field and holds
 * one ProgressBar child. inflate creates the layout, optionally attaches it, then calls bind. bind
 * checks that the progressBar child exists by id and builds the holder.
 */
package com.obvarel.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvarel.commonlib.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loading,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loading = loading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout loading = (RelativeLayout) rootView;

    // The root is cast before the lookup block, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked. loading and getRoot then refer to the same
    // view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingBinding((RelativeLayout) rootView, loading, progressBar);
    }
    // Reached only when progressBar is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
