/*
 * Shows or hides the vertical node pager from the view model's show-subpage LiveData: true gives
 * VISIBLE, while false, null or a missing model give GONE. setViewModel sets dirty bit 0x2,
 * invalidateAll sets 0x4, and a change in the observed LiveData sets 0x1 through onFieldChange.
 * Each of these leads to executeBindings, which swaps the mask out under the lock, re-registers
 * the current LiveData in observable slot 0 and writes the pager visibility. Only the pager is
 * driven; the node list is just exposed to the base class.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.impl.PagerLayoutViewModel;
import app.filter.impl.VerticalPagerNodeViewModel;

import androidx.databinding.DataBindingComponent;

import observable.ObservableValue;

import resource.BR;
import app.resource.ResIds;

public class NodeInternalVerticalPager2LayoutViewModelBindingImpl extends NodeInternalVerticalPager2LayoutViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // node_list is the only view registered by id (slot 2); the root and pager in slots 0 and
        // 1 are matched by binding tags that the constructor then clears.
        sViewsWithIds.put(ResIds.node_list, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag for tracking which element has changed
    private long mDirtyFlags = -1L;

    public NodeInternalVerticalPager2LayoutViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one observable this binding registers, the show-subpage LiveData.
                return onChangeViewModelShowSubpage((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSubpage(ObservableValue<java.lang.Boolean> ViewModelShowSubpage, int fieldId) {
        // Only a BR._all change counts; returning true makes the framework schedule a rebind.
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSubpageState = null;
        int nodePagerVISIBILITYGONEViewVISIBLE = 0;
        PagerLayoutViewModel viewModel = mViewModel;
        boolean javaLangObjectNullBoolean = false;

        // Any of bits 0x1, 0x2 or 0x4 falls under 0x7 and triggers a recompute.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelShowSubpageState = viewModel.getShowSubpageState();
                    }
                    // Re-registering on every pass follows the LiveData of the current view model;
                    // null unregisters slot 0 when the view model is absent.
                    updateLiveDataRegistration(0, viewModelShowSubpageState);


                    // safeUnbox maps a null value to false; for example, a LiveData that has never
                    // been set yields false, and the pager becomes GONE.
                    javaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubpageState != null ? viewModelShowSubpageState.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangObjectNullBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // GONE rather than INVISIBLE, so the hidden pager also gives up its layout
                    // space.
                    nodePagerVISIBILITYGONEViewVISIBLE = ((javaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nodePager.setVisibility(nodePagerVISIBILITYGONEViewVISIBLE);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit 0x4, inside the 0x7 mask, so the next pass re-reads the
            // state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VerticalPagerNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(VerticalPagerNodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the model change; the rebind requested below then picks up that
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private NodeInternalVerticalPager2LayoutViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot for the show-subpage state.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodePager.setTag(null);
        setRootTag(root);
        // Makes the first pass run, so the pager's initial visibility reflects the current state,
        // GONE without a view model.
        invalidateAll();
    }

}
