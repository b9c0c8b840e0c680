/*
 * Binds activity_main, whose root holds a FrameLayout and a menu bar view. bind looks up the
 * FrameLayout, then finds the menu bar and passes it to ActivityMainMenuBarBinding.bind. It stores
 * the object that call returns, not the raw view.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appFragmentMainRoot;

  /**
   * A nested binding: the menu bar's own views are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final ActivityMainMenuBarBinding mainMenuBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appFragmentMainRoot,
      @NonNull ActivityMainMenuBarBinding mainMenuBar) {
    this.rootView = rootView;
    this.appFragmentMainRoot = appFragmentMainRoot;
    this.mainMenuBar = mainMenuBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.app_fragment_main_root;
      FrameLayout appFragmentMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (appFragmentMainRoot == null) {
        break missingId;
      }

      id = R.id.main_menu_bar;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next step.
      View mainMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuBar == null) {
        break missingId;
      }
      // Runs only after both ids were found, so mainMenuBar is non-null here. Anything this call
      // throws passes straight out of this method.
      ActivityMainMenuBarBinding binding_mainMenuBar = ActivityMainMenuBarBinding.bind(mainMenuBar);

      return new ActivityMainBinding((RelativeLayout) rootView, appFragmentMainRoot,
          binding_mainMenuBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
