/*
 * Binds the fragment_splicing layout to four non-null fields: a TextView with id no_data, a
 * RecyclerView, and a SmartRefreshLayout with its ClassicsHeader. Both inflate overloads pass the
 * new tree to bind, which looks up the four views in order. bind throws a NullPointerException
 * naming the first one that is absent, and the root must be a RelativeLayout.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentSplicingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind looks up the header and the refresh layout separately from rootView. It only checks that
   * both exist below the root, not that the header sits inside smartRefresh.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentSplicingBinding(@NonNull RelativeLayout rootView, @NonNull TextView noData,
      @NonNull RecyclerView recyclerView, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. Any attaching happens
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplicingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Ids here mix snake_case and camelCase, as in R.id.recyclerView and R.id.smartRefresh.
      // Renaming an id in the layout changes the R constant these lines use.
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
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

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The RelativeLayout cast is the last check on
      // the root's type.
      return new FragmentSplicingBinding((RelativeLayout) rootView, noData, recyclerView,
          refreshHeader, smartRefresh);
    }
    // For example, with no_data and recyclerView present but refresh_header absent, id holds
    // R.id.refresh_header at the break, smartRefresh is never searched, and the message names
    // refresh_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
