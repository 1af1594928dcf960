/*
 * Binds one contact search result to its card: the item's contact name, company and position go
 * into text views, and its external-user flag decides whether a fourth view is shown. setData
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the lock. If either bit is set, it reads
 * the item once and pushes every value to the views. An empty company or position hides the
 * matching view instead of showing blank space.
 */
package com.belberio.commercial.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.contact.ContactAddressSearchItemData;

import mine.BR;
import mine.ViewIds;

public class CardContactAddressSearchItemBindingImpl extends CardContactAddressSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only layout_content gets an ID mapping, which mapBindings places in slot 5; slot 0 is
        // the root and slots 1 to 4 are the views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_content, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardContactAddressSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardContactAddressSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The layout tags are needed only by mapBindings to find the views, so they are cleared
        // once the fields are assigned.
        this.company.setTag(null);
        this.isOtherCompany.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view even if setData is never
        // called; with no item, all texts become null and the company, job and isOtherCompany
        // views are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value is replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised; any other id changes nothing and returns false.
        if (BR.data == variableId) {
            setData((ContactAddressSearchItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ContactAddressSearchItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a full refresh (0x2) still waiting is kept together with the new-item
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing under the lock means a setData that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsExternalUser = null;
        java.lang.String dataPosition1 = null;
        ContactAddressSearchItemData data = mData;
        int dataPositionViewGONEViewVISIBLE = 0;
        java.lang.String dataCompany = null;
        boolean dataPositionTextEmpty = false;
        java.lang.String dataContactName1 = null;
        int dataIsExternalUserViewVISIBLEViewGONE = 0;
        boolean dataIsExternalUserSafeUnbox = false;
        int dataCompanyViewGONEViewVISIBLE = 0;
        boolean dataCompanyTextEmpty = false;

        // Mask 0x3 covers both a new item and a full refresh, so every pass that has work reads
        // all four properties together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.position
                    dataPosition1 = data.getPosition();
                    // read data.contactName
                    dataContactName1 = data.getContactName();
                    // read data.company
                    dataCompany = data.getCompany();
                    // read data.isExternalUser
                    dataIsExternalUser = data.isExternalUser();
                }


                // read TextUtils.isEmpty(data.position)
                dataPositionTextEmpty = android.text.TextUtils.isEmpty(dataPosition1);
            // The bits 0x4 to 0x80 set in these branches record which side of each visibility
            // choice was taken; they stay in the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPositionTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(data.company)
                dataCompanyTextEmpty = android.text.TextUtils.isEmpty(dataCompany);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCompanyTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(data.isExternalUser)
                dataIsExternalUserSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsExternalUser);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so an item whose isExternalUser
                // returns null hides isOtherCompany just like an internal user.
                if(dataIsExternalUserSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.position) ? View.GONE : View.VISIBLE
                dataPositionViewGONEViewVISIBLE = ((dataPositionTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.company) ? View.GONE : View.VISIBLE
                dataCompanyViewGONEViewVISIBLE = ((dataCompanyTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(data.isExternalUser) ? View.VISIBLE : View.GONE
                dataIsExternalUserViewVISIBLEViewGONE = ((dataIsExternalUserSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: position "", company "Sales", isExternalUser true gives job hidden with empty
        // text, company shown with "Sales", and isOtherCompany visible.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.company, dataCompany);
            this.company.setVisibility(dataCompanyViewGONEViewVISIBLE);
            this.isOtherCompany.setVisibility(dataIsExternalUserViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.job, dataPosition1);
            this.job.setVisibility(dataPositionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.name, dataContactName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
