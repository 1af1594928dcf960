/*
 * Concrete binding for the common title-frame layout: it maps the root, title and frame views into
 * the base class but binds no data to them. setViewModel only stores the reference, and
 * executeBindings only clears the dirty mask under the lock, so a rebind changes no view property.
 * hasPendingBindings reports true until that pass has run after construction or after
 * invalidateAll.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import resource.BR;
import app.resource.ResIds;

import app.frame.TitleFrameNodeViewModel;

public class NodeInternalTitleFrameViewModelCommonBindingImpl extends NodeInternalTitleFrameViewModelCommonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are registered by id, title in slot 1 and frame in slot 2; slot 0 holds
        // the root.
        sViewsWithIds.put(ResIds.title, 1);
        sViewsWithIds.put(ResIds.frame, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag for tracking which element has changed
    private long mDirtyFlags = -1L;

    public NodeInternalTitleFrameViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this reports no change for any
        // input.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 keeps hasPendingBindings true until the rebind requested next has run.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so a caller can tell the variable is not part
        // of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TitleFrameNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(TitleFrameNodeViewModel ViewModel) {
        // No dirty bit, notification or rebind request follows, so the value is seen only through
        // getViewModel.
        this.mViewModel = ViewModel;
    }

    private NodeInternalTitleFrameViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
