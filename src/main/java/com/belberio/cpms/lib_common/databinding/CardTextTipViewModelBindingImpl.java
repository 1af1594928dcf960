/*
 * Keeps tvContent of the cardTextTipViewModel layout in sync with a RichContainerCard whose first
 * line is LiveData of styled text. Three dirty bits drive the work: 0x1 for a LiveData emission,
 * 0x2 for a new view model and 0x4 for invalidateAll. executeBindings clears the mask, fetches the
 * current LiveData, re-registers the observer on it and writes its value to tvContent.
 * onFieldChange turns each emission into bit 0x1 and a rebind.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import app.resource.BindingIds;
import app.resource.ResIds;

import card.RichContainerCard;

public class CardTextTipViewModelBindingImpl extends CardTextTipViewModelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icTip has no binding expression, so it is found by id and stored at bindings index 2.
        sViewsWithIds.put(ResIds.icTip, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public CardTextTipViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is tvContent and 2 is icTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardTextTipViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // A local field count of 1 reserves slot 0 for the observed first-line LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvContent carry lookup tags to drop; icTip was found by id.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale, and mask 0x7 includes it, so the first pass always
                // writes the content.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((RichContainerCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RichContainerCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps pending bits, e.g. 0x4 | 0x2 = 0x6 if the model is set before the first
            // bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLine((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstLine(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelFirstLine, int fieldId) {
        // Only the catch-all id 0, which LiveData changes report, sets bit 0x1. Returning true
        // requests a rebind, and any other id is dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RichContainerCard viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelFirstLine = null;
        android.text.Spanned viewModelFirstLineGetValue = null;

        // Any of the three bits re-reads the chain, since a new model, an emission and a full
        // invalidate all need the latest value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.firstLine
                    viewModelFirstLine = viewModel.getFirstLineText();
                }
                // Called even with null, so a replaced or cleared model stops the old LiveData
                // from triggering rebinds; emissions arrive only while a lifecycle owner is set on
                // this binding.
                updateLiveDataRegistration(0, viewModelFirstLine);


                // getValue is null until the LiveData is first set, which leaves the content
                // empty.
                if (viewModelFirstLine != null) {
                    // read viewModel.firstLine.getValue()
                    viewModelFirstLineGetValue = viewModelFirstLine.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelFirstLineGetValue);
        }
    }
}
