/*
 * Binds a ContactTelCard view model onto a card layout, writing the model's title into the title
 * view and hiding mboundView2 when the model is optional. setViewModel and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * under the object lock and pushes the values to the views. The RecyclerView is only looked up by
 * id and handed to the base class. No observable is watched, so edits inside the model appear only
 * after the view model is set again or invalidateAll is called.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import resources.BR;
import resources.ViewIds;

public class CardInputTelViewModelBindingImpl extends CardInputTelViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView carries no binding tag, so mapBindings finds it by id and stores it in
        // slot 3 of the bindings array.
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CardInputTelViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 mboundView2 and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardInputTelViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask that executeBindings
                // tests, so every view is rewritten.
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

    /**
     * Any id other than BR.viewModel is refused with false; a value of the wrong type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.form.input.ContactTelCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.form.input.ContactTelCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change that lands while binding sets fresh bits
            // and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.form.input.ContactTelCard viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelViewModelIsOptional1Visibl = 0;
        boolean viewModelViewModelIsOptional = false;
        app.form.input.ContactTelModel viewModelModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.model
                viewModelModel = (viewModel != null) ? viewModel.getModel() : null;

                // With no view model or no model the title stays null and optional stays false, so
                // the title is cleared and mboundView2 is shown.
                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelTitle = viewModelModel.getTitle();
                    // read viewModel.model.isOptional()
                    viewModelViewModelIsOptional = viewModelModel.getOptional();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelViewModelIsOptional) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !viewModel.model.isOptional()
                viewModelViewModelIsOptional1Visibl = ((viewModelViewModelIsOptional) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(viewModelViewModelIsOptional1Visibl);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !viewModel.model.isOptional()?android.view.View.VISIBLE:android.view.View.GONE
        flag 3 (0x8L): !viewModel.model.isOptional()?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
}
