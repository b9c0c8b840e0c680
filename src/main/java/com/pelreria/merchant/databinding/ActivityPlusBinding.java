/*
 * Gives typed access to the views of the activity_plus layout through one final field per required
 * child. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by resource ID in a fixed order and calls the private constructor only after every lookup
 * has succeeded. The first missing child stops the lookups and raises a NullPointerException
 * naming that ID, so a holder exists only when all eight children were found. The root itself must
 * be a RelativeLayout, because bind casts it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityPlusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RoundRelativeLayout search;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TopTitleBar titleBar;

  /**
   * Only bind calls this, after every lookup returned a view, so none of the arguments is null.
   */
  private ActivityPlusBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsHeader refreshHeader, @NonNull RoundRelativeLayout search,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TopTitleBar titleBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.search = search;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the returned view is always the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_plus, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found, and success returns from inside the block, so the code below runs only on a
    // miss. For example, if bottom is found but et_search is absent, the break happens with id =
    // R.id.et_search and the remaining six lookups never run.
    missingId: {
      id = R.id.bottom;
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.search;
      RoundRelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPlusBinding((RelativeLayout) rootView, bottom, etSearch, ivSearch,
          recyclerView, refreshHeader, search, smartRefresh, titleBar);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing ID
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
