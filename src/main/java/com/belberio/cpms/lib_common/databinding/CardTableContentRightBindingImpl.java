/*
 * Shows the text of a ContentRightItem's model in one TextView, which is also the layout's only
 * mapped view. The constructor maps that view into a one-slot array, passes it to the base class
 * and calls invalidateAll. Setters set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then consumes the bits and writes the text.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.common.view.linkTableLayout.card.ContentRightModel;

import linktable.item.ContentRightItem;

import recycler.item.ModelItem;

import app.resource.BindingIds;

public class CardTableContentRightBindingImpl extends CardTableContentRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; mapBindings fills the single slot from the layout.
        sViewsWithIds = null;
    }


    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The initial -1 sets all bits, so a
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public CardTableContentRightBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private CardTableContentRightBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (TextView) bindings[0]
        );
        // Clears the tag used to find this view during mapping.
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 drops a pending bit 1, which the full-rebind bit already
            // covers.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // Any id other than viewModel returns false and leaves the binding as it was.
            setViewModel((ContentRightItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentRightItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps other pending bits. Flags 2 become 3, and flags 0 become 1; either way a
            // later pass redraws.
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // Takes and resets the flags atomically, so an update made during this pass triggers a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ContentRightItem mViewModel = this.mViewModel;
        String text = null;
        // Either bit is enough; flags 1, 2 or 3 all give a non-zero result with mask 3.
        long dirtyFlagsMaybe = dirtyFlags & 3L;
        if (dirtyFlagsMaybe != 0) {
            ContentRightModel model = null;
            if (mViewModel != null) {
                // The cast assumes the item's model is a ContentRightModel; any other model type
                // throws ClassCastException here.
                model = (ContentRightModel) mViewModel.getModel();
            }
            if (model != null) {
                text = model.getText();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null item or model leaves text null, which empties the TextView.
            TextViewBindingAdapter.setText(tvTitle, text);
        }
    }
}
