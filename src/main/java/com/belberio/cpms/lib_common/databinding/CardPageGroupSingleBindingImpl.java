/*
 * Wires a ConstraintLayout root and the RecyclerView inside it to a SingleCardGroup view model
 * through ViewDataBinding. The public constructor maps the root into a two-slot view array, passes
 * the RecyclerView and root to the parent, and calls invalidateAll. Pending work is tracked in
 * mDirtyFlags. The view model is stored but never read, so executeBindings only clears those
 * flags.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import page.group.SingleCardGroup;

import app.resource.BindingIds;
import app.resource.ResIds;

public class CardPageGroupSingleBindingImpl extends CardPageGroupSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is registered by id at slot 1, and slot 0 holds the root. This matches
        // the array size of 2 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.recyclerView, 1);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Any nonzero
     * value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public CardPageGroupSingleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The array order is fixed by sViewsWithIds, so bindings[1] must be the RecyclerView and
     * bindings[0] the root. Otherwise the casts fail.
     */
    private CardPageGroupSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any earlier bits are replaced by 0x2, the
                // full-invalidation bit.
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
            setViewModel((SingleCardGroup) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout. The
            // object is then ignored.
            variableSet = false;
        }
            return variableSet;
    }

    // The view model is only stored; the layout binds no expressions to it.
    @Override
    public void setViewModel(@Nullable SingleCardGroup ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing is the whole binding pass, so hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
