/*
 * Concrete binding for the selectable row. It tracks pending work in a bit mask: the constructor's
 * invalidateAll sets 0x2 and setViewModel adds 0x1. executeBindings takes and clears that mask
 * under a lock, then reads viewModel.getModel() when either bit is set. It copies the model's desc
 * into text and shows check only when the model is selected. A null item or model leaves text
 * empty and check hidden. No observable fields are tracked, so view updates come only from
 * setViewModel or invalidateAll.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import meter.exchange.MeterExchangeSelectItem;
import meter.exchange.MeterExchangeSelectModel;

import workbench.BR;

public class ItemMeterChangeSelectBindingImpl extends ItemMeterChangeSelectBinding  {

    /**
     * Both tables stay null, so mapBindings gets no include table and no extra id table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // 是否有待处理的BindingExpression
    private long mDirtyFlags = -1;

    public ItemMeterChangeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array. The private constructor reads index 0 as the
        // root ConstraintLayout, 1 as text and 2 as check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMeterChangeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags on the bound views, then tags the root so this binding can be looked up
        // from it.
        this.check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending bits. Because executeBindings tests against 0x3,
            // this bit alone forces a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setViewModel or invalidateAll has not yet been followed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false to tell the caller the variable
        // was not applied. A value that is not a MeterExchangeSelectItem fails the cast inside.
        if (BR.viewModel == variableId) {
            setViewModel((MeterExchangeSelectItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterExchangeSelectItem ViewModel) {
        // The field is written before the flag, so an executeBindings that sees the 0x1 bit also
        // reads this item from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are read and cleared together under the lock. A setViewModel that arrives
            // during this pass therefore leaves a fresh bit and a new rebind request instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeterExchangeSelectModel vmModel = null;
        boolean vmModelSelected = false;
        int viewModelSelectedViewGONEViewVISIBLE = 0;
        MeterExchangeSelectItem viewModel = mViewModel;
        String vmModelDesc = null;

        // The mask 0x3 covers both the view model bit and the invalidate bit. With neither set, no
        // views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getModel()
                    vmModel = (MeterExchangeSelectModel) viewModel.getModel();
                }


                // A null item or null model leaves desc null and selected false. As a result, text
                // is cleared and check is set to GONE.
                if (vmModel != null) {
                    // read viewModel.getModel().desc
                    vmModelDesc = vmModel.getDesc();
                    // read viewModel.getModel().selected
                    vmModelSelected = vmModel.isSelected();
                }
            // Bits 0x4 and 0x8 record which branch of the ternary applies. They are set only on
            // the local copy and are not read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.getModel().selected ? View.VISIBLE : View.GONE
                viewModelSelectedViewGONEViewVISIBLE = ((vmModelSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a selected model with desc set gives check VISIBLE and shows desc in text.
            // When unselected, check becomes GONE and takes no layout space.
            this.check.setVisibility(viewModelSelectedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.text, vmModelDesc);
        }
    }
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): null
          flag 2 (0x4L): viewModel.getModel().selected ? View.VISIBLE : View.GONE
          flag 3 (0x8L): viewModel.getModel().selected ? View.VISIBLE : View.GONE
        flag mapping end*/
}
