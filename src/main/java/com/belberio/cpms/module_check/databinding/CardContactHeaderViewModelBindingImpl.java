/*
 * Binds a ContactHeaderItem to a row that shows the contact's short name, its employee-or-user
 * name and a remove icon. Setting the view model or invalidating marks dirty bits under the lock
 * and requests a rebind. executeBindings reads contact and enabled, sets both texts, shows the
 * remove icon only when the item is enabled, and attaches a cached listener that forwards clicks
 * to removeContact.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.check2.ContactHeaderItem;

import form2.FormContact;

import resources.BR;

public class CardContactHeaderViewModelBindingImpl extends CardContactHeaderViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings gets null for
        // both lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has an item and reused afterwards, with only its target
     * replaced.
     */
    @Nullable
    private RemoveClickListener mViewModelOnRemoveClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidate, and executeBindings acts on either.
     * The constructor's invalidateAll replaces the initial all-bits value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public CardContactHeaderViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 4 tagged views. Index 0 is the root, index 1 becomes tvName, index 2
        // rvRemove and index 3 textName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardContactHeaderViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers that mapBindings used to locate each view.
        this.rvRemove.setTag(null);
        this.textName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which clears both names and hides the remove icon until an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted, and other ids return false so the caller knows the value was
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ContactHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings so the change cannot be
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told first; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during binding
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactShortName = null;
        java.lang.String viewModelContactEmpNameOrUserName = null;
        boolean viewModelEnabled = false;
        ContactHeaderItem viewModel = mViewModel;
        int viewModelEnabledViewGONEViewVISIBLE = 0;
        RemoveClickListener viewModelOnRemoveClickAndroidViewView = null;
        FormContact viewModelContact = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves contact null, enabled false and the listener null.
                if (viewModel != null) {
                    // read viewModel::onRemoveClick
                    viewModelOnRemoveClickAndroidViewView = (mViewModelOnRemoveClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRemoveClickAndroidViewViewOnClickListener = new RemoveClickListener()) : mViewModelOnRemoveClickAndroidViewViewOnClickListener;
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
            
                    // setValue returns null for a null item, so the remove icon never gets a
                    // listener without a target.
                    viewModelOnRemoveClickAndroidViewView = viewModelOnRemoveClickAndroidViewView.setValue(viewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null contact, including one from a null item, leaves both names null, so both text
            // views are cleared.
            if (viewModelContact != null) {
                // read viewModel.contact.shortName
                viewModelContactShortName = viewModelContact.getShortName();
                // read viewModel.contact.empNameOrUserName
                viewModelContactEmpNameOrUserName = viewModelContact.getEmpNameOrUserName();
            }
                // Example: enabled true gives VISIBLE; enabled false or no item gives GONE.
                viewModelEnabledViewGONEViewVISIBLE = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every field is written on each dirty pass, so a reused row shows only the current
            // contact.
            this.rvRemove.setOnClickListener(viewModelOnRemoveClickAndroidViewView);
            this.rvRemove.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textName, viewModelContactEmpNameOrUserName);
            TextViewBindingAdapter.setText(this.tvName, viewModelContactShortName);
        }
    }
    // callbacks
    public static class RemoveClickListener implements android.view.View.OnClickListener{
        public ContactHeaderItem value;
        /**
         * Keeps the item for onClick and signals a missing item by returning null.
         */
        public RemoveClickListener setValue(ContactHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item's removeContact.
            this.value.removeContact(arg0) ; 
        }
    }
}
