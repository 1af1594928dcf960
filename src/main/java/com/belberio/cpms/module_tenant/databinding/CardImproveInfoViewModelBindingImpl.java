/*
 * Binds an ImproveInfoCard to the improvement-info card layout. The card's description, question
 * type and red-line text, plus its model's title, fill four text views, while the attachments
 * RecyclerView is only located, not bound. setViewModel stores the card, sets dirty bit 1 under
 * the object's lock and requests a rebind. executeBindings snapshots and clears the bits, reads
 * the card with null checks and writes the texts. With no observable fields tracked, only
 * setViewModel or invalidateAll cause updates.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import improve.ImproveInfo;

import improve2.ImproveInfoCard;

import tenant.BR;
import tenant.ViewIds;

public class CardImproveInfoViewModelBindingImpl extends CardImproveInfoViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // attachments has no binding expression, so it is found by id into slot 5; the root takes
        // slot 0 and the four bound text views slots 1 to 4, which gives the count of 6.
        sViewsWithIds.put(ViewIds.attachments, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 1 marks a newly set card and bit 2 a full invalidation; the all-ones start keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CardImproveInfoViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardImproveInfoViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent field order against slots: attachments 5, desc 4, title 1, tvRedlineIssue 3, type
        // 2.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        // Only tag-mapped views have their tags cleared; attachments, found by id, is left as it
        // is.
        this.desc.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvRedlineIssue.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with bit 2; executeBindings treats both alike through
            // the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false without touching the card.
        if (BR.viewModel == variableId) {
            setViewModel((ImproveInfoCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImproveInfoCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // Clearing under the same lock that setViewModel uses means a card set mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ImproveInfoCard ViewModel = mViewModel;
        // viewModelDescription
        Spannable ViewModelDescription = null;
        // viewModelModel
        ImproveInfo ViewModelModel = null;
        // viewModelQuestionType
        Spannable ViewModelQuestionType = null;
        // viewModelRedLine
        Spannable ViewModelRedLine = null;
        // viewModelModelTitle
        CharSequence ViewModelModelTitle = null;

        // With a null card all four values stay null, and every text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null ? viewModel.description : null
            ViewModelDescription = ((ViewModel) != (null)) ? (ViewModel.getDescription()) : null;
            // read viewModel != null ? viewModel.getModel() : null
            ViewModelModel = ((ViewModel) != (null)) ? ViewModel.getModel() : null;
            // read viewModel != null ? viewModel.questionType : null
            ViewModelQuestionType = ((ViewModel) != (null)) ? (ViewModel.getQuestionType()) : null;
            // read viewModel != null ? viewModel.redLine : null
            ViewModelRedLine = ((ViewModel) != (null)) ? (ViewModel.getRedLine()) : null;

            if ((dirtyFlags & 0x3L) != 0) {
                // title is read from the card's ImproveInfo model and stays null when getModel
                // returned null.
                if (ViewModelModel != null) {
                    // read viewModel.model.title
                    ViewModelModelTitle = ViewModelModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The Spannable values pass through as CharSequence, so their spans reach the text
            // views.
            TextViewBindingAdapter.setText(this.desc, ViewModelDescription);
            TextViewBindingAdapter.setText(this.title, ViewModelModelTitle);
            TextViewBindingAdapter.setText(this.tvRedlineIssue, ViewModelRedLine);
            TextViewBindingAdapter.setText(this.type, ViewModelQuestionType);
        }
    }
}
