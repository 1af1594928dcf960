/*
 * Keeps tvTitle of the cardTextIcon layout in step with a TextCardViewModel through a dirty-bit
 * mask. Setting the model sets bit 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings snapshots and clears the mask, then follows the model's item to its text with a
 * null check at every step and writes that text, or null, into tvTitle.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import app.resource.BindingIds;

import card.TextCardViewModel;


public class CardTextIconBindingImpl extends CardTextIconBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither included layouts nor id-only views exist here; both views are located by binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public CardTextIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardTextIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags are cleared once the views are stored in fields.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass that writes tvTitle, null text included, before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale and overwrites the starting value of -1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids are rejected by returning false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((TextCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves other pending bits, e.g. 0x2 | 0x1 = 0x3 when a model is set before the
            // first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setter leave its bit for the following
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextCardViewModel viewModel = mViewModel;
        java.lang.String androidTextViewModelItemModelText = null;
        com.belberio.lib.page.model.CardModel viewModelItemModel = null;
        com.belberio.lib.common.bean.TextModel viewModelItemModelItem = null;

        // Either bit triggers the read; with the mask at 0, tvTitle is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every value null, so tvTitle ends up empty.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelItemModel = (com.belberio.lib.page.model.CardModel) viewModel.getModel();
                }


                // The casts throw ClassCastException if the model is not a CardModel or its item
                // is not a TextModel.
                if (viewModelItemModel != null) {
                    // read viewModel.model.item
                    viewModelItemModelItem = (com.belberio.lib.common.bean.TextModel) viewModelItemModel.getItem();
                }


                if (viewModelItemModelItem != null) {
                    // read viewModel.model.item.text
                    androidTextViewModelItemModelText = viewModelItemModelItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Always receives the latest text, or null if any link in the chain was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidTextViewModelItemModelText);
        }
    }
}
