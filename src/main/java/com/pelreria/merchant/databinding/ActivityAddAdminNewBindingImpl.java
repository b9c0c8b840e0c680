/*
 * Concrete binding for the add-admin layout. The constructor maps sixteen view slots in one pass
 * over the root, hands fifteen of them to the superclass, and queues a first binding. The only
 * shared state is mDirtyFlags, guarded by synchronized(this): setAdapter and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears the bits before copying mAdapter
 * into rvSelectRole. No observable fields are tracked, so work happens only after a setter call or
 * an invalidation.
 */
package com.pelreria.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;

public class ActivityAddAdminNewBindingImpl extends ActivityAddAdminNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 0 and 1 (the root
        // RelativeLayout and rvSelectRole) are not listed here; they are found through binding
        // tags, while slots 2 to 15 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.user_info, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_name_asterisk, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.tv_phone_asterisk, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.tv_password_asterisk, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.tv_authority, 13);
        sViewsWithIds.put(R.id.tv_resignation, 14);
        sViewsWithIds.put(R.id.tv_preserve, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddAdminNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array: slot 0 plus indexes 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddAdminNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.pelreria.merchant.adapter.view.TopTitleBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.pelreria.merchant.adapter.view.RoundTextView) bindings[15]
            , (com.pelreria.merchant.adapter.view.RoundTextView) bindings[14]
            , (com.pelreria.merchant.adapter.view.RoundLinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the two tag-found views once they are mapped. setRootTag
        // links root to this binding, and invalidateAll queues the first pass, which applies the
        // initial null adapter.
        this.mboundView0.setTag(null);
        this.rvSelectRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 marks everything as invalid and so
                // covers any earlier bits.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than 1, which is the id setAdapter reports through
     * notifyPropertyChanged. A non-adapter object passed with id 1 throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.pelreria.merchant.adapter.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.pelreria.merchant.adapter.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0, so no observable field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelreria.merchant.adapter.BaseAdapter adapter = mAdapter;

        // Mask 0x3 covers both the adapter bit and the full-invalidation bit. For example, right
        // after construction the flags are 0x2, so the null adapter is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvSelectRole.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
