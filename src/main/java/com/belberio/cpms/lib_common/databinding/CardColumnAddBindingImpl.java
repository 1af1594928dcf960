/*
 * Puts the text of the column add card's model into tvAdd. mDirtyFlags tracks pending work: 0x1
 * after setViewModel and 0x2 after invalidateAll. executeBindings reads and clears the flags under
 * the lock, then sets tvAdd only if either bit was set. The model comes from
 * ColumnAddItem.getModel, cast to ColumnAddModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.linkTableLayout.card.ColumnAddModel;

import app.resource.BindingIds;
import app.resource.ResIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import linktable.item.ColumnAddItem;

public class CardColumnAddBindingImpl extends CardColumnAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivAdd is looked up by id (slot 2). The root and tvAdd fill slots 0 and 1, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ivAdd, 2);
    }

    public CardColumnAddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the label and 2 the icon, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardColumnAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clAddRoot.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass writes tvAdd even with no item set, leaving it
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, which loses nothing: 0x2 alone already matches the
                // 0x3 mask.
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
        // Accepts only the viewModel id and returns false for any other. A value that is not a
        // ColumnAddItem fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ColumnAddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ColumnAddItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3. The next
            // executeBindings sees a nonzero 0x3 mask, rewrites tvAdd and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passes 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so changes made during the pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnAddItem viewModel = mViewModel;
        java.lang.String viewModelGetItemText = null;
        ColumnAddModel viewModelGetItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // The result of getModel is cast to ColumnAddModel, and a model of another type
                // fails with ClassCastException. A null item or model leaves the text null, so
                // tvAdd is cleared.
                if (viewModel != null) {
                    // read viewModel.getItem()
                    viewModelGetItem = (ColumnAddModel) viewModel.getModel();
                }


                if (viewModelGetItem != null) {
                    // read viewModel.getItem().getText()
                    viewModelGetItemText = viewModelGetItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAdd, viewModelGetItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
