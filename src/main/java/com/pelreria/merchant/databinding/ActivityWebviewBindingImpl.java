/*
 * Supplies the concrete binding for the web view layout. mapBindings walks the inflated tree and
 * fills a four-slot array: slot 0 is the LinearLayout root, and slots 1 to 3 hold the children
 * listed in sViewsWithIds; the constructor then casts each slot into the typed fields. The layout
 * has no variables or observed fields, so the dirty flag only records that a rebind has been asked
 * for, and executeBindings just clears it.
 */
package com.pelreria.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.view.TopTitleBar;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; for example R.id.pb goes to slot
        // 2, which the constructor below casts to ProgressBar and passes as the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the array size: one slot for the root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the base class tracks no observable values, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (TopTitleBar) bindings[1]
            , (WebView) bindings[3]
            );
        // Slot 0 holds the root view; clearing its tag removes the layout marker used during
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a non-zero flag under the lock makes hasPendingBindings report true
                // until executeBindings runs; requestRebind then asks the base class to schedule
                // that run.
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
            // The class declares no variable fields, so nothing is stored and any variableId is
            // answered with true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound in this layout, so running the bindings only clears the dirty
        // flag, turning hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
