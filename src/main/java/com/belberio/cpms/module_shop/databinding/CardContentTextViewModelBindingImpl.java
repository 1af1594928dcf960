/*
 * Shows the text of a TextCardViewModel's model in the layout's single root text view.
 * setViewModel sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears both bits and, if either was set, reads viewModel.getModel() as a TextModel2 and writes
 * its text.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.detail.TextModel2;

import androidx.databinding.DataBindingComponent;

import cardcontent.TextCardViewModel;

import recycler.item.ModelItem;

import shop.BR;

public class CardContentTextViewModelBindingImpl extends CardContentTextViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;


    // state field
    private long mDirtyFlags = -1;

    public CardContentTextViewModelBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // One slot: the root text view, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CardContentTextViewModelBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with no view model yet, that pass writes null text.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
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
            // Bit 0 makes the next executeBindings reread the model, because it lies inside the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so a setViewModel arriving during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        TextCardViewModel viewModel = mViewModel;
        TextModel2 viewModelModel = null;
        String viewModelModelText = null;

        // Either bit triggers a full reread. getModel must return a TextModel2 or null or the cast
        // throws ClassCastException; a null view model or a null model yields null text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null ? (TextModel2) viewModel.model : null
                viewModelModel = (TextModel2) ((viewModel != null) ? (viewModel.getModel()) : (viewModelModel));
                // read viewModel.model.text
                viewModelModelText = (viewModelModel != null) ? (viewModelModel).getText() : (viewModelModelText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached only when a bit was set, so a pass with no flags leaves the text alone; with
            // no model the adapter receives null.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelModelText);
        }
    }
}
