/*
 * Keeps the card's title TextView in step with the title of the GarsaRelChartItemModel held in the
 * view model's chart-model LiveData. Setting a view model, or a change in that LiveData, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-registers the LiveData observer in slot 0 and writes the title. A change in
 * either input therefore reaches the view only through a later binding pass, never directly from
 * the setter.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meter3.GarsaRelChartItemModel;

import livedata.ObservableValue;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import meter.detail.GarsaRelChartCard;

/**
 * Binds a GarsaRelChartCard to this card. Only the title text is bound, and the recycler view
 * is exposed without a binding. One LiveData is observed, in slot 0.
 */
public class CardGarsaRelChartItemRecordBindingImpl extends CardGarsaRelChartItemRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding expression, so it is found by id and put at
        // index 2. The root sits at index 0 and the title at index 1, as the casts in the private
        // constructor show.
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CardGarsaRelChartItemRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of three views, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardGarsaRelChartItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single slot used by
        // updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last schedules the first full pass. The title is therefore written
        // even if no view model is ever set, in which case it is cleared to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask, so the next pass
                // recomputes everything even though other pending bits are overwritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((GarsaRelChartCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarsaRelChartCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The next pass calls getChartModel again and moves
            // the slot-0 observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the chart-model LiveData registered in executeBindings,
                // which is what makes this cast hold.
                return onChangeViewModelDetail((ObservableValue<GarsaRelChartItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableValue<GarsaRelChartItemModel> ViewModelDetail, int fieldId) {
        // Only a whole-value change counts. Any other field id returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        GarsaRelChartCard viewModel = mViewModel;
        java.lang.String viewModelDetailTitle = null;
        androidx.lifecycle.LiveData<GarsaRelChartItemModel> viewModelDetail = null;
        GarsaRelChartItemModel viewModelDetailGetValue = null;

        // All three bits lead to the same work, because the title depends on the view model, on
        // its LiveData and on a forced refresh alike.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getChartModel();
                }
                // Registering a null LiveData, when there is no view model, drops the observer
                // left from the previous one.
                updateLiveDataRegistration(0, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }


                // If the view model, its LiveData or the LiveData's value is null, the title stays
                // null and the TextView is cleared.
                if (viewModelDetailGetValue != null) {
                    // read viewModel.detail.getValue().title
                    viewModelDetailTitle = viewModelDetailGetValue.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelDetailTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
