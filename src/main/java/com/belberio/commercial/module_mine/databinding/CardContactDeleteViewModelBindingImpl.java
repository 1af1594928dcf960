/*
 * Fills the delete card: one button gets its label from the model's text and a click listener that
 * opens the view model's delete dialog. setViewModel records bit 0x1 and requests a rebind.
 * executeBindings reads the model and the text only when bit 0x1 or the full-refresh bit 0x2 is
 * set. A single DeleteClickListener is created lazily and reused across rebinds, with its target
 * swapped each time.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.form.input.ContactDeleteCard;
import app.form.input.ContactDeleteModel;

import mine.BR;

public class CardContactDeleteViewModelBindingImpl extends CardContactDeleteViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID; mapBindings finds the root and the button through their
        // layout tags, filling two slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Cached listener, created with the first non-null view model and kept afterwards.
     */
    private CardContactDeleteViewModelBindingImpl.DeleteClickListener mViewModelOnDeleteAndroidViewViewOnClickListener;

    public CardContactDeleteViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardContactDeleteViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first bind; without a view model, the button gets null text and no click
        // listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContactDeleteCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactDeleteCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelDeleteText = null;
        ContactDeleteCard viewModel = mViewModel;
        ContactDeleteModel viewModelModel = null;
        CardContactDeleteViewModelBindingImpl.DeleteClickListener viewModelOnDeleteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getModel()
                    viewModelModel = viewModel.getModel();
                    // read viewModel::onDelete
                    viewModelOnDeleteAndroidViewViewOnClickListener = (((mViewModelOnDeleteAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteAndroidViewViewOnClickListener = new CardContactDeleteViewModelBindingImpl.DeleteClickListener()) : mViewModelOnDeleteAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // A card whose getModel returns null leaves the label null but still gets the
                // click listener.
                if (viewModelModel != null) {
                    // read viewModel.getModel().getDeleteText()
                    viewModelModelDeleteText = viewModelModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener replaces any earlier one, so clearing the view model also disables
            // the click.
            this.mboundView1.setOnClickListener(viewModelOnDeleteAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelModelDeleteText);
        }
    }
    /**
     * Holds the current card so that one listener object can serve successive view models.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        public ContactDeleteCard value;
        public DeleteClickListener setValue(ContactDeleteCard value) {
            this.value = value;
            // Returning null for a null card means the binding attaches no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The binding attaches this listener only when setValue has returned it, which happens
            // only with a non-null card.
            this.value.showDeleteDialog(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
