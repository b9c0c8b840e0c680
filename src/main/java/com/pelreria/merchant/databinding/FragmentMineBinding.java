/*
 * Binds the fragment_mine layout to 17 typed, non-null fields, covering two images, three
 * containers and twelve text views, so callers reach them without searching by id. Either inflate
 * overload creates the tree and ends in bind, which looks each view up in a fixed order. bind
 * builds the binding only when every view is found. The first missing view stops the search and
 * surfaces as a NullPointerException that names that resource, and the root must be a
 * NestedScrollView.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to NestedScrollView, and returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Typed as the app's RoundLinearLayout, so the layout view with id layout_data must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout layoutData;

  @NonNull
  public final RoundLinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * Declared as RoundTextView rather than TextView, which means the layout must use that class for
   * tv_admin. The same holds for every other RoundTextView field here.
   */
  @NonNull
  public final RoundTextView tvAdmin;

  @NonNull
  public final RoundTextView tvCollectionAccount;

  @NonNull
  public final RoundTextView tvEditProfile;

  @NonNull
  public final RoundTextView tvLogout;

  @NonNull
  public final RoundTextView tvMechanic;

  @NonNull
  public final RoundTextView tvMyticket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final RoundTextView tvOcancellation;

  @NonNull
  public final RoundTextView tvOrderManagement;

  @NonNull
  public final TextView tvPnone;

  @NonNull
  public final RoundTextView tvWallet;

  /**
   * Private and called only from bind once all 17 views are found, so no field of an instance is
   * ever null.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivSet,
      @NonNull ImageView ivTopBg, @NonNull RoundLinearLayout layoutData,
      @NonNull RoundLinearLayout layoutList, @NonNull LinearLayout layoutName,
      @NonNull RoundTextView tvAdmin, @NonNull RoundTextView tvCollectionAccount,
      @NonNull RoundTextView tvEditProfile, @NonNull RoundTextView tvLogout,
      @NonNull RoundTextView tvMechanic, @NonNull RoundTextView tvMyticket, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull RoundTextView tvOcancellation,
      @NonNull RoundTextView tvOrderManagement, @NonNull TextView tvPnone,
      @NonNull RoundTextView tvWallet) {
    this.rootView = rootView;
    this.ivSet = ivSet;
    this.ivTopBg = ivTopBg;
    this.layoutData = layoutData;
    this.layoutList = layoutList;
    this.layoutName = layoutName;
    this.tvAdmin = tvAdmin;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvEditProfile = tvEditProfile;
    this.tvLogout = tvLogout;
    this.tvMechanic = tvMechanic;
    this.tvMyticket = tvMyticket;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOcancellation = tvOcancellation;
    this.tvOrderManagement = tvOrderManagement;
    this.tvPnone = tvPnone;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves adding the root to a hierarchy to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root. parent is passed
    // only to size the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching uses parent directly, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a fragment_mine tree, or at least a NestedScrollView
   * holding every required id below it. Otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found. The lookups that follow are skipped.
      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RoundLinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_list;
      RoundLinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      RoundTextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_collection_account;
      RoundTextView tvCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAccount == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      RoundTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RoundTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mechanic;
      RoundTextView tvMechanic = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanic == null) {
        break missingId;
      }

      id = R.id.tv_myticket;
      RoundTextView tvMyticket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyticket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_ocancellation;
      RoundTextView tvOcancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvOcancellation == null) {
        break missingId;
      }

      id = R.id.tv_order_management;
      RoundTextView tvOrderManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderManagement == null) {
        break missingId;
      }

      id = R.id.tv_pnone;
      TextView tvPnone = ViewBindings.findChildViewById(rootView, id);
      if (tvPnone == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      RoundTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Runs only after all 17 lookups succeed. The NestedScrollView cast is the final type check
      // on the root.
      return new FragmentMineBinding((NestedScrollView) rootView, ivSet, ivTopBg, layoutData,
          layoutList, layoutName, tvAdmin, tvCollectionAccount, tvEditProfile, tvLogout, tvMechanic,
          tvMyticket, tvName, tvName1, tvOcancellation, tvOrderManagement, tvPnone, tvWallet);
    }
    // For example, if tv_name1 is absent while earlier views exist, id holds R.id.tv_name1 here
    // and the message ends with a name of the form package:id/tv_name1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
