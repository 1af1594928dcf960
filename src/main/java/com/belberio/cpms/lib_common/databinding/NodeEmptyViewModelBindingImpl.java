/*
 * Keeps tvEmpty's text equal to the title of the node model that the MenuItem2 view model holds.
 * setViewModel and invalidateAll record why a refresh is needed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the instance lock. When either
 * bit is present, it follows view model to node model to title, stopping at the first null, and
 * writes the result. The constructor maps the two views, clears their tags and requests a full
 * rebind, so the first pass always sets the text.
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

import menu2.MenuItem2;

import app.resource.BindingIds;

/**
 * Binds an empty node (MenuItem2) to a layout whose root is a FrameLayout holding one TextView. The
 * node model's title goes into tvEmpty.
 */
public class NodeEmptyViewModelBindingImpl extends NodeEmptyViewModelBinding {

    /**
     * Both are null because the layout includes no other layouts and no views are found by id
     * alone, so mapBindings locates the views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    // 0x1L: viewModel changed, 0x2L: full rebind
    private  long mDirtyFlags = -1L;

    public NodeEmptyViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: index 0 holds the root FrameLayout and index 1 holds the
        // TextView handed up as tvEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeEmptyViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so only setViewModel or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1L; 0x2L alone passes the
                // 0x3L test in executeBindings.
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
        // Reads and clears the flags in one locked step, so a flag set while this pass runs
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        MenuItem2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getNodeModel()
        NodeModel viewModelGetNodeModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // Example: with a null viewModel, or one whose getNodeModel returns null, the
                    // title stays null and tvEmpty is cleared.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelGetNodeModel = viewModel.getNodeModel();
                }
                if (viewModelGetNodeModel != null) {
                    viewModelTitle = viewModelGetNodeModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmpty, viewModelTitle);
        }
    }
}
