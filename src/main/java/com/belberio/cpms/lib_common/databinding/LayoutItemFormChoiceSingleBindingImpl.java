/*
 * Concrete binding for the single-choice item layout. Its static block maps the formCheck and
 * formName ids to slots 1 and 2; the constructor lets mapBindings fill a three-slot array with the
 * LinearLayoutCompat root in slot 0, then hands the two children to the superclass. A single dirty
 * flag, guarded by synchronized blocks, records whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it since no data expressions are bound.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ResIds;

public class LayoutItemFormChoiceSingleBindingImpl extends LayoutItemFormChoiceSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array from mapBindings; slot 0 is the
        // root, so the children take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.formCheck, 1);
        sViewsWithIds.put(ResIds.formName, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public LayoutItemFormChoiceSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots mapBindings fills: the root plus the two id-mapped
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemFormChoiceSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, which is a LinearLayoutCompat, so the layout must use that class
        // as its root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the data binding library uses to locate views, which is no longer needed
        // once the view is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flag happen under the instance lock, since rebinding may be
                // requested from any thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-bits value, counts as pending until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so executing only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
