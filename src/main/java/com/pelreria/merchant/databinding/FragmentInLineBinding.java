/*
 * Binds the fragment_in_line layout, whose root is a RoundRelativeLayout, to two required
 * children: a TextView under no_data and a RecyclerView under recyclerView. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, then delegate to bind, the
 * only caller of the private constructor.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;

public final class FragmentInLineBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInLineBinding(@NonNull RoundRelativeLayout rootView, @NonNull TextView noData,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_line, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInLineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // Looked up only after no_data succeeds; if both are missing, the exception names no_data.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a RoundRelativeLayout fails with
      // ClassCastException after both lookups succeed.
      return new FragmentInLineBinding((RoundRelativeLayout) rootView, noData, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
