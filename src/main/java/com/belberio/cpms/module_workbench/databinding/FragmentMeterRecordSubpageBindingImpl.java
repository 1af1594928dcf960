/*
 * Binds a MeterSubpageRecordViewModel to the meter record subpage, where only the meter button
 * depends on it. Setting the view model, or a change of its button LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then moves the observer, reads the
 * AppMeterButton, and shows the button only when the value is non-null and isUnknownButtonType
 * returns false. The page view is held as a plain reference with no bound expression.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import app.meter4.MeterSubpageRecordViewModel;

import meter.model.AppMeterButton;

public class FragmentMeterRecordSubpageBindingImpl extends FragmentMeterRecordSubpageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: meterButton; 0x2: viewModel; 0x4: rebind all; higher bits record which branch was taken
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // page_view has no bound expression, so only its id places it in slot 2; slot 0 is the
        // root and slot 1 the tagged meter button.
        sViewsWithIds.put(ViewIds.page_view, 2);
    }

    public FragmentMeterRecordSubpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots in all: root, meter button and page view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMeterRecordSubpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local field id 0, holding the meter button LiveData.
        super(bindingComponent, root, 1
                , (com.belberio.cpms.workbench.meter.mixed.MireBexButtonView) bindings[1]
                , (com.belberio.lib.common.view.page.PageListWidget) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the rebind-all bit; every section mask in
            // executeBindings is 0x7, so any dirty bit redoes the single section anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeterSubpageRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterSubpageRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model forces a full re-read, which also moves the slot 0 observer to its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMeterButton((ObservableValue<AppMeterButton>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMeterButton(ObservableValue<AppMeterButton> ViewModelMeterButton, int fieldId) {
        // Only BR._all sets 0x1 and asks for a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change during the pass sets fresh bits instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AppMeterButton> viewModelMeterButton = null;
        MeterSubpageRecordViewModel viewModel = mViewModel;
        boolean viewModelMeterButtonHidden = false;

        boolean androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull = false;
        AppMeterButton viewModelMeterButtonVal = null;
        int viewModelMeterButtonVisibleMeterButton = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.meterButton
                viewModelMeterButton = viewModel.getAppButton();
            }
            // Slot 0 follows the LiveData from getAppButton; registering null when there is no
            // view model drops any earlier observer.
            updateLiveDataRegistration(0, viewModelMeterButton);


            if (viewModelMeterButton != null) {
                // read viewModel.meterButton.value
                viewModelMeterButtonVal = viewModelMeterButton.getValue();
            }


            // read viewModel.meterButton.value == null
            androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull = (viewModelMeterButtonVal) == (null);
            // Branch bits, 0x40 for a null value and 0x20 for non-null, are kept only in this
            // pass's local copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // isUnknownButtonType is asked only for a non-null value read in this pass.
        if ((dirtyFlags & 0x20L) != 0 && viewModelMeterButtonVal != null) {
            // read viewModel.meterButton.value.isHidden()
            viewModelMeterButtonHidden = viewModelMeterButtonVal.isUnknownButtonType();
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no view model the value is null, so hidden is true and the button is
            // GONE and gets null; a non-null value whose isUnknownButtonType is false gives
            // VISIBLE.
            if (androidXDatabindingEmptyViewsISEMPTYViewModelMeterButtonValJavaLangObjectNull) {
                viewModelMeterButtonHidden = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMeterButtonHidden) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.meterButton.value == null || viewModel.meterButton.value.isHidden() ? View.GONE : View.VISIBLE
            viewModelMeterButtonVisibleMeterButton = viewModelMeterButtonHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is set before the button value is passed on, even when that value is
            // null.
            this.meterButton.setVisibility(viewModelMeterButtonVisibleMeterButton);
            this.meterButton.setAppMeterButton(viewModelMeterButtonVal);
        }
    }
}
