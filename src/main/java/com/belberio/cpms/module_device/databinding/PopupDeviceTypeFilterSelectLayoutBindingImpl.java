/*
 * Binds the device-type filter popup. It maps the inflated views into nine slots, holds a
 * DeviceFilterController, and pushes the controller's adapters, click handlers and selection state
 * into the views. Pending work is kept in mDirtyFlags as three bits: 0x1 when the observed
 * selection value changes, 0x2 when a new controller is set, and 0x4 for a full invalidate.
 * setViewModel, onFieldChange and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits cover.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.p_2;

import device.filter.DeviceFilterController;
import device.filter.DeviceTypeFilterAdapter;

import androidx.databinding.DataBindingComponent;

import device.network.BindingVariableIds;
import device.network.ViewIds;

public class PopupDeviceTypeFilterSelectLayoutBindingImpl extends PopupDeviceTypeFilterSelectLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at fixed slots 6, 7 and 8.
        // Slots 0 to 5 hold the views that carry binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewLine1, 6);
        sViewsWithIds.put(ViewIds.viewLine2, 7);
        sViewsWithIds.put(ViewIds.view, 8);
    }
    /**
     * These listener objects are created once and reused on every rebind; each pass only points
     * them at the current controller.
     */
    @Nullable
    private ConfirmClickListener mViewModelOnConfirmAndroidViewViewOnClickListener;
    @Nullable
    private ResetClickListener mViewModelOnResetAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x4. That
     * value still passes both the 0x7 and the 0x6 masks, so the first executeBindings updates
     * every view.
     */
    private long mDirtyFlags = -1L;
    public PopupDeviceTypeFilterSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of slots, indexes 0 to 8, that the private constructor reads back
        // from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupDeviceTypeFilterSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot 0 used for the selection value. The casts fix
        // each slot: 1 is rvMain, 2 rvSecond, 3 rvLast, 4 btnReset, 5 btnConfirm and 0 the content
        // group.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The binding tags are cleared once mapping has used them. setRootTag then associates this
        // binding with the root, so a later bind on the same root can find it.
        this.btnConfirm.setTag(null);
        this.btnReset.setTag(null);
        this.contentGroup.setTag(null);
        this.rvLast.setTag(null);
        this.rvMain.setTag(null);
        this.rvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is lost, because
     * 0x4 alone passes every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any setter or change notification sets a bit until
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BindingVariableIds.viewModel, which tells the caller the
     * variable is not part of this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((DeviceFilterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which passes both masks in executeBindings, so a new controller refreshes the
     * listeners, the adapters and the reset button's enabled state together.
     */
    public void setViewModel(@Nullable DeviceFilterController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, and it is registered in executeBindings. Any other slot
     * is ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasChecked((p_2<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasChecked(p_2<java.lang.Boolean> ViewModelHasChecked, int fieldId) {
        // Only an all-fields notification marks the value dirty. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the rest of
        // this method runs then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.m_2 hasCheckedLiveData = null;
        java.lang.Boolean hasCheckedGet = null;
        ResetClickListener viewModelOnResetAndroidViewViewOnClickListener = null;
        boolean hasChecked = false;
        DeviceTypeFilterAdapter viewModelParentAdapter = null;
        ConfirmClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;
        DeviceFilterController viewModel = mViewModel;
        DeviceTypeFilterAdapter viewModelSelectionAdapter = null;
        DeviceTypeFilterAdapter viewModelChildAdapter = null;

        // Every flag bit passes this mask, so the selection value is reread when the controller
        // changes, when the value changes, or when everything is invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasChecked
                    hasCheckedLiveData = viewModel.getHasSelection();
                }
            // This call runs even when the source is null, so an object observed under an earlier
            // controller is dropped from slot 0 rather than kept alive.
            updateLiveDataRegistration(0, hasCheckedLiveData);


                // safeUnbox turns a missing value into false, so with no controller, or no value
                // yet, the reset button ends up disabled.
                if (hasCheckedLiveData != null) {
                    // read the current value of viewModel.hasChecked
                    hasCheckedGet = (java.lang.Boolean) hasCheckedLiveData.e();
                }


                // read safeUnbox(viewModel.hasChecked value)
                hasChecked = androidx.databinding.ViewDataBinding.safeUnbox(hasCheckedGet);
        }
        // Only a controller change or a full invalidate gets here. A flags value of 0x1 gives 0x1
        // & 0x6 = 0, so a selection change alone skips rereading the adapters and listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null controller, every listener and adapter local stays null, so below
                // the buttons lose their click handlers and the lists lose their adapters.
                if (viewModel != null) {
                    // read viewModel::onConfirm
                    viewModelOnConfirmAndroidViewViewOnClickListener = (((mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new ConfirmClickListener()) : mViewModelOnConfirmAndroidViewViewOnClickListener).withViewModel(viewModel));
                    // read viewModel.getParentAdapter()
                    viewModelParentAdapter = viewModel.getParentAdapter();
                    // read viewModel.getSelectionAdapter()
                    viewModelSelectionAdapter = viewModel.getSelectionAdapter();
                    // read viewModel.getChildAdapter()
                    viewModelChildAdapter = viewModel.getChildAdapter();
                    // read viewModel::onReset
                    viewModelOnResetAndroidViewViewOnClickListener = (((mViewModelOnResetAndroidViewViewOnClickListener == null) ? (mViewModelOnResetAndroidViewViewOnClickListener = new ResetClickListener()) : mViewModelOnResetAndroidViewViewOnClickListener).withViewModel(viewModel));
                }
        }
        // The reset button's enabled state follows the selection value. A pass with flags 0x1
        // reaches this update but not the block below.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnReset.setEnabled(hasChecked);
        }
        // rvMain shows the parent adapter, rvSecond the child adapter and rvLast the selection
        // adapter, each taken from the same controller read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
            this.btnReset.setOnClickListener(viewModelOnResetAndroidViewViewOnClickListener);
            this.rvLast.setAdapter(viewModelSelectionAdapter);
            this.rvMain.setAdapter(viewModelParentAdapter);
            this.rvSecond.setAdapter(viewModelChildAdapter);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Set by withViewModel. onClick forwards the clicked view to this controller's onConfirm.
         */
        public DeviceFilterController value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onConfirm(arg0); 
        }

        /**
         * Returns null for a null controller, so executeBindings hands setOnClickListener null and
         * the button is never left holding a listener without a target.
         */
        public PopupDeviceTypeFilterSelectLayoutBindingImpl.ConfirmClickListener withViewModel(DeviceFilterController value) {
            this.value = value;
            return value == null ? null : this;
        }    }
    /**
     * Follows the same pattern as ConfirmClickListener, but clicks go to the controller's onReset.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        public DeviceFilterController value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onReset(arg0); 
        }

        /**
         * As with the confirm listener, a null controller yields null, which clears the reset
         * button's click handler.
         */
        public PopupDeviceTypeFilterSelectLayoutBindingImpl.ResetClickListener withViewModel(DeviceFilterController value) {
            this.value = value;
            return value == null ? null : this;
        }    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.hasChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
