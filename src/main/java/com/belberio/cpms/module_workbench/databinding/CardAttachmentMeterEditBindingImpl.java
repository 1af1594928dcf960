/*
 * Concrete binding for the attachment meter card. It maps the layout's tagged views into a
 * seven-slot array, hands them to the parent constructor, and tracks pending work in a dirty-flag
 * word guarded by the object's monitor. invalidateAll, hasPendingBindings and executeBindings each
 * read or write that word inside synchronized(this). setVariable routes only the viewModel id to
 * setViewModel.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import card.AttachmentCard2;

import res.BR;
import res.ViewIds;

public class CardAttachmentMeterEditBindingImpl extends CardAttachmentMeterEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 1 to 6 of the bindings array, and mapBindings puts the root in slot 0. Each
        // index here must match the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleContainer, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.warningIcon, 3);
        sViewsWithIds.put(ViewIds.subTitle, 4);
        sViewsWithIds.put(ViewIds.imagePicker, 5);
        sViewsWithIds.put(ViewIds.errorText, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardAttachmentMeterEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardAttachmentMeterEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: container comes from slot
        // 0, errorText 6, imagePicker 5, subTitle 4, titleContainer 1, tvTitle 2, warningIcon 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[6]
            , (com.belberio.lib.common.view.picker.ImagePicker) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        // Records this binding on the root view once the views are wired, then the next line marks
        // it dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings reports true from
                // here until executeBindings clears the word.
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
        // Any other id makes this return false. A viewModel value that is not an AttachmentCard2
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AttachmentCard2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentCard2 ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the word to zero is the whole pass, so hasPendingBindings reports false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
