/*
 * Writes the title of the MenuItem2's node model into tvEmpty whenever the view model is replaced
 * or the whole binding is invalidated. setViewModel sets bit 0x1L and invalidateAll sets 0x2L in
 * mDirtyFlags, and each then requests a rebind. executeBindings takes a snapshot of those bits
 * under the lock, clears them, and does its work only if one of them is set. Nothing observable is
 * registered, so later changes inside the same MenuItem2 or its node model do not reach the view
 * until one of those calls is made.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.menu.model.NodeModel;

import app.node2.MenuItem2;

import app.resource.BindingIds;

/**
 * Shows the title of an MenuItem2's node model in tvEmpty. The root is a FrameLayout.
 */
public class NodeEmptyViewModelCommonBindingImpl extends NodeEmptyViewModelCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    // 0x1L: viewModel changed, 0x2L: full rebind
    private  long mDirtyFlags = -1L;

    public NodeEmptyViewModelCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeEmptyViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Requests the first pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingIds.viewModel is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((MenuItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuItem2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before the flag and the notification, so listeners and the coming
        // pass see the new view model.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNodeModelTitle = null;
        NodeModel viewModelNodeModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        MenuItem2 viewModel = mViewModel;

        // Example: after only setViewModel, the snapshot is 0x1L and 0x1L & 0x3L is nonzero, so
        // the text is rewritten; a snapshot of 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNodeModel = viewModel.getNodeModel();
                }
                if (viewModelNodeModel != null) {
                    viewModelNodeModelTitle = viewModelNodeModel.getTitle();
                }

            TextViewBindingAdapter.setText(this.tvEmpty, viewModelNodeModelTitle);
        }
    }
}
