/*
 * Concrete binding for the order item card that copies the view model into the views. setViewModel
 * and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those flags under a lock, writes the model's problem description into tvOrderDesc, and
 * gives tvOrderNo a click listener that forwards taps to the view model's openWorkOderDetail. One
 * listener object is created and reused; each pass changes only its view model reference. The
 * constructor collects three views from the inflated hierarchy and schedules a first full binding.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import viewmodel.CardOrderItemViewModel;

import app.inspect.summary.OrderInfoModel;

import res.BR;

public class CardOrderItemViewModelBindingImpl extends CardOrderItemViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first executeBindings pass that has a non-null view model, then kept, so
     * later rebinds reuse the same listener.
     */
    private OpenWorkOrderDetailListener openWorkOrderDetailListener;
    /**
     * Bit 0 is set by setViewModel and bit 1 by invalidateAll; executeBindings reads the value and
     * resets it to zero.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override // com.belberio.cpms.module_check.databinding.CardOrderItemViewModelBinding
    public void setViewModel(CardOrderItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending invalidation bit, so flags of 2 become 3 rather than 1.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String problemDesc;
        OpenWorkOrderDetailListener clickListener;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under one lock, so a setViewModel that arrives while
            // bindings run sets a fresh bit and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        CardOrderItemViewModel viewModel = this.mViewModel;
        // bit 0: view model changed, bit 1: full invalidation
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            if (viewModel != null) {
                OrderInfoModel model = viewModel.getModel();
                OpenWorkOrderDetailListener listener = this.openWorkOrderDetailListener;
                if (listener == null) {
                    listener = new OpenWorkOrderDetailListener();
                    this.openWorkOrderDetailListener = listener;
                }
                // bindViewModel returns null only for a null view model; viewModel is non-null
                // here, so the listener itself comes back.
                clickListener = listener.bindViewModel(viewModel);
                if (model != null) {
                    problemDesc = model.getProblemDesc();
                } else {
                    problemDesc = null;
                }
            } else {
                problemDesc = null;
                clickListener = null;
            }
        } else {
            // With neither bit set, the writes below are skipped, so these nulls are never
            // applied.
            problemDesc = null;
            clickListener = null;
        }
        if (changed != 0) {
            // If the view model or its model is null, the text is set to null. If the view model
            // is null, the click listener is removed.
            TextViewBindingAdapter.setText(this.tvOrderDesc, problemDesc);
            this.tvOrderNo.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is replaced. Bit 1 alone still
            // passes the mask of 3, so every view is rewritten.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the base gets a local field count of 0), so it ignores
        // change notifications.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CardOrderItemViewModel) variable);
        return true;
    }

    public CardOrderItemViewModelBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects 3 views into an array, which the private constructor reads by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CardOrderItemViewModelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 1 is tvOrderNo, index 2 is tvOrderDesc, and index 0 is the root.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // All bits are set while construction runs; invalidateAll then narrows the flags to 2 and
        // schedules the first binding.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The tags are cleared once mapBindings has read them.
        constraintLayout.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderNo.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Click handler whose view model reference is replaced on each binding pass.
     */
    public static class OpenWorkOrderDetailListener implements View.OnClickListener {
        public CardOrderItemViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.openWorkOderDetail(view);
        }

        /**
         * Returning null for a null view model lets setOnClickListener(null) remove the click
         * handler.
         */
        public OpenWorkOrderDetailListener bindViewModel(CardOrderItemViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }
    }
}
