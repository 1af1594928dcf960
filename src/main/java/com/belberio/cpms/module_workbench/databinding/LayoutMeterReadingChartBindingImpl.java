/*
 * Concrete binding for the reading chart layout with no bound expressions. It finds four views by
 * id into a five-slot array and passes them to the parent constructor. Its only state is one dirty
 * bit: invalidateAll sets it and executeBindings clears it without touching any view.
 * hasPendingBindings therefore reports true only between those two calls.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import workbench.ViewIds;

public class LayoutMeterReadingChartBindingImpl extends LayoutMeterReadingChartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the title, optional marker, sub-text and list; slot 0 is the root.
        sViewsWithIds.put(ViewIds.formTitle, 1);
        sViewsWithIds.put(ViewIds.formOptional, 2);
        sViewsWithIds.put(ViewIds.formSubText, 3);
        sViewsWithIds.put(ViewIds.checkGroup, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LayoutMeterReadingChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, one for each mapped view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMeterReadingChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so the list from slot 4 comes first
        // and the title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a single pending rebind, bit 0x1.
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
        // Nothing is bound, so a rebind only clears the pending bit.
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
