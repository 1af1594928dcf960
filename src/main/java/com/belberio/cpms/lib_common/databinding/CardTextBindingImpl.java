/*
 * Implements the cardText binding by tracking changed inputs in a bit mask and applying them
 * lazily. setViewModel and invalidateAll set bits and request a rebind. executeBindings later
 * takes the mask under the lock and clears it. When a relevant bit is set, it walks from the view
 * model to its model, that model's item and the item's text, and writes the result to tvTitle.
 * Each step is null-guarded, so a missing link yields null text instead of an exception.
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


public class CardTextBindingImpl extends CardTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so both views come from their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public CardTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 becomes tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tags used for lookup now that both views are held in fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the title even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; assigning replaces the initial -1 mask
                // instead of OR-ing into it.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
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
            // Bit 0x1 marks a new view model; OR keeps a pending 0x2, so before the first bind the
            // mask becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and field changes never cause
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a setter that runs during binding
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        TextCardViewModel viewModel = mViewModel;
        java.lang.String androidTextViewModelItemModelText = null;
        com.belberio.lib.page.model.CardModel viewModelItemModel = null;
        com.belberio.lib.common.bean.TextModel viewModelItemModelItem = null;

        // Mask 0x3 covers both bits; after setViewModel, 0x1 & 0x3 = 0x1, so the chain is re-read,
        // while a mask of 0 reads and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // The casts throw ClassCastException if the model is not a CardModel or its item
                // is not a TextModel.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelItemModel = (com.belberio.lib.page.model.CardModel) viewModel.getModel();
                }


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

            // Receives null when the view model, model or item is null, which leaves the title
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidTextViewModelItemModelText);
        }
    }
}
