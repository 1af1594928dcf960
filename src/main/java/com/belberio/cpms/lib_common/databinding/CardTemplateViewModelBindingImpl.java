/*
 * Fills a template card's title and content from a CardTemplateItem's TemplateInfoModel. The
 * constructor maps three views with no lookups by id, passes them to the base class in container,
 * content, title order, and calls invalidateAll. Setters mark bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes the bits and writes both texts in one
 * pass.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import recycler.item.ModelItem;

import app.resource.BindingIds;

import app.template.CardTemplateItem;
import app.template.TemplateInfoModel;

public class CardTemplateViewModelBindingImpl extends CardTemplateViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All three slots are filled from the layout; none is found by id.
        sViewsWithIds = null;
    }


    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The initial -1 sets every bit, so the
     * binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public CardTemplateViewModelBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private CardTemplateViewModelBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 2 becomes content and slot 1 becomes title; swapping them would put each text in
        // the other's view.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // Clears the mapping tags of all three views.
        this.clCard.setTag(null);
        this.content.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 can drop bit 1, which the full rebind covers.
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
        // Other ids return false; a value that is not a CardTemplateItem throws
        // ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CardTemplateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardTemplateItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full rebind; after construction the flags become 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock so changes made during this pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CardTemplateItem mViewModel = this.mViewModel;
        String strModelTitle = null;
        String strModelContent = null;
        long dirtyFlagsMaybe = dirtyFlags & 3L;
        if (dirtyFlagsMaybe != 0) {
            TemplateInfoModel model = null;
            if (mViewModel != null) {
                // The cast assumes the item's model is a TemplateInfoModel; another type throws
                // ClassCastException.
                model = (TemplateInfoModel) mViewModel.getModel();
            }
            // A null item or model leaves both strings null, which clears both TextViews.
            if (model != null) {
                strModelTitle = model.getTitle();
                strModelContent = model.getContent();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The texts are set directly on the TextViews rather than through the text binding
            // adapter.
            this.content.setText(strModelContent);
            this.title.setText(strModelTitle);
        }
    }
}
