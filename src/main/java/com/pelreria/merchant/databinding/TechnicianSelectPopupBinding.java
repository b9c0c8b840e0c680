/*
 * Binds the technician_select_popup view tree: a RoundRelativeLayout root with a close icon, a
 * title layout, two RecyclerViews and a RoundTextView. inflate builds the tree and gives bind its
 * root. bind resolves the five children by id in the order iv_close, layout_title, recyclerView,
 * rv_slect, tv_confirm and throws naming the first missing one, so a binding never holds a null
 * field.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class TechnicianSelectPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the rv_slect id, independently of recyclerView; both lists are separate children of
   * the same tree.
   */
  @NonNull
  public final RecyclerView rvSlect;

  @NonNull
  public final RoundTextView tvConfirm;

  private TechnicianSelectPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSlect,
      @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.rvSlect = rvSlect;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicianSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching keeps the returned view as the popup root for bind; attachToParent
   * then adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static TechnicianSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.technician_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicianSelectPopupBinding bind(@NonNull View rootView) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView is found but rv_slect is not, the message names rv_slect even though a
      // RecyclerView exists, because each field needs its own id.
      id = R.id.rv_slect;
      RecyclerView rvSlect = ViewBindings.findChildViewById(rootView, id);
      if (rvSlect == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if the root is not a
      // RoundRelativeLayout.
      return new TechnicianSelectPopupBinding((RoundRelativeLayout) rootView, ivClose, layoutTitle,
          recyclerView, rvSlect, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
