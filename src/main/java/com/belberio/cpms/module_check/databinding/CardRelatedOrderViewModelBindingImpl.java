/*
 * Concrete binding for the related-order card. It records changes in mDirtyFlags, and on each
 * executeBindings pass writes the model's title into the title view. The view model is read
 * through its GenericCardViewModel type, and its model is cast to RelatedOderCardModel. The
 * content RecyclerView is found by id through sViewsWithIds but is never written here. The
 * constructor collects three views and schedules a first full binding.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.page2.card.GenericCardViewModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import viewmodel.CardRelatedOrderViewModel;

import app.inspect.summary.RelatedOderCardModel;

import res.BR;
import res.R_id;

public class CardRelatedOrderViewModelBindingImpl extends CardRelatedOrderViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R_id.content to array slot 2 so mapBindings can place the RecyclerView; it is filled in
     * the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override // com.belberio.cpms.module_check.databinding.CardRelatedOrderViewModelBinding
    public void setViewModel(CardRelatedOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending invalidation bit set by invalidateAll.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        RelatedOderCardModel relatedOrderCardModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the same lock that setters use, so a change made during
            // binding is not lost.
            this.mDirtyFlags = 0L;
        }
        // Read through its base type, so getModel returns a value that must be cast.
        GenericCardViewModel genericCardViewModel = this.mViewModel;
        // bit 0: view model changed, bit 1: full invalidation
        long changed = 3 & dirtyFlags;
        // Stays null when the view model or its model is null, and the null then clears the title
        // text.
        String title = null;
        if (changed != 0) {
            if (genericCardViewModel != null) {
                // A non-null model of any type other than RelatedOderCardModel throws
                // ClassCastException here.
                relatedOrderCardModel = (RelatedOderCardModel) genericCardViewModel.getModel();
            } else {
                relatedOrderCardModel = null;
            }
            if (relatedOrderCardModel != null) {
                title = relatedOrderCardModel.getTitle();
            }
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which replaces a pending bit 0; bit 1 still passes the mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than BR.viewModel is refused with false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CardRelatedOrderViewModel) variable);
        return true;
    }

    public CardRelatedOrderViewModelBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 3 slots: 0 is the root, 1 is title, and 2 is content, found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CardRelatedOrderViewModelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        // All bits are set during construction, and invalidateAll then sets the flags to 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Only the root and title have their tags cleared; content is located by id instead.
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 must match the index the private constructor reads for the RecyclerView.
        sparseIntArray.put(R_id.content, 2);
    }
}
