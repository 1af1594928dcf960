/*
 * Binds the summary body, whose root view is itself the RecyclerView, to a SummaryCardViewModel,
 * and shows the list only when getHasItems() returns true. Nothing in the model is observed, so
 * the only change signals are setViewModel (bit 0x1) and invalidateAll (bit 0x2), each followed by
 * requestRebind. executeBindings takes and clears these bits under the lock, and either bit leads
 * to a single visibility write.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import resources.BR;

import app.shop3.SummaryCardViewModel;

public class CardSummaryBodyBindingImpl extends CardSummaryBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view, the root, is found through its layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CardSummaryBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the RecyclerView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CardSummaryBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes inside the model show up only after setViewModel or
        // invalidateAll is called.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );

        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-all bit and alone satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SummaryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SummaryCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the model as changed; the 0x3 mask covers this bit, so the next pass re-reads
            // getHasItems().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a change made during the view
            // writes starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelHasItemsViewVISIBLEViewGONE = 0;
        SummaryCardViewModel viewModel = mViewModel;
        boolean viewModelHasItems = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves hasItems false, so the list is hidden: getHasItems() true gives
            // VISIBLE, while false or no model gives GONE.
            if(viewModel != null) {
                // read viewModel.hasItems()
                viewModelHasItems = viewModel.getHasItems();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasItems) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.hasItems() ? View.VISIBLE : View.GONE
                viewModelHasItemsViewVISIBLEViewGONE = ((viewModelHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only visibility is bound here; this binding does not set rvContent's adapter or
            // items.
            this.rvContent.setVisibility(viewModelHasItemsViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
