/*
 * Generated data-binding implementation for the progress-info card: it shows the model's title
 * text in tvTitle and its time text in the text view held in slot 3. Nothing is observed, since
 * there are no local fields and onFieldChange always returns false, so the views change only after
 * setViewModel sets bit 0x1 or invalidateAll sets 0x2 and executeBindings runs. The included media
 * layout gets its own binding, or null when that view is absent.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.lib_common.databinding.ItemMediaBinding;
import com.belberio.lib.page2.card.GenericCardViewModel;

import tenantresources.BR;
import tenantresources.ViewIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardProgressInfoViewModelBindingImpl extends CardProgressInfoViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views handed to the base class without binding expressions, at array slots 4 to 9; slots
        // 0 to 3 are the root, card, tvTitle and the time text view.
        sViewsWithIds.put(ViewIds.itemMedia, 4);
        sViewsWithIds.put(ViewIds.frameLayout, 5);
        sViewsWithIds.put(ViewIds.ivIcon, 6);
        sViewsWithIds.put(ViewIds.viewTopLine, 7);
        sViewsWithIds.put(ViewIds.viewBottomLine, 8);
        sViewsWithIds.put(ViewIds.rvContents, 9);
    }

    @SuppressWarnings("this-escape")
    public CardProgressInfoViewModelBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // Ten slots, for indexes 0 through 9.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"nullness"})
    private CardProgressInfoViewModelBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @NonNull java.lang.Object[] argBindings) {
        // The 0 is the count of local observable fields, matching the onFieldChange that never
        // reports a change.
        super(component, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) argBindings[1]
                , (androidx.recyclerview.widget.RecyclerView) argBindings[9]
                , (android.widget.FrameLayout) argBindings[5]
                , (android.widget.ImageView) argBindings[6]
                , (android.view.View) argBindings[7]
                , (android.view.View) argBindings[8]
                , (argBindings[4] != null) ? ItemMediaBinding.bind((android.view.View) argBindings[4]) : null
                , (android.widget.TextView) argBindings[2]
        );
        this.card.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) argBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) argBindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a full invalidation refreshes both texts.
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
            setViewModel((improve2.ProgressInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable improve2.ProgressInfoCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also lies in the 0x3 mask; either bit alone triggers the same full refresh of
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelModelTitleText = null;
        java.lang.String viewModelModelTimeText = null;
        GenericCardViewModel viewModel = mViewModel;
        improve.ProgressInfoModel viewModelModel = null;

        synchronized(this) {
            // Snapshot and clear under the lock so a setViewModel call during binding schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // The model is cast to ProgressInfoModel, so a card view model holding another
                // model type throws ClassCastException here; a null view model or model leaves
                // both strings null and clears the texts.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = (improve.ProgressInfoModel) viewModel.getModel();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.titleText
                    viewModelModelTitleText = viewModelModel.getTitleText();
                    // read viewModel.model.timeText
                    viewModelModelTimeText = viewModelModel.getTimeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelModelTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelModelTitleText);
        }
    }
}
