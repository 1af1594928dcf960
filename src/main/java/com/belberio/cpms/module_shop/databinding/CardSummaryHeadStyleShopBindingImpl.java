/*
 * Binds the shop-style summary head to a SummaryCardViewModel: tvTime shows the date text and is
 * hidden when empty, and tvTitle shows the subtitle. The LiveData from getDateText() is observed
 * as local field 0 and sets bit 0x1 through onFieldChange, while setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It rewrites
 * tvTime for any bit but tvTitle only for 0x2 or 0x4.
 */
package com.belberio.cpms.module_shop.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import observable.ObservableValue;

import resources.BR;

import app.shop3.SummaryCardViewModel;

public class CardSummaryHeadStyleShopBindingImpl extends CardSummaryHeadStyleShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views carry binding expressions and are found through their layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CardSummaryHeadStyleShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardSummaryHeadStyleShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is clHead, the root, slot 1 is tvTitle and slot 2 is tvTime; the 1 counts the
        // single observed LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.clHead.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because it schedules the first pass that writes to
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks in executeBindings, so a full rebind needs nothing
            // else.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SummaryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SummaryCardViewModel viewModel) {
        // The model is stored before bit 0x2 is set, so the pass that sees the bit reads the new
        // model; null clears both texts and hides tvTime.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the date LiveData registered in executeBindings; other ids return
                // false.
                return onChangeViewModelPhaseTime((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhaseTime(ObservableValue<java.lang.String> ViewModelPhaseTime, int fieldId) {
        // Only whole-value changes mark bit 0x1; returning true asks the base class for a rebind.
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
            // Taking and clearing the bits in one locked step keeps a change made during the
            // writes from being lost; it sets new bits for another pass.
            mDirtyFlags = 0;
        }
        SummaryCardViewModel viewModel = mViewModel;
        int viewModelPhaseTimeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPhaseTimeGet = null;
        androidx.lifecycle.LiveData<?> viewModelPhaseTime = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelPhaseTimeIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                // read viewModel.phaseTime
                viewModelPhaseTime = viewModel.getDateText();
            }
            // Points local field 0 at the current date LiveData, or at nothing when the model or
            // LiveData is null, so later date changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelPhaseTime);


            // For dirtyFlags 0x1 the subtitle is not read and stays null, but the tvTitle write
            // below uses the same 0x6 guard, so the title is left as it was.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A null LiveData or a null or "" value gives GONE; any non-empty text gives
                // VISIBLE.
                if(viewModelPhaseTime != null) {
                    // read viewModel.phaseTime.getValue()
                    viewModelPhaseTimeGet = (java.lang.String) viewModelPhaseTime.getValue();
                }
                // read TextUtils.isEmpty(viewModel.phaseTime.getValue())
                viewModelPhaseTimeIsEmpty = TextUtils.isEmpty(viewModelPhaseTimeGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPhaseTimeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }




                // read TextUtils.isEmpty(viewModel.phaseTime.getValue()) ? View.GONE : View.VISIBLE
                viewModelPhaseTimeIsEmptyViewGONEViewVISIBLE = ((viewModelPhaseTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility are set together, so an empty date is both blanked and hidden.
            TextViewBindingAdapter.setText(this.tvTime, viewModelPhaseTimeGet);
            this.tvTime.setVisibility(viewModelPhaseTimeIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only after a model change or full rebind, matching the guard on the subtitle read.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelSubtitle);
        }
    }
    // dirty flags: 0x1 viewModel.phaseTime, 0x2 viewModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
