/*
 * Exposes a layout holding a title bar, a progress bar and a WebView under a LinearLayout, through
 * the androidx data-binding base class. mapBindings fills a four-slot array using the static id
 * table. The private constructor casts those slots into the parent's fields, and the dirty-flag
 * methods run a rebind cycle that has nothing to bind.
 */
package com.pelreria.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelreria.merchant.R;

public class ActivityWebviewSplicingBindingImpl extends ActivityWebviewSplicingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the three child ids take slots 1 to 3, and the
        // constructor's casts must use these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    /**
     * All bits are set, so the binding counts as pending until invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewSplicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewSplicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never reports
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.pelreria.merchant.adapter.view.TopTitleBar) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Reports success for any variable id without storing anything, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here; clearing the flags only makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
