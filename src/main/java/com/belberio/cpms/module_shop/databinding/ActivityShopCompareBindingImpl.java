/*
 * Finds the shop-compare views in one pass over the tree, wrapping the included bottom view in its
 * own binding. No variables or observed fields exist, so executeBindings does nothing but clear
 * the pending mask. The constructor clears the root's layout tag, ties the binding to the root and
 * calls invalidateAll, so the first frame counts as a pending rebind.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import shopres.ResIds;

public class ActivityShopCompareBindingImpl extends ActivityShopCompareBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set where each view lands in the bindings array that mapBindings
        // returns: layoutBottom at 1, layoutTopBar at 2, tvTimeRange at 3 and compareTableView at
        // 4.
        sViewsWithIds.put(ResIds.layoutBottom, 1);
        sViewsWithIds.put(ResIds.layoutTopBar, 2);
        sViewsWithIds.put(ResIds.tvTimeRange, 3);
        sViewsWithIds.put(ResIds.compareTableView, 4);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityShopCompareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root slot 0 plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.belberio.lib.common.view.linkTableLayout.LinkTableLayoutView) bindings[4]
            , (bindings[1] != null) ? LayoutShopCompareBottomBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings return true until executeBindings
                // zeroes it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Setting the mask to zero under the lock finishes the pending rebind that invalidateAll
        // requested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
