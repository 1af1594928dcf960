/*
 * Binds tvTitle of the cardTextOrder layout to a TextCardViewModel using a bit mask of pending
 * changes. setViewModel sets 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings then takes and clears the mask and, if either bit was set, reads the text of the
 * model's item through null-checked steps and writes it to tvTitle.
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


public class CardTextOrderBindingImpl extends CardTextOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapping relies on binding tags alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public CardTextOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping yields two views: the root ConstraintLayout at 0 and tvTitle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardTextOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags have served their purpose once the views are in fields.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so tvTitle is written even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the -1 start value and marks all bindings stale.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id other than viewModel.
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
            // OR merges with pending bits, e.g. 0x2 becomes 0x3 when a model is set before the
            // first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock lets changes made during binding survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextCardViewModel viewModel = mViewModel;
        java.lang.String androidTextViewModelItemModelText = null;
        com.belberio.lib.page.model.CardModel viewModelItemModel = null;
        com.belberio.lib.common.bean.TextModel viewModelItemModelItem = null;

        // With mask 0x3, a new model (0x1) or an invalidate (0x2) re-reads the text; a mask of 0
        // skips all work.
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

            // Null from any missing link is written too, leaving tvTitle empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidTextViewModelItemModelText);
        }
    }
}
