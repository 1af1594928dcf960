/*
 * Shows the title of the item's detail in the title view and keeps it updated. executeBindings
 * reads viewModel.getDetail(), registers it as observed field 0, and copies getValue().getTitle()
 * into the title. Three dirty bits drive it: 0x1 when the observed detail reports a change, 0x2
 * after setViewModel, and 0x4 after invalidateAll. Any of them matching the 0x7 mask causes the
 * title to be rewritten.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;
import app.resource.ResIds;

import app.model3.TitleInfoListModel;

import ui.info.InfoListItem;

public class CardCommonTitleInfoListBindingImpl extends CardCommonTitleInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvRouter (slot 2) and desc (slot 3) are looked up by id. The root and title occupy
        // slots 0 and 1, and the constructor clears their tags.
        sViewsWithIds.put(ResIds.tvRouter, 2);
        sViewsWithIds.put(ResIds.desc, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardCommonTitleInfoListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardCommonTitleInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0 for the detail LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which alone matches the 0x7 mask, so the next
                // pass refreshes everything.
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
        // Only the viewModel id is accepted, and other ids return false. A value that is not an
        // InfoListItem fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((InfoListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: the flags are 0x4 after construction and become 0x6 here; one
            // executeBindings pass handles both and leaves 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the detail registered in executeBindings; changes reported for any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((ObservableValue<TitleInfoListModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableValue<TitleInfoListModel> ViewModelDetail, int fieldId) {
        // Only a whole-value change (BindingIds._all) sets the detail bit. Other field ids return
        // false, so the base class does not rebind for them.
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
            // Snapshot and clear happen under the lock, so changes during this pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleInfoListModel viewModelDetailGetValue = null;
        java.lang.String viewModelDetailGetTitle = null;
        LiveData<TitleInfoListModel> viewModelDetail = null;
        InfoListItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDetail()
                    viewModelDetail = viewModel.getDetail();
                }
                // Registration follows the current item on every pass. A new detail replaces the
                // old one in slot 0, and null (no item or no detail) drops it, so a stale LiveData
                // no longer dirties this binding.
                updateLiveDataRegistration(0, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.getDetail().getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }


                // A null item, detail or value leaves the title null and clears the text. For
                // example, a detail with no value yet shows an empty title until its value changes
                // and sets bit 0x1.
                if (viewModelDetailGetValue != null) {
                    // read viewModel.getDetail().getValue().getTitle()
                    viewModelDetailGetTitle = viewModelDetailGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelDetailGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
