/*
 * Concrete binding for the multiplying-power layout with no bound expressions. It only finds its
 * two text views by id and tracks a single dirty bit. executeBindings has nothing to push into
 * views, so it just clears that bit. After that, hasPendingBindings returns false until the next
 * invalidateAll.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import workbench.ViewIds;

public class LayoutMeterMultiplyingPowerBindingImpl extends LayoutMeterMultiplyingPowerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to bindings-array slots 1 and 2; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(ViewIds.formTitle, 1);
        sViewsWithIds.put(ViewIds.tvMultiplyingPower, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LayoutMeterMultiplyingPowerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title and the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMeterMultiplyingPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched. bindings[1] becomes the title
        // and bindings[2] the value text.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, so one rebind is pending right after construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit under the lock is all a rebind does. The text views keep whatever
        // content was set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
