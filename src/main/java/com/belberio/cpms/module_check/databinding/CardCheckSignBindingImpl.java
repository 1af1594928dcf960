/*
 * Shows the sign card's title taken from a CheckSignViewModel. Setting the viewModel raises dirty
 * bit 0x1 and asks for a rebind, and executeBindings later reads model.title and writes it to
 * tvSignTitle. The constructor fills the superclass views from a four-slot mapping and calls
 * invalidateAll, so the first pass runs even with no viewModel set. Nothing is observed for
 * changes, so a new title reaches the view only when setViewModel or invalidateAll runs again.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.form.FormTextErrorView;

import app.check2.CheckSignViewModel;

import app.inspect.CheckSignModel;

import recycler.item.ModelItem;

import res.BR;
import res.R_id;

public class CardCheckSignBindingImpl extends CardCheckSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView and errorText are looked up by id into slots 2 and 3. Slot 1, the title
        // view, is not listed here and is filled from the layout's binding tag instead.
        sViewsWithIds.put(R_id.recyclerView, 2);
        sViewsWithIds.put(R_id.errorText, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardCheckSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardCheckSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormTextErrorView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the title, the only child view this binding writes to.
        this.tvSignTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CheckSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CheckSignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a full rebind (0x2) already pending is kept.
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
        // Copies and clears the flags under the lock, so a change arriving during this pass raises
        // fresh flags and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckSignViewModel viewModel = mViewModel;
        java.lang.String viewModelModelTitle = null;
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // title is set, to null when no viewModel or model exists.
        if ((dirtyFlags & 0x3L) != 0) {
                CheckSignModel viewModelModel = null;
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = (CheckSignModel) viewModel.getModel();
                }
                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }
        }
        // The same 0x3 mask guards the write, so the title view is touched only on passes that
        // reread it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignTitle, viewModelModelTitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
