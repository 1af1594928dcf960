/*
 * Binds the install-position filter popup. It collects the views into nine slots, keeps an
 * InstallPositionFilterController, and copies that controller's adapters, click handlers and
 * selection state onto the views. mDirtyFlags records what is stale: 0x1 for a change in the
 * observed selection value, 0x2 for a new controller, and 0x4 for a full invalidate. The setters
 * and change callbacks only OR in bits and ask for a rebind. executeBindings snapshots and clears
 * the bits under the lock, then touches only the views selected by the 0x7 and 0x6 masks.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.p_2;

import device.filter.InstallPositionFilterAdapter;

import androidx.databinding.DataBindingComponent;

import device.network.BindingVariableIds;
import device.network.ViewIds;

import device.filter.InstallPositionFilterController;

public class PopupInstallPositionFilterSelectLayoutBindingImpl extends PopupInstallPositionFilterSelectLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6, 7 and 8 are filled by looking up the divider views and the plain view by id.
        // Slots 0 to 5 come from the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewLine1, 6);
        sViewsWithIds.put(ViewIds.viewLine2, 7);
        sViewsWithIds.put(ViewIds.view, 8);
    }
    /**
     * Created lazily on the first pass that has a controller, then kept and re-pointed at
     * whichever controller is current.
     */
    @Nullable
    private ConfirmClickListener mViewModelOnConfirmAndroidViewViewOnClickListener;
    @Nullable
    private ResetClickListener mViewModelOnResetAndroidViewViewOnClickListener;

    /**
     * The initial all-ones value is overwritten to 0x4 by the constructor's invalidateAll. 0x4 &
     * 0x7 and 0x4 & 0x6 are both nonzero, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    public PopupInstallPositionFilterSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot indexes 0 through 8, which the private constructor casts back to
        // the declared view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupInstallPositionFilterSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by slot 0 for the selection value.
        // Slot 5 becomes btnConfirm, 4 btnReset, 3 rvLast, 1 rvMain, 2 rvSecond and 0
        // contentGroup.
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
        // The binding tags have served their purpose once the slots are filled, so they are
        // cleared. setRootTag links this binding to the root view for later lookups.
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
     * Plain assignment discards any pending 0x1 or 0x2 bits. This is safe for correctness because
     * 0x4 on its own satisfies every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is pending, which lasts until executeBindings takes the snapshot and
     * zeroes the flags.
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
     * Any id besides BindingVariableIds.viewModel yields false, signalling the variable is not
     * used by this layout. A value that is not an InstallPositionFilterController throws a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((InstallPositionFilterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside both masks, so after a controller swap the next pass rereads the
     * selection value as well as the adapters and listeners.
     */
    public void setViewModel(@Nullable InstallPositionFilterController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, for the selection value. Notifications for other slots
     * return false and cause no rebind.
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
        // Marks the value dirty only for an all-fields notification. The true result prompts the
        // base class to request a rebind.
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
        // Taking and zeroing the flags inside the lock means an update that lands mid-pass leaves
        // its own bits set and leads to a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.m_2 hasCheckedLiveData = null;
        java.lang.Boolean hasCheckedGet = null;
        ResetClickListener viewModelOnResetAndroidViewViewOnClickListener = null;
        boolean hasChecked = false;
        InstallPositionFilterAdapter viewModelParentAdapter = null;
        ConfirmClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;
        InstallPositionFilterController viewModel = mViewModel;
        InstallPositionFilterAdapter viewModelSelectionAdapter = null;
        InstallPositionFilterAdapter viewModelChildAdapter = null;

        // All three bits pass this mask, so the selection value is reread after a value change, a
        // controller change or an invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasChecked
                    hasCheckedLiveData = viewModel.getHasSelection();
                }
            // Registering a null source still runs, so the observer on an earlier controller's
            // selection object is removed from slot 0.
            updateLiveDataRegistration(0, hasCheckedLiveData);


                // A missing value unboxes to false through safeUnbox, so without a controller or a
                // value the reset button is disabled.
                if (hasCheckedLiveData != null) {
                    // read the current value of viewModel.hasChecked
                    hasCheckedGet = (java.lang.Boolean) hasCheckedLiveData.e();
                }


                // read safeUnbox(viewModel.hasChecked value)
                hasChecked = androidx.databinding.ViewDataBinding.safeUnbox(hasCheckedGet);
        }
        // Only bits 0x2 and 0x4 reach this block. A pass with flags 0x1 gives 0x1 & 0x6 = 0 and
        // leaves the adapters and listeners as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                // If the controller is null, all five locals remain null, so the buttons' click
                // handlers and the lists' adapters are cleared below.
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
        // Enables reset according to the selection value. This line runs on every pass, including
        // one driven only by bit 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnReset.setEnabled(hasChecked);
        }
        // The same controller read feeds all three lists: selection adapter to rvLast, parent
        // adapter to rvMain and child adapter to rvSecond.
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
         * Filled by withViewModel. A click is passed straight to this controller's onConfirm with
         * the clicked view.
         */
        public InstallPositionFilterController value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onConfirm(arg0); 
        }

        /**
         * A null controller produces a null return, so setOnClickListener receives null and no
         * listener is installed without a target.
         */
        public PopupInstallPositionFilterSelectLayoutBindingImpl.ConfirmClickListener withViewModel(InstallPositionFilterController value) {
            this.value = value;
            return value == null ? null : this;
        }    }
    /**
     * Mirrors ConfirmClickListener but routes clicks to the controller's onReset.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        public InstallPositionFilterController value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onReset(arg0); 
        }

        /**
         * A null controller makes this return null too, which removes the reset button's click
         * handler during binding.
         */
        public PopupInstallPositionFilterSelectLayoutBindingImpl.ResetClickListener withViewModel(InstallPositionFilterController value) {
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
