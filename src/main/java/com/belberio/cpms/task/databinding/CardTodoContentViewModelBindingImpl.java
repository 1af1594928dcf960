/*
 * Shows or hides the shell's urge icon according to the card's urge-visibility LiveData.
 * setViewModel sets one dirty bit, an emission from that LiveData sets another, and invalidateAll
 * sets a full-refresh bit. Any of these makes executeBindings re-read the LiveData, re-register
 * its observer and set ivUrge to VISIBLE or GONE. The dirty mask is shared by these callers and
 * guarded by synchronizing on the binding.
 */
package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.todo.card.TodoCardBase;

import androidx.databinding.DataBindingComponent;

import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

public class CardTodoContentViewModelBindingImpl extends CardTodoContentViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only llContent is found by id, in slot 2. The card root and urge icon occupy slots 0 and
        // 1 and are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llContent, 2);
    }

    public CardTodoContentViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, one slot per exposed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardTodoContentViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observer slot, used for the urge visibility flag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the lookup tags on the two views that mapBindings found by tag.
        this.clCard.setTag(null);
        this.ivUrge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. The only mask tested, 0x7, contains it, so the icon
                // visibility is recomputed.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TodoCardBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodoCardBase ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls within mask 0x7, so a new card always re-reads its urge LiveData. A
            // null card hides the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUrge((c3.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUrge(c3.ObservableValue<java.lang.Boolean> viewModelShowUrge, int fieldId) {
        // Only notifications with the _all field id set bit 0x1. Any other id reports no change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together means a value posted during this pass triggers
            // a further pass.
            mDirtyFlags = 0;
        }
        app.todo.card.TodoCardBase viewModel = mViewModel;
        boolean viewModelShowUrgeGet = false;
        LiveData<java.lang.Boolean> viewModelShowUrge = null;
        int viewModelShowUrgeViewVISIBLEViewGONE = 0;

        // Every dirty bit leads to the same single read, so this test only skips a pass with
        // nothing to do.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel.getUrgeVisibleData()
                    viewModelShowUrge = viewModel != null ? viewModel.getUrgeVisibleData() : null;
                    // Moves slot 0's observer to the current card's LiveData, or drops it when the
                    // card or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelShowUrge);


                    // safeUnbox maps a missing value to false, so a LiveData with no value yet
                    // hides the icon.
                    if (viewModelShowUrge != null) {
                        // read viewModel.getUrgeVisibleData().getValue()
                        viewModelShowUrgeGet = safeUnbox(viewModelShowUrge.getValue());
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowUrgeGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.getUrgeVisibleData().getValue() ? View.VISIBLE : View.GONE
                    viewModelShowUrgeViewVISIBLEViewGONE = ((viewModelShowUrgeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: the flag changes from false to true and bit 0x1 is set. 0x1 & 0x7 is nonzero,
        // the value reads true, and ivUrge becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivUrge.setVisibility(viewModelShowUrgeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUrgeVisibleData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getUrgeVisibleData().getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.getUrgeVisibleData().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
