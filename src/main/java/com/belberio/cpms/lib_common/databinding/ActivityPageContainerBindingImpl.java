/*
 * Implements the page container data binding that pushes appTitle onto the toolbar title. The
 * constructor maps the inflated views into a three-slot array, keeps the root, toolbar and
 * pageContainer, and calls invalidateAll. Setters set dirty bits and request a rebind, and
 * executeBindings snapshots and clears those bits under a lock before applying the title.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.resource.BindingIds;
import app.resource.ResIds;

public class ActivityPageContainerBindingImpl extends ActivityPageContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only pageContainer is located through this ID table, into slot 2; slots 0 and 1 are read
        // below as the root and the toolbar.
        sViewsWithIds.put(ResIds.pageContainer, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks appTitle as changed and 0x2 marks a full invalidate; starting at -1 sets every
     * bit until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityPageContainerBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPageContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x2 alone already forces every binding to run.
        synchronized(this) {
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


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.appTitle == variableId) {
            setAppTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppTitle(@androidx.annotation.Nullable String appTitle) {
        this.mAppTitle = appTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.appTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // No observable fields are tracked (local field count 0), so no field change ever
                // triggers a rebind.
                return false;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this method sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appTitle = this.mAppTitle;
        // Mask 0x3 runs the update after either setAppTitle or invalidateAll; flags of 0x2 after
        // construction give 0x2 & 0x3 = 0x2, so the title is set even while appTitle is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(appTitle);
        }
    }
}
