/*
 * Binds the accept-orders fragment layout: a sliding tab strip, a title bar and a ViewPager under
 * a RelativeLayout root. inflate creates the view unattached, adds it to the parent only on
 * request, then calls bind. bind finds the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.SlidingTabLayout;
import com.pelreria.merchant.adapter.view.TopTitleBar;

/**
 * Binding for fragment_accept_orders, with a RelativeLayout root.
 */
public final class FragmentAcceptOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout layoutTab;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way in is bind, after all three children are found.
   */
  private FragmentAcceptOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout layoutTab, @NonNull TopTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout itself; adding it to the parent
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_accept_orders, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out here with id left at the failed lookup.
    missingId: {
      id = R.id.layout_tab;
      // The result is cast to SlidingTabLayout at assignment, so a view of another class with this
      // id throws ClassCastException.
      SlidingTabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all three lookups have returned views.
      return new FragmentAcceptOrdersBinding((RelativeLayout) rootView, layoutTab, titleBar,
          viewPager);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
