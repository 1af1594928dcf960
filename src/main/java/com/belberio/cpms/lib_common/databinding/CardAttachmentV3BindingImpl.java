/*
 * Copies the title and subtitle of the card's model into two text views. A long bit set,
 * mDirtyFlags, records what changed: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bit set under the object lock before reading the model.
 * Both construction and every setViewModel end in requestRebind, which lets the base class run
 * executeBindings later. The texts are written only when one of the two bits was set.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.BindingIds;
import app.resource.ResIds;

import card.AttachmentCardViewModel;

import form2.AttachmentModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardAttachmentV3BindingImpl extends CardAttachmentV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 2 (container, title,
        // subtitle) are absent here, and the constructor clears their tags once mapBindings has
        // placed them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.warningIcon, 3);
        sViewsWithIds.put(ResIds.formHelp, 4);
        sViewsWithIds.put(ResIds.tvFormHelp, 5);
        sViewsWithIds.put(ResIds.ivFormHelp, 6);
        sViewsWithIds.put(ResIds.imagePicker, 7);
        sViewsWithIds.put(ResIds.errorText, 8);
    }

    public CardAttachmentV3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 9 slots, one per view,
        // with help from the id table above. The private constructor then casts each slot to its
        // field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardAttachmentV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.belberio.lib.common.view.imagePicker.MixcImagePicker) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the three views that are missing from the id table, after lookup.
        // setRootTag then ties the root view to this binding.
        this.container.setTag(null);
        this.subTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs even before a model is set, which writes
        // null into both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone already satisfies the 0x3 mask in executeBindings and the next
                // pass still refreshes both texts.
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
        // Only the viewModel id is accepted, and any other id returns false so the caller knows
        // the layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AttachmentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. Example: right after construction the flags are
            // 0x2; setting a model gives 0x3, and one executeBindings pass handles both and leaves
            // 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable fields are registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentCardViewModel viewModel = mViewModel;
        java.lang.String viewModelGetItemSubTitle = null;
        java.lang.String viewModelGetItemTitle = null;
        AttachmentModel viewModelGetItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model or null model leaves both strings null, so the texts are
                // cleared rather than left over from the previous model.
                if (viewModel != null) {
                    // read viewModel.getItem()
                    viewModelGetItem = (AttachmentModel) viewModel.getModel();
                }


                if (viewModelGetItem != null) {
                    // read viewModel.getItem().getSubTitle() and getTitle()
                    viewModelGetItemSubTitle = viewModelGetItem.getSubTitle();
                    viewModelGetItemTitle = viewModelGetItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subTitle, viewModelGetItemSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelGetItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
