/*
 * Binds the item_skill_selection layout, a RelativeLayout holding a RecyclerView and a TextView.
 * inflate turns the layout into views and passes the root to bind. bind finds both children by id
 * and returns a binding only when each one exists; otherwise it throws with the name of the id
 * that was absent.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;

public final class ItemSkillSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  private ItemSkillSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below, so parent is used here only for layout params
    // and must be non-null if attaching is requested.
    View root = inflater.inflate(R.layout.item_skill_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id tracks the lookup in progress. A null result breaks out with id still set, so a missing
    // recyclerView is reported before tv_name is checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after both
      // children have been found.
      return new ItemSkillSelectionBinding((RelativeLayout) rootView, recyclerView, tvName);
    }
    // The numeric id is turned into its resource name so the exception message shows which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
