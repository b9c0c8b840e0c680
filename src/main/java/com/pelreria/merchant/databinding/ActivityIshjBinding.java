/*
 * Binds the layout activity_ishj to typed fields. bind finds seven views under the root by id in a
 * fixed order and passes them, with the root, to the private constructor, while the inflate
 * methods build the layout first and then call bind. If any id is not found, binding ends with an
 * exception that names it.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public final class ActivityIshjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutClassify;

  @NonNull
  public final LinearLayout layoutClassify1;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final RoundTextView tvHj;

  @NonNull
  public final TextView tvZbhj;

  private ActivityIshjBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutClassify, @NonNull LinearLayout layoutClassify1,
      @NonNull TopTitleBar titleBar, @NonNull ImageView topBg, @NonNull TextView tvExplain,
      @NonNull RoundTextView tvHj, @NonNull TextView tvZbhj) {
    this.rootView = rootView;
    this.layoutClassify = layoutClassify;
    this.layoutClassify1 = layoutClassify1;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.tvExplain = tvExplain;
    this.tvHj = tvHj;
    this.tvZbhj = tvZbhj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIshjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIshjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. The root is then
    // attached by addView, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ishj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from layout_classify through to tv_zbhj. If layout_classify1 is the first absent
   * view, id is left at R.id.layout_classify1, and title_bar and the later ids are never searched.
   */
  @NonNull
  public static ActivityIshjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.layout_classify;
      LinearLayout layoutClassify = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassify == null) {
        break missingId;
      }

      id = R.id.layout_classify1;
      LinearLayout layoutClassify1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassify1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_hj;
      RoundTextView tvHj = ViewBindings.findChildViewById(rootView, id);
      if (tvHj == null) {
        break missingId;
      }

      id = R.id.tv_zbhj;
      TextView tvZbhj = ViewBindings.findChildViewById(rootView, id);
      if (tvZbhj == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so this layout must have one at its top. The two
      // LinearLayout arguments must stay in field order, since swapping them would still compile.
      return new ActivityIshjBinding((RelativeLayout) rootView, layoutClassify, layoutClassify1,
          titleBar, topBg, tvExplain, tvHj, tvZbhj);
    }
    // Turns the failed id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
