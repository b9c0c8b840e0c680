/*
 * Maps the activity_car_model layout onto six typed references: an EditText and an ImageView for
 * searching, the RoundRelativeLayouts search and layoutNameBg, a RecyclerView and a TopTitleBar.
 * Callers either go through inflate, which builds the tree and calls bind, or call bind on an
 * existing root. bind resolves ids in the order et_search, iv_search, layout_name_bg,
 * recyclerView, search, title_bar. The first id not found stops the lookups and becomes a
 * NullPointerException carrying its resource name, so no partly filled holder is ever built.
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
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityCarModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundRelativeLayout layoutNameBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * search is a RoundRelativeLayout container, separate from the etSearch text field and the
   * ivSearch image, which are found by their own ids.
   */
  @NonNull
  public final RoundRelativeLayout search;

  @NonNull
  public final TopTitleBar titleBar;

  private ActivityCarModelBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull RoundRelativeLayout layoutNameBg,
      @NonNull RecyclerView recyclerView, @NonNull RoundRelativeLayout search,
      @NonNull TopTitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutNameBg = layoutNameBg;
    this.recyclerView = recyclerView;
    this.search = search;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here and attaching below means bind always receives the root itself, not the
    // parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.et_search;
      // A view with this id that is not an EditText fails the implicit cast at this assignment
      // rather than being treated as missing.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_name_bg;
      RoundRelativeLayout layoutNameBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameBg == null) {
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

      return new ActivityCarModelBinding((RelativeLayout) rootView, etSearch, ivSearch,
          layoutNameBg, recyclerView, search, titleBar);
    }
    // Here id holds whichever lookup broke out. For example, with only search absent, it is
    // R.id.search and the message ends in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
