/*
 * Wraps the menu bar layout's root and its three item views in one object, so callers reach each
 * child through a typed field instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each required child, binds each item with
 * ActivityMainMenuBarItemBinding.bind, and returns the finished object or throws naming the first
 * id it could not find.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;

public final class ActivityMainMenuBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ActivityMainMenuBarItemBinding menuBarHomeLayout;

  @NonNull
  public final ActivityMainMenuBarItemBinding menuBarMineLayout;

  @NonNull
  public final ActivityMainMenuBarItemBinding menuBarPurchasingLayout;

  /**
   * Private, so instances come only from bind, which checks every child first; every field is
   * therefore non-null.
   */
  private ActivityMainMenuBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ActivityMainMenuBarItemBinding menuBarHomeLayout,
      @NonNull ActivityMainMenuBarItemBinding menuBarMineLayout,
      @NonNull ActivityMainMenuBarItemBinding menuBarPurchasingLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.menuBarHomeLayout = menuBarHomeLayout;
    this.menuBarMineLayout = menuBarMineLayout;
    this.menuBarPurchasingLayout = menuBarPurchasingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflated root gets no layout params from a
    // container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. A given parent still supplies layout params, and attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_main_menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBarBinding bind(@NonNull View view) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // child that was missing, and the code after the block reports it.
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup.
      LinearLayout layout = (LinearLayout) view;

      id = R.id.menu_bar_home_layout;
      View menuBarHomeLayout = ViewBindings.findChildViewById(view, id);
      if (menuBarHomeLayout == null) {
        break missingId;
      }
      // The item binding does its own lookups, so a home item lacking its icon or title throws
      // from that nested bind rather than from this block.
      ActivityMainMenuBarItemBinding binding_menuBarHomeLayout = ActivityMainMenuBarItemBinding.bind(menuBarHomeLayout);

      id = R.id.menu_bar_mine_layout;
      View menuBarMineLayout = ViewBindings.findChildViewById(view, id);
      if (menuBarMineLayout == null) {
        break missingId;
      }
      ActivityMainMenuBarItemBinding binding_menuBarMineLayout = ActivityMainMenuBarItemBinding.bind(menuBarMineLayout);

      id = R.id.menu_bar_purchasing_layout;
      View menuBarPurchasingLayout = ViewBindings.findChildViewById(view, id);
      if (menuBarPurchasingLayout == null) {
        break missingId;
      }
      ActivityMainMenuBarItemBinding binding_menuBarPurchasingLayout = ActivityMainMenuBarItemBinding.bind(menuBarPurchasingLayout);

      return new ActivityMainMenuBarBinding((LinearLayout) view, layout, binding_menuBarHomeLayout,
          binding_menuBarMineLayout, binding_menuBarPurchasingLayout);
    }
    // Reached only through a break; the resource name puts the missing child's id into the message
    // in readable form instead of a bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
