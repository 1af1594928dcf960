/*
 * Fills a title, a subtitle and the subtitle's hint from a StoreCheckTextItem, and keeps the
 * subtitle text in step with an observed value that the item exposes. Three dirty bits drive the
 * work: 0x1 when the observed subtitle value changes, 0x2 when a new item is set, and 0x4 for a
 * full rebind from invalidateAll. On any pass with a dirty bit, executeBindings re-registers the
 * subtitle source in local field slot 0. onFieldChange routes notifications from that slot back
 * into bit 0x1, so a later change rewrites only the subtitle text. Flags are read and cleared
 * under the binding's monitor.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.check2.StoreCheckTextItem;

import app.inspect.FormItemText;

import observable.ObservableValue;

import res.BR;

public class CardCheckTextHorizontalBindingImpl extends CardCheckTextHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up; both TextViews come from binding tags into slots 1 and 2 of a
        // three-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardCheckTextHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardCheckTextHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that updateLiveDataRegistration(0,
        // ...) uses. Slot 2 is the subtitle and slot 1 the title.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4. Both masks in executeBindings include 0x4, so every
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StoreCheckTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StoreCheckTextItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the title, hint and subtitle. ORing keeps any
            // bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the subtitle source, is the only registered slot; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectTextLiveData((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectTextLiveData(ObservableValue<java.lang.String> ViewModelSelectTextLiveData, int fieldId) {
        // Only a BR._all notification marks the subtitle dirty and returns true; every other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a notification that arrives mid-pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreCheckTextItem viewModel = mViewModel;
        androidx.lifecycle.m_2 viewModelSelectTextLiveData = null;
        FormItemText viewModelModel = null;
        java.lang.String viewModelSelectTextLiveDataValue = null;
        java.lang.String viewModelModelTitle = null;
        java.lang.String viewModelModelHint = null;
        // For example, if only the subtitle value changed, flags are 0x1. Then 0x1 & 0x7 is
        // nonzero, so this block runs, but 0x1 & 0x6 is 0, so the title and hint are neither
        // reread nor rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    if (viewModelModel != null) {
                        // read viewModel.model.title and viewModel.model.hint
                        viewModelModelTitle = viewModelModel.getTitle();
                        viewModelModelHint = viewModelModel.getHintText();
                    }
                }

                // The subtitle source is fetched again on any dirty bit, so setting a new item
                // moves the observation to that item's source.
                if (viewModel != null) {
                    // read viewModel.selectTextLiveData
                    viewModelSelectTextLiveData = viewModel.getSubtitle();
                }
                // Passing null when there is no item or no source drops any earlier registration
                // in slot 0.
                updateLiveDataRegistration(0, viewModelSelectTextLiveData);

                if (viewModelSelectTextLiveData != null) {
                    // read viewModel.selectTextLiveData's current value
                    viewModelSelectTextLiveDataValue = (java.lang.String) viewModelSelectTextLiveData.e();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no item or no source, the subtitle text is set to null.
            TextViewBindingAdapter.setText(this.tvSubTitle, viewModelSelectTextLiveDataValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The hint and title change only with a new item or a full rebind, since neither is
            // observed.
            this.tvSubTitle.setHint(viewModelModelHint);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelModelTitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectTextLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
