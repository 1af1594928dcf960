/*
 * Drives the exception-close screen's submit button from
 * ObnoRexExceptionCloseViewModel.getHasReason. That Boolean LiveData is observed in slot 0. Its
 * changes, a new view model, or invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings reads the flags under the lock, unboxes the value, and chooses between the
 * enabled and disabled colour and background. It then applies both to submit together. The input
 * and title views are looked up but receive no bound values here.
 */
package com.belberio.cpms.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.obnorex.exception.ObnoRexExceptionCloseViewModel;
import app.resource.ResourceIds;
import app.resource.ColorRes;
import app.task.resources.BindingIds;
import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

import livedata.ObservableValue;

public class ActivityPlanExceptionCloseBindingImpl extends ActivityPlanExceptionCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and input are found by id in slots 2 and 3; slots 0 and 1 come from binding tags
        // on the root and the submit view.
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.input, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Begins fully set but is reset to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlanExceptionCloseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, covering the root, submit, title and input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPlanExceptionCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the getHasReason LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (com.belberio.lib.common.view.input.InputTextEdit) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags from the two tag-located views once they are resolved.
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by the 0x7 mask, so this alone forces a full recompute.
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
        // Any variable id other than viewModel is rejected with false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ObnoRexExceptionCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ObnoRexExceptionCloseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers re-reading getHasReason from the new view model and re-registering
            // its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouldSubmit((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouldSubmit(ObservableValue<java.lang.Boolean> ViewModelCouldSubmit, int fieldId) {
        // Only a whole-value notification marks the submit state dirty.
        if (fieldId == BindingVariables._all) {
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
        // The snapshot-and-clear under the lock keeps changes that arrive mid-pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelCouldSubmitBackground = null;
        int viewModelCouldSubmitTextColor = 0;
        java.lang.Boolean viewModelCouldSubmitGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCouldSubmitGetValue = false;
        ObnoRexExceptionCloseViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelCouldSubmit = null;

        // 0x7 covers bits 0 to 2. Any of a value change, a new view model or a full invalidation
        // recomputes both colour and background, since they depend on the same Boolean.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.couldSubmit
                viewModelCouldSubmit = viewModel != null ? viewModel.getHasReason() : null;
                // Registering in slot 0 moves the observer to the current LiveData, so changes on
                // it route to onChangeViewModelCouldSubmit.
                updateLiveDataRegistration(0, viewModelCouldSubmit);
                // read viewModel.couldSubmit.getValue()
                viewModelCouldSubmitGetValue1 = viewModelCouldSubmit != null ? viewModelCouldSubmit.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldSubmit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCouldSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouldSubmitGetValue1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCouldSubmitGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // text color by viewModel.couldSubmit
                viewModelCouldSubmitTextColor = getColorFromResource(this.submit, androidxDatabindingViewDataBindingSafeUnboxViewModelCouldSubmitGetValue ? BindingIds.enabledTextColor : ColorRes.disabledTextColor);


                // background by viewModel.couldSubmit
                viewModelCouldSubmitBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelCouldSubmitGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submit.getContext(), ResourceIds.enabledButtonBackground) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submit.getContext(), ResourceIds.disabledButtonBackground);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and text colour are always set together so the button never mixes enabled
            // and disabled styling.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submit, viewModelCouldSubmitBackground);
            this.submit.setTextColor(viewModelCouldSubmitTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.couldSubmit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldSubmit.getValue())
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldSubmit.getValue())
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldSubmit.getValue())
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldSubmit.getValue())
    flag mapping end*/
}
