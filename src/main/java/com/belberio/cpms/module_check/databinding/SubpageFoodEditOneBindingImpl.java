/*
 * Concrete binding for the food-edit subpage that only captures its views: the root
 * ConstraintLayout and the RecyclerView found by id. A FoodEditOneCard view model can be set and
 * read back, but nothing observes it and executeBindings writes no view. The dirty flags therefore
 * only decide whether hasPendingBindings reports true.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import checkresources.BR;
import checkresources.R_id;

import foodcheck.FoodEditOneCard;

public class SubpageFoodEditOneBindingImpl extends SubpageFoodEditOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // page has no binding expression, so mapBindings finds it by its R_id.page id and stores
        // it at index 1.
        sViewsWithIds.put(R_id.page, 1);
    }

    public SubpageFoodEditOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubpageFoodEditOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root carried a binding tag to clear; page was matched by id.
        this.subpage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is the only method here that raises a bit.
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
        if (BR.viewModel == variableId) {
            setViewModel((FoodEditOneCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FoodEditOneCard ViewModel) {
        // Stores the card without raising a dirty bit or requesting a rebind, since no view reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
