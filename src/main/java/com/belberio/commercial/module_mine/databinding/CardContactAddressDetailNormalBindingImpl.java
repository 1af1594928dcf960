/*
 * Fills a contact detail row from ContactDetailItemData. The title goes straight to the title
 * view, and the description goes to the desc view, with a placeholder string when it is null or
 * empty. setData marks bit 0x1 and asks for a rebind, and executeBindings reads both values once
 * per pass. The data object is not observed, so changed fields appear only after setData or
 * invalidateAll.
 */
package com.belberio.commercial.module_mine.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contact.ContactDetailItemData;

import androidx.databinding.DataBindingComponent;

import mineres.BR;
import mineres.StringIds;

public class CardContactAddressDetailNormalBindingImpl extends CardContactAddressDetailNormalBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardContactAddressDetailNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardContactAddressDetailNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The text views are slots 2 (desc) and 1 (title), in the order the
        // base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x2 and the data bit 0x1 fall inside the 0x3 mask checked in
                // executeBindings, so either one refreshes both texts.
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
        // Ids other than data are rejected with false.
        if (BR.DATA == variableId) {
            setData((ContactDetailItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ContactDetailItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes made during binding trigger
            // another pass.
            mDirtyFlags = 0;
        }
        // This local desc shadows the desc TextView field, which is why the view is referred to as
        // this.desc below.
        java.lang.String desc = null;
        java.lang.String title = null;
        ContactDetailItemData data = mData;
        boolean dataDescNullEmpty = false;
        java.lang.String dataDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both title and description stay null: the title view is cleared
                // and the description shows the placeholder. For example, a desc of "" or null
                // shows the DESC_EMPTY string, while "Room 3" shows as is.
                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.title
                    title = data.getTitle();
                }
            // read data.desc
            dataDescNullEmpty = !TextUtils.isEmpty(dataDesc);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDescNullEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // an empty desc falls back to a placeholder string
        desc = dataDescNullEmpty ? dataDesc : this.desc.getResources().getString(StringIds.DESC_EMPTY);
        }
        // Both texts are written together, since both depend only on the data bit and
        // invalidate-all.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.desc is empty
        flag 3 (0x8L): data.desc is not empty
    flag mapping end*/
}
