/*
 * Binds a card's title text from its view model: a view-model change or a full invalidation sets
 * bits in mDirtyFlags and schedules a rebind, and executeBindings later clears those bits and
 * pushes the title from the view model's model into the TextView. The flags are read and reset
 * under a lock on this object, so setters on one thread and the rebind on another agree on what
 * changed. The list view is only exposed for callers and gets no bound value here.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import card.CardBasicInfoViewModel;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.page2.card.GenericCardViewModel;

import res.BR;
import res.R_id;

import app.inspect.summary.BaseInfoCardModel;

public class CardBasicInfoViewModelBindingImpl extends CardBasicInfoViewModelBinding {

    /**
     * No included layouts; views found by id alone are listed in sViewsWithIds with their slot in
     * the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content list is located by its view id and stored in slot 2, which the private
        // constructor casts to RecyclerView.
        sViewsWithIds.put(R_id.content_list, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CardBasicInfoViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title TextView, 2 the content list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardBasicInfoViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // The view-type casts must match the layout; a mismatched view type throws
        // ClassCastException during construction.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout's binding tags on the bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first rebind writes the title, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks "everything"; it replaces any pending bits rather than adding to
                // them, since a full rebind covers them all.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due, e.g. 0x1 after setViewModel or 0x2
            // after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CardBasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CardBasicInfoViewModel ViewModel) {
        // A null view model is allowed and leads to a null title on the next rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds bit 0x1 to whatever is pending; after the constructor's 0x2 this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the super constructor got a count of 0), so field changes
     * never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving during the bind set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericCardViewModel viewModel = mViewModel;
        String viewModelTitle = null;

        // Mask 0x3 covers both the view-model bit and the full-invalidate bit; with either set,
        // the title is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                BaseInfoCardModel viewModelModel = null;
                // The model is cast to BaseInfoCardModel, so the view model must hold that model
                // type.
                if (viewModel != null) {
                    // read viewModel.getModel()
                    viewModelModel = (BaseInfoCardModel) viewModel.getModel();
                }

                if (viewModelModel != null) {
                    // read viewModel.getModel().getTitle()
                    viewModelTitle = viewModelModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit was set, so a null view model or model clears the title
            // text.
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
