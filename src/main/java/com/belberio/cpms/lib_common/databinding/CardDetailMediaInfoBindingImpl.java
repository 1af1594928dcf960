/*
 * Concrete binding for the detail media info card that only resolves its views. Six children are
 * found by id into a seven-slot array and passed to the parent, and no variable or field is ever
 * bound. The one dirty flag set by invalidateAll is cleared by executeBindings without touching
 * any view.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.resource.ResIds;

public class CardDetailMediaInfoBindingImpl extends CardDetailMediaInfoBinding {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6; with the root in slot 0 that makes the seven slots passed to
        // mapBindings. The picker is looked up by ResIds.mediaImagePicker although its field is
        // named imagePicker.
        sViewsWithIds.put(ResIds.tvApplyTitle, 1);
        sViewsWithIds.put(ResIds.mediaImagePicker, 2);
        sViewsWithIds.put(ResIds.attachmentOther, 3);
        sViewsWithIds.put(ResIds.divider, 4);
        sViewsWithIds.put(ResIds.tvTips, 5);
        sViewsWithIds.put(ResIds.rlAttachmentList, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public CardDetailMediaInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardDetailMediaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the slots are passed in the parent's parameter order, so slot 3
        // becomes attachmentOther and slot 6 becomes rlAttachmentList.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[4]
                , (com.belberio.lib.common.view.picker.ImagePicker) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 has no source variable. It keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
