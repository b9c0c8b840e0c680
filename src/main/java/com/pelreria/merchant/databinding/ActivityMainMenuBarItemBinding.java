/*
 * Holds one menu bar entry: a RelativeLayout root with its icon ImageView and title TextView.
 * inflate creates the entry from its layout, and bind checks that both children exist, throwing
 * with the name of the first missing id. ActivityMainMenuBarBinding calls bind once for each of
 * its three entries.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;

public final class ActivityMainMenuBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuBarIcon;

  @NonNull
  public final TextView menuBarTitleText;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private ActivityMainMenuBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuBarIcon, @NonNull TextView menuBarTitleText) {
    this.rootView = rootView;
    this.menuBarIcon = menuBarIcon;
    this.menuBarTitleText = menuBarTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the entry root itself; attaching to parent, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_main_menu_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBarItemBinding bind(@NonNull View view) {
    int id;
    // The icon is looked up before the title, so when both are absent the message names
    // menu_bar_icon.
    missingId: {
      id = R.id.menu_bar_icon;
      ImageView menuBarIcon = ViewBindings.findChildViewById(view, id);
      if (menuBarIcon == null) {
        break missingId;
      }

      id = R.id.menu_bar_title_text;
      TextView menuBarTitleText = ViewBindings.findChildViewById(view, id);
      if (menuBarTitleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException even though both
      // children were found.
      return new ActivityMainMenuBarItemBinding((RelativeLayout) view, menuBarIcon, menuBarTitleText);
    }
    // id holds the lookup that failed just before the break.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
