/*
 * Concrete binding for the second single-TextView list item, with the same bookkeeping as the
 * first variant. It has no variables and no observed fields, so one dirty bit records whether a
 * rebind is pending. invalidateAll sets the bit and requests a rebind, executeBindings clears it
 * without touching the view, and hasPendingBindings reports whether it is set. Access to the flags
 * is synchronized on the instance.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSimpleListTextItemV2BindingImpl extends LayoutSimpleListTextItemV2Binding {

    /**
     * Both null, so mapBindings is given no included layouts and no extra views tracked by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSimpleListTextItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the views under root into an array of length 1; index 0 becomes
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleListTextItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag on text, tags the root with this binding, then marks everything dirty,
        // leaving a rebind requested when construction ends.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is used by this binding.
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
        // Returns true for any variable id and keeps no value, because the layout has no variables
        // to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire effect; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
