/*
 * Generated binding for the permissions dialog. The constructor maps the inflated tree into four
 * slots, gives three TextViews to the base class and keeps the LinearLayout root. With no
 * variables or observed fields, rebinding only manages a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.pelreria.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;

public class ActivityPermissionsDialogBindingImpl extends ActivityPermissionsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 holds the root, so
        // mapBindings is asked for four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_disagree, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPermissionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the map above: 3 is tv_agree, 1 is tv_content and 2 is tv_disagree, in
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root. setRootTag then stores this binding
        // on the view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this moves mDirtyFlags from all ones to 1 and
        // requests a rebind, which clears it again in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, stores nothing, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * A non-zero value means a rebind is pending, which is exactly what hasPendingBindings tests.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
