/*
 * Holds typed references to the views of the fragment_workbench layout: a RelativeLayout root plus
 * twelve required children, among them a Banner, a RoundRelativeLayout and several TextViews.
 * Callers can let inflate create the layout, which then hands the new root to bind. They can also
 * pass an already inflated root straight to bind. bind runs the private constructor only when
 * every child id is found, and otherwise throws a NullPointerException naming the first id it
 * could not find.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundRelativeLayout;
import com.youth.banner.Banner;

public final class FragmentWorkbenchBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind fills it by casting the view it receives, so the layout's top
   * element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView chepaihao;

  @NonNull
  public final TextView kaidan;

  @NonNull
  public final RoundRelativeLayout phone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDdjl;

  @NonNull
  public final TextView tvHxjl;

  @NonNull
  public final TextView tvKhcx;

  @NonNull
  public final TextView tvSmhx;

  @NonNull
  public final TextView tvYingke;

  @NonNull
  public final View view;

  @NonNull
  public final TextView xiangce;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already found.
   */
  private FragmentWorkbenchBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView chepaihao, @NonNull TextView kaidan, @NonNull RoundRelativeLayout phone,
      @NonNull TextView title, @NonNull TextView tvDdjl, @NonNull TextView tvHxjl,
      @NonNull TextView tvKhcx, @NonNull TextView tvSmhx, @NonNull TextView tvYingke,
      @NonNull View view, @NonNull TextView xiangce) {
    this.rootView = rootView;
    this.banner = banner;
    this.chepaihao = chepaihao;
    this.kaidan = kaidan;
    this.phone = phone;
    this.title = title;
    this.tvDdjl = tvDdjl;
    this.tvHxjl = tvHxjl;
    this.tvKhcx = tvKhcx;
    this.tvSmhx = tvSmhx;
    this.tvYingke = tvYingke;
    this.view = view;
    this.xiangce = xiangce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the root. The parent is still passed so the root's
    // layout parameters are generated for it.
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent has to be non-null whenever that flag is
      // set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order below and stop at the first miss. If title and xiangce were both
    // absent, id would hold R.id.title when the block is left.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView but skips rootView itself.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chepaihao;
      TextView chepaihao = ViewBindings.findChildViewById(rootView, id);
      if (chepaihao == null) {
        break missingId;
      }

      id = R.id.kaidan;
      TextView kaidan = ViewBindings.findChildViewById(rootView, id);
      if (kaidan == null) {
        break missingId;
      }

      id = R.id.phone;
      RoundRelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ddjl;
      TextView tvDdjl = ViewBindings.findChildViewById(rootView, id);
      if (tvDdjl == null) {
        break missingId;
      }

      id = R.id.tv_hxjl;
      TextView tvHxjl = ViewBindings.findChildViewById(rootView, id);
      if (tvHxjl == null) {
        break missingId;
      }

      id = R.id.tv_khcx;
      TextView tvKhcx = ViewBindings.findChildViewById(rootView, id);
      if (tvKhcx == null) {
        break missingId;
      }

      id = R.id.tv_smhx;
      TextView tvSmhx = ViewBindings.findChildViewById(rootView, id);
      if (tvSmhx == null) {
        break missingId;
      }

      id = R.id.tv_yingke;
      TextView tvYingke = ViewBindings.findChildViewById(rootView, id);
      if (tvYingke == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xiangce;
      TextView xiangce = ViewBindings.findChildViewById(rootView, id);
      if (xiangce == null) {
        break missingId;
      }

      return new FragmentWorkbenchBinding((RelativeLayout) rootView, banner, chepaihao, kaidan,
          phone, title, tvDdjl, tvHxjl, tvKhcx, tvSmhx, tvYingke, view, xiangce);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
