/*
 * Binds a node's title into a layout whose root is a ConstraintLayout: the view model's node model
 * title goes into the nodeTitle text view. The FrameLayout found by id is only handed to the base
 * class. setViewModel and invalidateAll set a bit in a dirty mask under the object lock and then
 * request a rebind. executeBindings later takes and clears that mask, reads the title and pushes
 * it to the view. Because callers of setViewModel and the rebind pass share the mask, every read
 * and write of it goes through synchronized(this).
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.filter.model.NodeModel;

import app.filter.impl.TitleFrameLayoutViewModel;
import app.filter.model.BaseNode;

import androidx.databinding.DataBindingComponent;

import resource.BR;
import app.resource.ResIds;

public class NodeInternalTitleFrameLayoutViewModelBindingImpl extends NodeInternalTitleFrameLayoutViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only node_frame is registered by id, at slot 2; the root and title views in slots 0 and
        // 1 are found by mapBindings from their binding tags, which the constructor then clears.
        sViewsWithIds.put(ResIds.node_frame, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag for tracking which element has changed
    private long mDirtyFlags = -1L;

    public NodeInternalTitleFrameLayoutViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 3-slot array: index 0 the root, 1 the title view,
        // 2 the frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so only setViewModel and invalidateAll ever mark this
        // binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting inside the lock means a setViewModel arriving during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nodeModelTitle = null;
        NodeModel viewModelNodeModel = null;
        BaseNode viewModel = mViewModel;

        // Mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll, so either one
        // recomputes the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model or null node model leaves the title null, so the text view is
            // cleared rather than the call failing.
            if (viewModel != null) {
                viewModelNodeModel = viewModel.getNodeModel();
            }
            if (viewModelNodeModel != null) {
                nodeModelTitle = viewModelNodeModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeTitle, nodeModelTitle);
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
            // Replaces the mask with 2, the invalidate-all bit, which lies inside the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TitleFrameLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(TitleFrameLayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new viewModel before the view refresh
        // scheduled by requestRebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private NodeInternalTitleFrameLayoutViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodeTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass so the title matches whatever view model is present, or is cleared
        // when there is none.
        invalidateAll();
    }

}
