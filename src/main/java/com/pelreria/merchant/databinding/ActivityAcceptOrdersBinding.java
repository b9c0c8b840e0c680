/*
 * Holds typed references to the tab strip, title bar and pager of the activity_accept_orders
 * layout, whose root must be a RelativeLayout. Both inflate methods end in bind. bind looks up
 * each child by id and either builds the binding or throws, naming the first id it could not find.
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

public final class ActivityAcceptOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout layoutTab;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAcceptOrdersBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAcceptOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself and not the
    // parent. Attaching is then done by hand, and passing attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_accept_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out while id still holds the missing id, and the code after the
    // block turns it into a name. ViewBindings.findChildViewById searches the views beneath
    // rootView, not rootView itself.
    missingId: {
      id = R.id.layout_tab;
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAcceptOrdersBinding((RelativeLayout) rootView, layoutTab, titleBar,
          viewPager);
    }
    // getResourceName gives the full package:type/entry form, so the message names the id along
    // with its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
