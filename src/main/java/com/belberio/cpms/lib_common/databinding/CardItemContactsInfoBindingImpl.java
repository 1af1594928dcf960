/*
 * Binds the contacts info card to a ContactItem. The item's data supplies the title text, the
 * item's content LiveData supplies the desc text, and clicks on desc go to the item's onCall.
 * Three dirty bits drive executeBindings: 0x1 when the content LiveData changes, 0x2 for a new
 * view model and 0x4 for a full invalidate. Only bit 0x1 is raised by an observer, so a content
 * update rewrites desc alone. The title and the listener stay as they were.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model3.ContactsInfoModel;

import app.resource.BindingIds;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.info.ContactItem;

public class CardItemContactsInfoBindingImpl extends CardItemContactsInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the three bound views are found by their binding tags: slot 0 is the root, 1
     * the title and 2 desc.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private ViewModelClickListener mViewModelOnCallAndroidViewViewOnClickListener;

    public CardItemContactsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardItemContactsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing the content LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.desc.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies in both the 0x7 and 0x6 masks, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ContactItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. Like 0x4 it lies in the 0x6 mask, so the title and
            // the listener are re-read as well as desc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the content LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableValue<java.lang.String> ViewModelContent, int fieldId) {
        // Only a change reported for all fields counts. Returning true lets the base binding
        // schedule a rebind, and bit 0x1 limits that rebind to the desc text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a content change posted during this pass sets
            // bit 0x1 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactItem viewModel = mViewModel;
        ViewModelClickListener viewModelOnCallAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitleLiveDataValue = null;
        LiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentValue = null;
        ContactsInfoModel viewModelG = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a content-only update leaves flags at 0x1. Since 0x1 & 0x6 is 0, the data,
            // title and listener are skipped here and are not written below.
            if ((dirtyFlags & 0x6L) != 0) {

                // One listener object is created on first use and reused after that; setValue
                // re-points it at this item. It returns the listener itself because viewModel is
                // not null. Without a view model the local stays null, and desc loses its click
                // handler.
                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelG = viewModel.getData();
                    // read viewModel::onCall
                    viewModelOnCallAndroidViewViewOnClickListener = (mViewModelOnCallAndroidViewViewOnClickListener == null) ? (mViewModelOnCallAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnCallAndroidViewViewOnClickListener;
                    // read (viewModel::onCall).setValue(viewModel)
                    viewModelOnCallAndroidViewViewOnClickListener = viewModelOnCallAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (viewModelG != null) {
                    // read viewModel.getData().getTitle()
                    viewModelTitleLiveDataValue = viewModelG.getTitle();
                }
            }

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
            // Points slot 0 at the current content LiveData and drops any earlier one, so only the
            // bound item's content triggers rebinds. A null value removes the observation.
            // LiveData is observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelContent);


            // A LiveData that has no value yet returns null from getValue, and desc then receives
            // null.
            if (viewModelContent != null) {
                // read viewModel.content.getValue()
                viewModelContentValue = (java.lang.String) viewModelContent.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.desc, viewModelContentValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Clicks on the content text call onCall on the item bound last.
            this.desc.setOnClickListener(viewModelOnCallAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.title, viewModelTitleLiveDataValue);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public ContactItem value;
        public ViewModelClickListener setValue(ContactItem value) {
            this.value = value;
            // Null in, null out, so no listener is installed for a missing item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the item passed to the latest setValue.
            this.value.onCall(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
}
