/*
 * Shows the title and subtitle of the FoodHealthInfo held by an EmployeeCardViewModel.
 * executeBindings reads the view model's data, casts it to FoodHealthInfo and writes its two
 * strings into the card's TextViews. Nothing is observed, so only setViewModel and invalidateAll
 * schedule a pass. The RecyclerView in slot 3 is located by id but never written here.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import res.BR;
import res.R_id;

public class CardFoodEmployeeViewModelBindingImpl extends CardFoodEmployeeViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // page is found by id into slot 3; the root and the two TextViews come from tags in slots
        // 0 to 2.
        sViewsWithIds.put(R_id.page, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardFoodEmployeeViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 title, 2 subtitle, 3 page.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardFoodEmployeeViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, so
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and both TextViews; page keeps its own tag.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag; like setViewModel's 0x1, it lies inside the 0x3 mask both
                // branches test.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((employee.EmployeeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(employee.EmployeeCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set after the field is stored, so the pass this bit schedules reads the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside the view model or its data show only after setViewModel or
        // invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        app.common.model.FoodHealthInfo viewModelData = null;
        // The view model is read through its EmployeeCardViewModel type, whose getData returns Object.
        employee.EmployeeCardViewModel viewModel = mViewModel;
        Object viewModelDataObject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null data passes through the cast as null and leaves both
                // texts null; data of any other type makes the cast throw ClassCastException.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelDataObject = viewModel.getData();
                }
                // read (FoodHealthInfo) viewModel.data
                viewModelData = ((app.common.model.FoodHealthInfo) (viewModelDataObject));


                // Both strings come from the same data object, so title and subtitle always update
                // together.
                if (viewModelData != null) {
                    // read viewModel.data.subtitle
                    viewModelSubtitle = viewModelData.getSubtitle();
                    // read viewModel.data.title
                    viewModelTitle = viewModelData.getTitle();
                }
        }
        // Same 0x3 mask as the reads, so the texts are written only in a pass that just recomputed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
