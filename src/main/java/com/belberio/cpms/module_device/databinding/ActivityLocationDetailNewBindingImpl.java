/*
 * Implements the newer location detail binding by showing three texts from the LocationDetailModel
 * held in the view model's detail LiveData. setViewModel, invalidateAll and the LiveData callback
 * set bits in mDirtyFlags, and executeBindings consumes them. It walks from the view model to the
 * LiveData to its current value, then writes three strings into text views. Every mask it tests
 * covers all three bits, so any change re-reads the whole chain and rewrites all three texts.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import livedata.ObservableValue;

import com.google.android.material.tabs.TabLayout;

import location2.LocationDetailModel;
import location2.LocationViewModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import device.network.BindingVariableIds;
import device.network.ViewIds;

public class ActivityLocationDetailNewBindingImpl extends ActivityLocationDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry only ids and fill slots 4 to 6; slots 1 to 3 are the text views
        // that receive bound text.
        sViewsWithIds.put(ViewIds.top_container, 4);
        sViewsWithIds.put(ViewIds.tl_content, 5);
        sViewsWithIds.put(ViewIds.view_pager, 6);
    }

    private final ConstraintLayout
            mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * Bit 0x1 means the detail LiveData changed, 0x2 a new view model and 0x4 invalidate all. It
     * begins with every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public ActivityLocationDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // Seven slots: the root at 0, the three text views at 1 to 3 and the id-mapped views at 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLocationDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the detail LiveData registration.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[5]
                , (LinearLayoutCompat) bindings[4]
                , (ViewPager2) bindings[6]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Triggers an initial pass so the text views are filled, or cleared, before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for the 0x7 masks in executeBindings to refresh
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false and change nothing.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the new view model and schedules a pass that re-registers slot 0 on its detail
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailModel((ObservableValue<LocationDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailModel(ObservableValue<LocationDetailModel> ViewModelDetailModel, int fieldId) {
        // Only an _all notification sets bit 0x1 and returns true, which lets the base class
        // schedule a rebind.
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
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes made during the pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailModelLocationTitleShort = null;
        String detailModelLocationTypeText = null;
        String detailModelParentLocationText = null;
        LocationDetailModel detailModel = null;
        LiveData<LocationDetailModel> vmDetailGet = null;
        LocationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.detailModel
                vmDetailGet = viewModel.getDetail();
            }
            // Points slot 0 at the current detail LiveData, or at none when there is no view
            // model, so a replaced view model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, vmDetailGet);


            if (vmDetailGet != null) {
                // read viewModel.detailModel.getValue()
                detailModel = vmDetailGet.getValue();
            }


            // A missing view model, LiveData or value leaves all three strings null. Example: a
            // view model whose detail value is still null produces three null texts below.
            if (detailModel != null) {
                // read detailModel.locationTitleShort
                detailModelLocationTitleShort = detailModel.getLocationTitleShort();
                // read detailModel.locationTypeText
                detailModelLocationTypeText = detailModel.getLocationTypeText();
                // read detailModel.parentLocationText
                detailModelParentLocationText = detailModel.getParentLocationText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Slot 1 shows the short title, slot 2 the parent location text and slot 3 the
            // location type text.
            TextViewBindingAdapter.setText(this.mboundView1, detailModelLocationTitleShort);
            TextViewBindingAdapter.setText(this.mboundView2, detailModelParentLocationText);
            TextViewBindingAdapter.setText(this.mboundView3, detailModelLocationTypeText);
        }
    }
}
