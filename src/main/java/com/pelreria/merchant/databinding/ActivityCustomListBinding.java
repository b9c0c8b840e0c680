/*
 * Binds the activity_custom_list layout's views to typed, non-null fields, so callers reach the
 * title bar, search box, list and bottom bar without doing their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by id in
 * a fixed order and fails on the first one that is absent. bind can also be called directly on a
 * tree inflated elsewhere, and every reference the binding holds is final.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityCustomListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which can return it as a RelativeLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundLinearLayout layoutNextText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout search;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final RoundTextView tvAddUser;

  private ActivityCustomListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull RoundLinearLayout layoutNextText, @NonNull RecyclerView recyclerView,
      @NonNull RoundRelativeLayout search, @NonNull TopTitleBar titleBar,
      @NonNull RoundTextView tvAddUser) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutNextText = layoutNextText;
    this.recyclerView = recyclerView;
    this.search = search;
    this.titleBar = titleBar;
    this.tvAddUser = tvAddUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new tree stays detached, and the caller must place
    // getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters from it, while attaching is left to addView below. This way bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom;
      // The generic lookup result is cast to this local's type, so a view with this id but of
      // another class throws ClassCastException here instead of breaking out.
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_next_text;
      RoundLinearLayout layoutNextText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      RoundRelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_user;
      RoundTextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new ActivityCustomListBinding((RelativeLayout) rootView, bottom, etSearch, ivSearch,
          layoutNextText, recyclerView, search, titleBar, tvAddUser);
    }
    // id still holds the value set just before the failed lookup. For example, if et_search is
    // absent, bottom is found first, id equals R.id.et_search at the break, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
