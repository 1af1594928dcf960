/*
 * Keeps the meter zero screen's bottom button in step with MeterZeroViewModel. The button's
 * visibility follows the showBottomContainer LiveData, and its configuration follows
 * getSubmitButton. A LiveData change or a new view model sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads what they cover,
 * and updates meterButton. Only slot 0 is observed, so the submit button value is re-read only
 * when the view model is replaced or everything is invalidated.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ids.BR;
import ids.ViewIds;

import mirebex.MixedButtonConfig;

import app.meter.zero.MeterZeroViewModel;

import observable.ObservableValue;

public class ActivityMeterZeroBindingImpl extends ActivityMeterZeroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the page view is found by id, in slot 2; slots 0 and 1 are the root and
        // meterButton, found through their binding tags.
        sViewsWithIds.put(ViewIds.pageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeterZeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMeterZeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the showBottomContainer LiveData in slot 0.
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
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies in both masks 0x7 and 0x6, so the first
                // pass sets both the visibility and the button config.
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
            setViewModel((MeterZeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterZeroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in masks 0x7 and 0x6, so a new view model re-reads both values; a null one
            // yields GONE and a null button config.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBottomContainer((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomContainer(ObservableValue<java.lang.Boolean> ViewModelShowBottomContainer, int fieldId) {
        // Only whole-value changes set bit 0x1. It is in mask 0x7 but not 0x6, so such a change
        // updates visibility without re-reading the button config.
        if (fieldId == BR._all) {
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
            // Copied and cleared under the lock so changes made during this pass set fresh bits
            // rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MixedButtonConfig.SolidButton viewModelSubmitButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBottomContainer = null;
        MeterZeroViewModel viewModel = mViewModel;
        boolean viewModelShowBottomContainerGetValue = false;
        int viewModelShowBottomContainerVisibleGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewModel.showBottomContainer
                if (viewModel != null) {
                    // read ViewModel.showBottomContainer
                    viewModelShowBottomContainer = viewModel.getShowBottomContainer();
                }
                // Moves the slot 0 observer to the LiveData returned now, or drops it when null.
                updateLiveDataRegistration(0, viewModelShowBottomContainer);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showBottomContainerGetValue)
                viewModelShowBottomContainerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBottomContainer != null ? viewModelShowBottomContainer.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= (viewModelShowBottomContainerGetValue)  ? 0x10L : 0x8L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showBottomContainerGetValue) ? View.VISIBLE : View.GONE
                viewModelShowBottomContainerVisibleGone = ((viewModelShowBottomContainerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // 0x6 excludes the LiveData bit 0x1: getSubmitButton is read as a plain value with no
            // observer, so a later change to it shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.submitButton
                    viewModelSubmitButton = viewModel.getSubmitButton();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: true gives VISIBLE; false or an absent value gives GONE, so the button
            // takes no space.
            this.meterButton.setVisibility(viewModelShowBottomContainerVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes null when the view model is null.
            this.meterButton.setMeterButton(viewModelSubmitButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBottomContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): View.GONE
        flag 4 (0x10L): View.VISIBLE
    flag mapping end*/
}
