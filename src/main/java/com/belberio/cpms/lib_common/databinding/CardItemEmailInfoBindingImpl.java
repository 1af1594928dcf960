/*
 * Binds the email info card to an EmailItem. The item's data gives the title text, its content
 * LiveData gives the desc text, and taps on the ivAction icon go to the item's onClickAction. A
 * content change sets bit 0x1, a new view model bit 0x2 and a full invalidate bit 0x4.
 * executeBindings snapshots and clears these bits under the lock, then rewrites only the views
 * whose inputs are dirty. desc depends on all three bits; the title and the icon's listener depend
 * only on 0x2 and 0x4.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model3.EmailInfoItemModel;

import app.resource.BindingIds;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.info.EmailItem;

public class CardItemEmailInfoBindingImpl extends CardItemEmailInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four bound views are found by binding tags: slot 0 is the root, 1 the
     * title, 2 desc and 3 ivAction.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private ViewModelClickListener mViewModelOnClickActionAndroidViewViewOnClickListener;

    public CardItemEmailInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemEmailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, slot 0, is kept for the content LiveData observer.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.desc.setTag(null);
        this.ivAction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate. It matches both the 0x7 and 0x6 masks, so all three
                // bound properties are rewritten.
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
            // Ids other than viewModel return false, and a value that is not an EmailItem fails at
            // the cast.
            setViewModel((EmailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EmailItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It lies in the 0x6 mask, so the title and listener
            // are refreshed along with desc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the content LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableValue<java.lang.String> ViewModelContent, int fieldId) {
        // Only an all-fields change is handled. Returning true asks the base binding to rebind,
        // and bit 0x1 keeps that rebind to the desc text.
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
            // Snapshot and clear under the lock, so a content change posted mid-pass sets bit 0x1
            // again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailItem viewModel = mViewModel;
        java.lang.String viewModelContentValue = null;
        java.lang.String viewModelTitleLiveDataValue = null;
        ViewModelClickListener viewModelOnClickActionAndroidViewViewOnClickListener = null;
        LiveData<java.lang.String> viewModelContent = null;
        EmailInfoItemModel viewModelG = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: flags of 0x1 from a content update give 0x1 & 0x6 == 0, so this block is
            // skipped and the title and icon listener are left untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                // The listener object is made once and reused, with setValue aiming it at this
                // item. Because viewModel is not null, setValue returns the listener itself. With
                // no view model the local stays null, and ivAction's click handler is cleared.
                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelG = viewModel.getData();
                    // read viewModel::onClickAction
                    viewModelOnClickActionAndroidViewViewOnClickListener = (mViewModelOnClickActionAndroidViewViewOnClickListener == null) ? (mViewModelOnClickActionAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnClickActionAndroidViewViewOnClickListener;
                    // read (viewModel::onClickAction).setValue(viewModel)
                    viewModelOnClickActionAndroidViewViewOnClickListener = viewModelOnClickActionAndroidViewViewOnClickListener.setValue(viewModel);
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
            // Re-targets slot 0 at this item's content LiveData and stops observing any earlier
            // one; null ends the observation. Updates arrive only while the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelContent);


            // If the LiveData holds no value yet, getValue gives null and desc receives null.
            if (viewModelContent != null) {
                // read viewModel.content.getValue()
                viewModelContentValue = (java.lang.String) viewModelContent.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.desc, viewModelContentValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A tap on the icon calls onClickAction on the item bound most recently.
            this.ivAction.setOnClickListener(viewModelOnClickActionAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.title, viewModelTitleLiveDataValue);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public EmailItem value;
        public ViewModelClickListener setValue(EmailItem value) {
            this.value = value;
            // A null item yields a null listener, so no handler is installed that would fail on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the item passed to the latest setValue.
            this.value.onClickAction(arg0);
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
