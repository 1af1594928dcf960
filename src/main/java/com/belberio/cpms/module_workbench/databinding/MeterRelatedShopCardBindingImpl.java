/*
 * Implements the shop card binding by keeping the title text in step with
 * viewModel.getShopLiveData().getValue().getTitle(); the RecyclerView is captured but never
 * written here. Three dirty bits drive updates: 0x1 when the observed LiveData emits, 0x2 when
 * setViewModel is called and 0x4 on invalidateAll. Each path sets its bit under the instance lock
 * and then has a rebind requested. executeBindings takes and clears the bits, re-registers the
 * LiveData in slot 0 so later emissions reach onFieldChange, and writes the title. A null anywhere
 * along the chain yields a null title.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import workbench.BR;

import workbench.ViewIds;

public class MeterRelatedShopCardBindingImpl extends MeterRelatedShopCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only desc gets an id entry, at index 2. The root at index 0 and the title at index 1 are
        // located without one, which is why their tags are cleared in the constructor.
        sViewsWithIds.put(ViewIds.desc, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public MeterRelatedShopCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeterRelatedShopCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which updateLiveDataRegistration(0, ...) uses
        // for the detail LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of or-ing it is enough, because any bit within 0x7 makes
                // executeBindings redo the whole title read.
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
        // Only the viewModel id is accepted. Any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((app.metershop.MeterRelatedShopCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.metershop.MeterRelatedShopCard ViewModel) {
        // The field is stored before the flag is set, so the next executeBindings, which reads
        // mViewModel after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((observable.ObservableValue<equipment.MeterShopInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(observable.ObservableValue<equipment.MeterShopInfoModel> ViewModelDetail, int fieldId) {
        // Only a change to the LiveData's value marks the title dirty; returning true asks the
        // base class to rebind.
        if (fieldId == BR.value) {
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
            // Copying and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailTitle = null;
        app.metershop.MeterRelatedShopCard viewModel = mViewModel;
        androidx.lifecycle.LiveData<equipment.MeterShopInfoModel> viewModelDetail = null;
        equipment.MeterShopInfoModel viewModelDetailValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getShopLiveData();
                }
                // The registration runs even when viewModelDetail is null, so a listener on a
                // previous model's LiveData is dropped and a new model's LiveData is picked up.
                updateLiveDataRegistration(0, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.value
                    viewModelDetailValue = viewModelDetail.getValue();
                }


                if (viewModelDetailValue != null) {
                    // read viewModel.detail.value.title
                    viewModelDetailTitle = viewModelDetailValue.getTitle();
                }
        }
        // Example: a model whose LiveData has no value yet leaves viewModelDetailValue null, so
        // the title is set to null text. The later emission sets 0x1 and this block runs again
        // with the real title.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDetailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
