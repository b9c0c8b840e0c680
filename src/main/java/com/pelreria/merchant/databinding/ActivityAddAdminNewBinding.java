/*
 * Binds the activity_add_admin_new layout under the data-binding framework, exposing fifteen
 * non-null view references and one bindable adapter variable. The static inflate and bind
 * overloads all pass this layout's resource id to ViewDataBinding's inflateInternal or bind. The
 * subclass supplies setAdapter and pushes the adapter into rvSelectRole when bindings run. Read
 * the adapter through getAdapter and change it only through setAdapter, so that a rebind is
 * scheduled.
 */
package com.pelreria.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.BaseAdapter;
import com.pelreria.merchant.adapter.view.RoundLinearLayout;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public abstract class ActivityAddAdminNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * This is the one view the binding writes to: its adapter is replaced with mAdapter whenever
   * adapter bindings run.
   */
  @NonNull
  public final RecyclerView rvSelectRole;

  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAsterisk;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordAsterisk;

  @NonNull
  public final TextView tvPhoneAsterisk;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final RoundTextView tvPreserve;

  @NonNull
  public final RoundTextView tvResignation;

  @NonNull
  public final RoundLinearLayout userInfo;

  /**
   * Backing field for the bindable adapter variable. It stays null until setAdapter is called.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Keeps each view that the subclass casts out of its mapped bindings array. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityAddAdminNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPassword, EditText etPhone, RecyclerView rvSelectRole,
      TopTitleBar titleBar, TextView tvAuthority, TextView tvName, TextView tvNameAsterisk,
      TextView tvPassword, TextView tvPasswordAsterisk, TextView tvPhoneAsterisk,
      TextView tvPhoneNumber, RoundTextView tvPreserve, RoundTextView tvResignation,
      RoundLinearLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.rvSelectRole = rvSelectRole;
    this.titleBar = titleBar;
    this.tvAuthority = tvAuthority;
    this.tvName = tvName;
    this.tvNameAsterisk = tvNameAsterisk;
    this.tvPassword = tvPassword;
    this.tvPasswordAsterisk = tvPasswordAsterisk;
    this.tvPhoneAsterisk = tvPhoneAsterisk;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPreserve = tvPreserve;
    this.tvResignation = tvResignation;
    this.userInfo = userInfo;
  }

  /**
   * The subclass stores the adapter, marks it dirty and requests a rebind. Null is accepted and is
   * handed to the RecyclerView unchanged.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  /**
   * Returns the last value given to setAdapter, or null before any call. It never reads the
   * adapter back from the RecyclerView.
   */
  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAddAdminNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAdminNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAdminNewBinding>inflateInternal(inflater, R.layout.activity_add_admin_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAdminNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAdminNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAdminNewBinding>inflateInternal(inflater, R.layout.activity_add_admin_new, null, false, component);
  }

  public static ActivityAddAdminNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAdminNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_add_admin_new.
    return (ActivityAddAdminNewBinding)bind(component, view, R.layout.activity_add_admin_new);
  }
}
