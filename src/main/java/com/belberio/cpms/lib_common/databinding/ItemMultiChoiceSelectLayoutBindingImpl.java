/*
 * Implements the item binding for the multi-choice select row, showing one SingleColSelectData in
 * a CheckedTextView. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, reads the item's checked state
 * and text, and applies them to tvCheck. The flag field is guarded by synchronized(this) in every
 * method that reads or writes it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import popup.select.CheckedTextViewKt;
import popup.select.SingleColSelectData;

import app.resource.BindingIds;

@SuppressWarnings("unchecked")
public class ItemMultiChoiceSelectLayoutBindingImpl extends ItemMultiChoiceSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMultiChoiceSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array sized 1, the only slot used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMultiChoiceSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        // Clears the view's tag and then sets the root tag via setRootTag. invalidateAll runs last
        // so the first executeBindings fills in the view.
        this.tvCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag 0x2 (the catch-all bit) in place of any previous value, which is
                // enough to make the check in executeBindings pass.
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
        // Only the item variable is accepted. Any other ID leaves the binding unchanged and
        // returns false so the caller knows it was not applied.
        if (BindingIds.item == variableId) {
            setItem((SingleColSelectData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SingleColSelectData Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 rather than replacing the flags. On a fresh binding this gives 0x2 |
            // 0x1 = 0x3 until the next executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observable changes on fields never trigger a rebind; only setItem
        // and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setItem arriving during
            // binding sets a new bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleColSelectData item = mItem;
        // These defaults are what the view receives when item is null: unchecked and null text.
        boolean itemChecked = false;
        java.lang.String itemText = null;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either cause rereads the
        // item. With flags 0x3 after a fresh setItem, the test is nonzero and both values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Checked state and text are applied together under the same mask, so the view never
            // shows a new text with an old check state from this method.
            CheckedTextViewKt.applyChecked(this.tvCheck, itemChecked);
            TextViewBindingAdapter.setText(this.tvCheck, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
