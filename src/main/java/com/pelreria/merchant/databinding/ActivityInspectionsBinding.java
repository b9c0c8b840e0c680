/*
 * Binds the activity_inspections layout, which holds five step sections, each wrapped by its own
 * LayoutInspectionTab binding, plus shared navigation views. The inflate overloads inflate the
 * layout and pass the root to bind, which can also wrap an existing root. bind checks eleven
 * required ids in a fixed order. For each step section it passes the found view to that section's
 * bind before moving to the next id. If any top-level id is not found, bind throws with that id's
 * resource name; otherwise it builds the instance.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityInspectionsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RoundTextView lastPage;

  @NonNull
  public final RoundLinearLayout layoutNextText;

  @NonNull
  public final RoundTextView nextText;

  /**
   * Unlike the plain view fields, step1Layout through step5Layout hold nested bindings built from
   * the included views, so their children are reached through these objects.
   */
  @NonNull
  public final LayoutInspectionTab1Binding step1Layout;

  @NonNull
  public final LayoutInspectionTab2Binding step2Layout;

  @NonNull
  public final LayoutInspectionTab3Binding step3Layout;

  @NonNull
  public final LayoutInspectionTab4Binding step4Layout;

  @NonNull
  public final LayoutInspectionTab5Binding step5Layout;

  @NonNull
  public final TopTitleBar titleBar;

  /**
   * Private so that instances come only from bind, after all views and nested bindings were
   * obtained.
   */
  private ActivityInspectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout indicatorLayout,
      @NonNull RoundTextView lastPage, @NonNull RoundLinearLayout layoutNextText,
      @NonNull RoundTextView nextText, @NonNull LayoutInspectionTab1Binding step1Layout,
      @NonNull LayoutInspectionTab2Binding step2Layout,
      @NonNull LayoutInspectionTab3Binding step3Layout,
      @NonNull LayoutInspectionTab4Binding step4Layout,
      @NonNull LayoutInspectionTab5Binding step5Layout, @NonNull TopTitleBar titleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.indicatorLayout = indicatorLayout;
    this.lastPage = lastPage;
    this.layoutNextText = layoutNextText;
    this.nextText = nextText;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step3Layout = step3Layout;
    this.step4Layout = step4Layout;
    this.step5Layout = step5Layout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached; the caller adds getRoot() to the screen.
   */
  @NonNull
  public static ActivityInspectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, which
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_inspections, parent, false);
    // The root is attached before bind, so it stays in the parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in turn; the fixed order decides which id is reported when
   * several are absent.
   */
  @NonNull
  public static ActivityInspectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.last_page;
      RoundTextView lastPage = ViewBindings.findChildViewById(rootView, id);
      if (lastPage == null) {
        break missingId;
      }

      id = R.id.layout_next_text;
      RoundLinearLayout layoutNextText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextText == null) {
        break missingId;
      }

      id = R.id.next_text;
      RoundTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.step1_layout;
      // The section is fetched as a plain View because its typed children belong to the nested
      // binding created next.
      View step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so anything it throws propagates
      // before step2_layout or any later id is checked.
      LayoutInspectionTab1Binding binding_step1Layout = LayoutInspectionTab1Binding.bind(step1Layout);

      id = R.id.step2_layout;
      View step2Layout = ViewBindings.findChildViewById(rootView, id);
      if (step2Layout == null) {
        break missingId;
      }
      LayoutInspectionTab2Binding binding_step2Layout = LayoutInspectionTab2Binding.bind(step2Layout);

      id = R.id.step3_layout;
      View step3Layout = ViewBindings.findChildViewById(rootView, id);
      if (step3Layout == null) {
        break missingId;
      }
      LayoutInspectionTab3Binding binding_step3Layout = LayoutInspectionTab3Binding.bind(step3Layout);

      id = R.id.step4_layout;
      View step4Layout = ViewBindings.findChildViewById(rootView, id);
      if (step4Layout == null) {
        break missingId;
      }
      LayoutInspectionTab4Binding binding_step4Layout = LayoutInspectionTab4Binding.bind(step4Layout);

      id = R.id.step5_layout;
      View step5Layout = ViewBindings.findChildViewById(rootView, id);
      if (step5Layout == null) {
        break missingId;
      }
      LayoutInspectionTab5Binding binding_step5Layout = LayoutInspectionTab5Binding.bind(step5Layout);

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven ids were found and every nested bind returned; the cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      return new ActivityInspectionsBinding((RelativeLayout) rootView, frameLayout, indicatorLayout,
          lastPage, layoutNextText, nextText, binding_step1Layout, binding_step2Layout,
          binding_step3Layout, binding_step4Layout, binding_step5Layout, titleBar);
    }
    // Gives the package:type/entry name; for example, a missing step3_layout yields a message
    // ending with id/step3_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
