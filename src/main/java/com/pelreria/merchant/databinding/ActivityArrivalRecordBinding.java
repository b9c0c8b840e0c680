/*
 * Binds activity_arrival_record to six typed views: a search EditText and ImageView, a
 * SlidingTabLayout, a RoundRelativeLayout, a title bar and a ViewPager. Callers get an instance
 * from inflate or bind. bind checks each id in a fixed order and throws a NullPointerException
 * naming the first one absent, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.pelreria.merchant.adapter.view.SlidingTabLayout;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityArrivalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout layoutTab;

  @NonNull
  public final RoundRelativeLayout search;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind can create an instance, and only after all six lookups succeed.
   */
  private ActivityArrivalRecordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull SlidingTabLayout layoutTab,
      @NonNull RoundRelativeLayout search, @NonNull TopTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutTab = layoutTab;
    this.search = search;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrivalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrivalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds root to parent if asked, so bind always works on the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_arrival_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrivalRecordBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break leaves id set to that view's resource id. For example, with no
    // view_pager the five earlier lookups pass, and the message names view_pager.
    missingId: {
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

      id = R.id.layout_tab;
      SlidingTabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws ClassCastException.
      return new ActivityArrivalRecordBinding((RelativeLayout) rootView, etSearch, ivSearch,
          layoutTab, search, titleBar, viewPager);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
