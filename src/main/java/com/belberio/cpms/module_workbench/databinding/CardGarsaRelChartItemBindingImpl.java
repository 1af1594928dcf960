/*
 * Binds a GarsaRelChartItem to the chart item row so that the title text follows the chart
 * LiveData exposed by the model. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. A LiveData change arrives through onFieldChange and sets its own bit.
 * executeBindings then walks viewModel, its LiveData and the value's title, null-safe at each
 * step, and registers observation of that LiveData in local slot 0. The three flag bits (0x1
 * LiveData, 0x2 model, 0x4 full refresh) decide whether the title is rewritten, and all reads and
 * writes of the flags happen under this object's lock.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.meter3.GarsaRelChartItemModel;

import app.garsarel.card.GarsaRelChartItem;

import livedata.ObservableValue;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardGarsaRelChartItemBindingImpl extends CardGarsaRelChartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only desc is registered by id, in slot 2. title, in slot 1, is found through its binding
        // tag because it carries an expression, and the root is slot 0, giving 3 slots in total.
        sViewsWithIds.put(ViewIds.desc, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardGarsaRelChartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardGarsaRelChartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because there is one observed LiveData slot, index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // title is a bound view, so its scan tag is cleared just as the root's is.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "refresh everything" bit. It is nonzero under the 0x7 mask, so the
                // next pass re-reads the whole chain.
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
        // Only BR.viewModel is accepted, and other ids return false so the caller knows the
        // variable does not belong to this layout. A non-null value of another type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((GarsaRelChartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarsaRelChartItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the model bit without clearing the others. For example, flags 0x1 become 0x3,
            // and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners observing this binding's viewModel property. This is separate from
        // the view rebind scheduled next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered through updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelDetail((ObservableValue<GarsaRelChartItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableValue<GarsaRelChartItemModel> ViewModelDetail, int fieldId) {
        // A LiveData slot reports BR._all on change. Returning true tells the base class that a
        // rebind is needed.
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
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarsaRelChartItem viewModel = mViewModel;
        GarsaRelChartItemModel viewModelDetailValue = null;
        LiveData viewModelDetail = null;
        java.lang.String viewModelDetailTitle = null;

        // 0x7 covers all three bits, so any dirty cause re-reads the full chain. For example,
        // dirtyFlags 0x1 from a LiveData update gives 0x1 & 0x7 = 1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getChartLiveData();
                }
                // This runs even when viewModelDetail is null, which removes the observer from a
                // previous model. LiveData is only observed once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, viewModelDetail);


                // getValue may be null before the LiveData's first value, and then the title is
                // set to null.
                if (viewModelDetail != null) {
                    // read viewModel.detail.value
                    viewModelDetailValue = (GarsaRelChartItemModel) viewModelDetail.getValue();
                }


                if (viewModelDetailValue != null) {
                    // read viewModel.detail.value.title
                    viewModelDetailTitle = viewModelDetailValue.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The title is rewritten on every pass that reaches here, including with null, which
            // leaves the TextView empty.
            TextViewBindingAdapter.setText(this.title, viewModelDetailTitle);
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
