/*
 * Binds the more_popup view tree: a RoundRelativeLayout root containing a close icon, a title
 * layout and a name text view. The inflate methods build the tree and pass its root to bind. bind
 * resolves iv_close, layout_title and tv_name in that order and throws on the first id it cannot
 * find. The constructor is private, so bind is the only way to get an instance.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;

public final class MorePopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvName;

  private MorePopupBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false at inflation so the view returned is the popup root; attachToParent then adds
   * it by hand and requires a non-null parent.
   */
  @NonNull
  public static MorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast assumes the root is a
      // RoundRelativeLayout and throws ClassCastException otherwise.
      return new MorePopupBinding((RoundRelativeLayout) rootView, ivClose, layoutTitle, tvName);
    }
    // getResourceName turns the failing id back into its full name, for example the package,
    // ":id/" and "tv_name", and that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
