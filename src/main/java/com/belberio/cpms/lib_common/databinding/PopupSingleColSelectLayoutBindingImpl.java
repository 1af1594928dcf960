/*
 * Binds a SelectionController to a popup layout that has a reset button, a list, a content group
 * and two views found by id. Each change sets a bit in mDirtyFlags and asks for a rebind:
 * setViewModel sets 0x2, a change on the controller's hasChecked value sets 0x1, and invalidateAll
 * sets 0x4. executeBindings takes and clears those bits under the lock, then refreshes only what
 * they touch: the reset button's enabled state from hasChecked, and the button's click listener
 * and the list's adapter from the controller.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import app.resource.ResIds;

import app.resource.BindingIds;

import popup.select.MultiChoiceSelectAdapter;

import popup.select.SelectionController;

public class PopupSingleColSelectLayoutBindingImpl extends PopupSingleColSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to slots in the bindings array: popupView
        // goes to slot 3 and popupButton to slot 4, which the private constructor casts to View
        // and Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.popupView, 3);
        sViewsWithIds.put(ResIds.popupButton, 4);
    }
    // variables
    @Nullable
    private PopupSingleColSelectLayoutBindingImpl.ViewModelClickListener mViewModelOnResetAndroidViewViewOnClickListener;

    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public SelectionController viewModel;
        public ViewModelClickListener setValue(SelectionController value) {
            this.viewModel = value;
            // With a null controller this returns null, so the reset button is left with no click
            // listener; otherwise the same listener instance is reused with the new controller.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.clearSelection(arg0);
        }
    }

    public PopupSingleColSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array; slots 3 and 4 come from sViewsWithIds,
        // and slots 0 to 2 are the views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupSingleColSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only hasChecked, watched as field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.btnReset.setTag(null);
        this.contentGroup.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the initial
        // controller state is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4; that bit alone passes both
                // the 0x7 and 0x6 masks, so every view is refreshed.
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
        // Only the viewModel id is handled; any other id returns false, so the caller knows this
        // binding holds no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((SelectionController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectionController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending: flags of 0x1 from a hasChecked change become 0x3, and
            // the next pass refreshes both the button state and the listener and adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the hasChecked observable registered in executeBindings; any other id
        // reports false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasChecked(ObservableValue<java.lang.Boolean> ViewModelHasChecked, int fieldId) {
        // A change to the hasChecked value arrives with the all-fields id and marks bit 0x1; other
        // property ids on that object are ignored.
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
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectionController viewModel = mViewModel;
        java.lang.Boolean viewModelHasCheckedGetValue = null;
        boolean viewModelHasCheckedGetValueBoolean = false;
        MultiChoiceSelectAdapter viewModelAdapter = null;
        PopupSingleColSelectLayoutBindingImpl.ViewModelClickListener viewModelClearSelectionAndroidViewViewOnClickListener = null;
        androidx.lifecycle.m_2<java.lang.Boolean> viewModelHasChecked1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new controller or a full invalidation (0x2 or 0x4) re-reads the adapter and
            // listener; a hasChecked change alone (0x1) skips this.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read (viewModel::clearSelection)::viewModel.clearSelection
                        viewModelClearSelectionAndroidViewViewOnClickListener = (mViewModelOnResetAndroidViewViewOnClickListener == null) ? (mViewModelOnResetAndroidViewViewOnClickListener = new ViewModelClickListener()).setValue(viewModel) : mViewModelOnResetAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
                if (viewModel != null) {
                    // read viewModel.hasChecked
                    viewModelHasChecked1 = viewModel.getHasChecked();
                }
            // Registers the current hasChecked as local field 0 and replaces any earlier one, so
            // its updates reach onFieldChange; with null the old observation is dropped.
            updateLiveDataRegistration(0, viewModelHasChecked1);


                if (viewModelHasChecked1 != null) {
                    // read viewModel.hasChecked.getValue()
                    viewModelHasCheckedGetValue = viewModelHasChecked1.e();
                }


                // read viewModel.hasChecked.getValue().booleanValue()
                viewModelHasCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The button is enabled only when hasChecked holds true, because safeUnbox maps a null
            // Boolean to false; with no controller the reset button is disabled.
            this.btnReset.setEnabled(viewModelHasCheckedGetValueBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnReset.setOnClickListener(viewModelClearSelectionAndroidViewViewOnClickListener);
            // Kept under the 0x6 mask so that a hasChecked-only change does not hand the list its
            // adapter again.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
