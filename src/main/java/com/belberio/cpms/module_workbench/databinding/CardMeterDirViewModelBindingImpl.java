/*
 * Fills a meter directory card from a MeterDirItem, which supplies two LiveData. A Boolean from
 * getLoadingLiveData picks the card background, and a MeterDirModel from getDirLiveData supplies
 * the texts, visibilities and dot drawable. Each LiveData has its own observed slot, 0 and 1, and
 * its own dirty bit, 0x1 and 0x2. Bit 0x4 marks a new item and 0x8 a full invalidation.
 * executeBindings tests two masks so that a change in one LiveData rewrites only its own views:
 * 0xd (0x1, 0x4, 0x8) redoes the background, and 0xe (0x2, 0x4, 0x8) redoes the meter views.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import livedata.ObservableValue;

import com.belberio.cpms.workbench.meter.mixed.MeterDirModel;

import androidx.databinding.DataBindingComponent;

import workbench.BR;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.ResourceIds;

import mirebex.MeterDirItem;

import androidx.appcompat.content.res.AppCompatResources;

public class CardMeterDirViewModelBindingImpl extends CardMeterDirViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CardMeterDirViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped: the root at index 0 and indexes 1 to 8 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardMeterDirViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per LiveData. The index order is meterCode 1, meterMark
        // 2, image 3, tvMeterShopName 4, dot 5, statusName 6, meterSharing 7 and meterType 8.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.dot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image has no field in the base class, and only its visibility is bound.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.meterCode.setTag(null);
        this.meterMark.setTag(null);
        this.meterSharing.setTag(null);
        this.meterType.setTag(null);
        this.statusName.setTag(null);
        this.tvMeterShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd and 0xe masks, so a forced pass rewrites the whole
                // card.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeterDirItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeterDirItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also passes both masks. A new item therefore re-reads both LiveData and moves
            // both observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData and slot 1 the dir LiveData, matching the
                // updateLiveDataRegistration calls. A slot-0 change sets 0x1, which only the 0xd
                // mask includes, so only the background is redone.
                return onChangeViewModelChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMeter((ObservableValue<MeterDirModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableValue<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only whole-value changes mark the binding dirty. Other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeter(ObservableValue<MeterDirModel> ViewModelMeter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a LiveData change that arrives
            // during the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        MeterDirItem viewModel = mViewModel;
        Drawable viewModelMeterIsReadingDotDrawable = null;
        Drawable viewModelCheckedBackgroundDrawable = null;
        java.lang.String viewModelMeterMeterCode = null;
        java.lang.String viewModelMeterMeterMark = null;
        java.lang.String viewModelMeterMeterRecordTypeName = null;
        java.lang.String viewModelMeterStatusName = null;
        java.lang.String viewModelMeterShopNameNo = null;
        int viewModelMeterIsIntelligentViewVISIBLEViewGONE = 0;
        int viewModelMeterIsSharingViewVISIBLEViewGONE = 0;
        int viewModelMeterShopNameNoVisibleViewVISIBLEViewGONE = 0;
        int viewModelMeterIsMeterTypeShowViewVISIBLEViewGONE = 0;

        // 0xf covers the four input bits, and the two inner masks then split the work between the
        // background and the meter views.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                // Declared inside this branch because only the background depends on it.
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getLoadingLiveData();
                }
                // With a null item, a null is registered, which drops the observer on the previous
                // item's loading LiveData.
                updateLiveDataRegistration(0, viewModelChecked);

                // read viewModel.checked.getValue()
                boolean viewModelCheckedGetValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                // Bits 0x40 and 0x80 record on the local copy of the flags which side of the
                // loading test was taken.
                if((dirtyFlags & 0xdL) != 0) {
                    // For example, true gives object_region_bg_unchecked, while false or null
                    // gives background_meter_white. The drawable is loaded with the root view's
                    // context.
                    if(viewModelCheckedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.checked.getValue() ? object_region_bg_unchecked : background_meter_white
                viewModelCheckedBackgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelCheckedGetValue ? ResourceIds.object_region_bg_unchecked : ResourceIds.background_meter_white);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<MeterDirModel> viewModelMeter = null;
                MeterDirModel viewModelMeterValue = null;
                boolean viewModelMeterIsIntelligent = false;
                boolean viewModelMeterIsSharing = false;
                boolean viewModelMeterIsReading = false;
                boolean viewModelMeterShopNameNoVisible = false;
                boolean viewModelMeterIsMeterTypeShow = false;

                if (viewModel != null) {
                    // read viewModel.meter
                    viewModelMeter = viewModel.getDirLiveData();
                }
                // Slot 1 follows the current item's dir LiveData. With a null item, the old
                // registration is removed.
                updateLiveDataRegistration(1, viewModelMeter);

                if (viewModelMeter != null) {
                    // read viewModel.meter.getValue()
                    viewModelMeterValue = viewModelMeter.getValue();
                }

                // With no item, no LiveData or no value, all five booleans stay false and all five
                // strings stay null. The image, sharing label, type and shop name then become
                // GONE, the texts clear, and the dot gets fk_drawable_normal.
                if (viewModelMeterValue != null) {
                    viewModelMeterIsIntelligent = viewModelMeterValue.isIntelligent();
                    viewModelMeterMeterCode = viewModelMeterValue.getMeterCode();
                    viewModelMeterIsSharing = viewModelMeterValue.isSharing();
                    viewModelMeterIsReading = viewModelMeterValue.isReading();
                    viewModelMeterMeterRecordTypeName = viewModelMeterValue.getMeterRecordTypeName();
                    viewModelMeterShopNameNoVisible = viewModelMeterValue.shopNameNoVisible();
                    viewModelMeterStatusName = viewModelMeterValue.getStatusName();
                    viewModelMeterIsMeterTypeShow = viewModelMeterValue.isMeterTypeShow();
                    viewModelMeterShopNameNo = viewModelMeterValue.shopNameNo();
                    viewModelMeterMeterMark = viewModelMeterValue.getMeterMark();
                }
                // Each pair of bits (0x400/0x800, 0x10/0x20, 0x100/0x200, 0x1000/0x2000,
                // 0x4000/0x8000) records on the local copy which side of one condition was taken.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMeterIsIntelligent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMeterIsSharing) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMeterIsReading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMeterShopNameNoVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMeterIsMeterTypeShow) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.meter.getValue().isIntelligent() ? View.VISIBLE : View.GONE
                viewModelMeterIsIntelligentViewVISIBLEViewGONE = viewModelMeterIsIntelligent ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.meter.getValue().isSharing() ? View.VISIBLE : View.GONE
                viewModelMeterIsSharingViewVISIBLEViewGONE = viewModelMeterIsSharing ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.meter.getValue().isReading() ? fk_drawable_selected : fk_drawable_normal
                viewModelMeterIsReadingDotDrawable = AppCompatResources.getDrawable(dot.getContext(), viewModelMeterIsReading ? ResourceIds.fk_drawable_selected : ResourceIds.fk_drawable_normal);
                // read viewModel.meter.getValue().shopNameNoVisible() ? View.VISIBLE : View.GONE
                viewModelMeterShopNameNoVisibleViewVISIBLEViewGONE = viewModelMeterShopNameNoVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.meter.getValue().isMeterTypeShow() ? View.VISIBLE : View.GONE
                viewModelMeterIsMeterTypeShowViewVISIBLEViewGONE = viewModelMeterIsMeterTypeShow ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // This block is skipped when only the loading LiveData changed (bit 0x1), so the meter
            // views keep their last values.
            ViewBindingAdapter.setBackground(this.dot, viewModelMeterIsReadingDotDrawable);
            this.mboundView3.setVisibility(viewModelMeterIsIntelligentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.meterCode, viewModelMeterMeterCode);
            TextViewBindingAdapter.setText(this.meterMark, viewModelMeterMeterMark);
            this.meterSharing.setVisibility(viewModelMeterIsSharingViewVISIBLEViewGONE);
            // meterType gets its visibility from isMeterTypeShow and its text from
            // getMeterRecordTypeName, and the text is written even when the view is hidden.
            this.meterType.setVisibility(viewModelMeterIsMeterTypeShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.meterType, viewModelMeterMeterRecordTypeName);
            TextViewBindingAdapter.setText(this.statusName, viewModelMeterStatusName);
            // shopNameNoVisible alone decides whether the shop name shows, whether or not
            // shopNameNo is null.
            this.tvMeterShopName.setVisibility(viewModelMeterShopNameNoVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMeterShopName, viewModelMeterShopNameNo);
        }
        // Only the root's background depends on the loading LiveData. A dir-only change (0x2)
        // fails this mask and leaves the background as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, viewModelCheckedBackgroundDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.meter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.meter.getValue().isSharing() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.meter.getValue().isSharing() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.checked.getValue() ? object_region_bg_unchecked : background_meter_white
        flag 7 (0x80L): viewModel.checked.getValue() ? object_region_bg_unchecked : background_meter_white
        flag 8 (0x100L): viewModel.meter.getValue().isReading() ? fk_drawable_selected : fk_drawable_normal
        flag 9 (0x200L): viewModel.meter.getValue().isReading() ? fk_drawable_selected : fk_drawable_normal
        flag 10 (0x400L): viewModel.meter.getValue().isIntelligent() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.meter.getValue().isIntelligent() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.meter.getValue().shopNameNoVisible() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.meter.getValue().shopNameNoVisible() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.meter.getValue().isMeterTypeShow() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.meter.getValue().isMeterTypeShow() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
