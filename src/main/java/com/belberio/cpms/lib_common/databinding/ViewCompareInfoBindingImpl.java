/*
 * Keeps the compare-info views in step with a CompareDisplay view model and the observable model
 * it exposes. Setting the view model sets dirty bit 0x2, a change reported by the observed model
 * sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4; each of these requests a
 * rebind. executeBindings takes and clears the mask and re-registers observation of the current
 * model in slot 0. It then reads title, status and percentage text from the model's value. Finally
 * it asks the view model for the drawable and text color matching that status, and writes all four
 * outputs together.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import observable.ObservableValue;

import com.belberio.lib.common.bean.CompareInfoModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;

import app.compare.CompareDisplay;

public class ViewCompareInfoBindingImpl extends ViewCompareInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view ids are listed, so mapBindings locates all 4 slots without an id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewCompareInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCompareInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the model registered in
        // executeBindings. Slot order is: root 0, tvText 1, ivDirect 2, tvPercent 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivDirect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPercent.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 test in executeBindings, forcing a full refresh.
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
            setViewModel((CompareDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompareDisplay ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced; the model it exposes is fetched again and
            // re-observed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((ObservableValue<CompareInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(ObservableValue<CompareInfoModel> ViewModelModel, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets bit 0x1 and returns true, which lets
        // the base class request a rebind. Any other field id leaves the mask untouched.
        if (fieldId == BindingIds._all) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit for
            // the next rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelTitleText = null;
        // Stays 0 when the model or its value is null; with a non-null view model that 0 is still
        // passed to getDirectDrawable and getPercentColor.
        int viewModelModelStatus = 0;
        CompareInfoModel viewModelModelValue = null;
        java.lang.String viewModelModelPercentageText = null;
        android.graphics.drawable.Drawable viewModelGetDirectDrawableIvDirectViewModelModelStatus = null;
        CompareDisplay viewModel = mViewModel;
        int viewModelGetPercentColorTvPercentViewModelModelStatus = 0;
        androidx.lifecycle.m_2<com.belberio.lib.common.bean.CompareInfoModel> viewModelModel = null;
        // All three bits share the mask 0x7, so any change recomputes every value; e.g. a model
        // update sets 0x1, and 0x1 & 0x7 = 1 enters this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getCompareInfo();
                }
            // Runs even when the model is null, so observation of a previous model is dropped and
            // only the current one, if any, is watched in slot 0.
            updateLiveDataRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelValue = viewModelModel.e();
                }


                // With no value, both texts stay null (clearing the views) and status stays 0.
                if (viewModelModelValue != null) {
                    // read viewModel.model.getValue().titleText
                    viewModelModelTitleText = viewModelModelValue.getTitleText();
                    // read viewModel.model.getValue().status
                    viewModelModelStatus = viewModelModelValue.getStatus();
                    // read viewModel.model.getValue().percentageText
                    viewModelModelPercentageText = viewModelModelValue.getPercentageText();
                }
            // Both lookups come after status is read because both take it as input; without a view
            // model the drawable stays null and the color stays 0.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getDirectDrawable(ivDirect,viewModelModelStatus)
                    viewModelGetDirectDrawableIvDirectViewModelModelStatus = viewModel.getDirectDrawable(ivDirect, viewModelModelStatus);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getPercentColor(tvPercent,viewModelModelStatus)
                    viewModelGetPercentColorTvPercentViewModelModelStatus = viewModel.getPercentColor(tvPercent, viewModelModelStatus);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null drawable clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.ivDirect, viewModelGetDirectDrawableIvDirectViewModelModelStatus);
            TextViewBindingAdapter.setText(this.tvPercent, viewModelModelPercentageText);
            // A color of 0, which is fully transparent, is written when no view model is set.
            this.tvPercent.setTextColor(viewModelGetPercentColorTvPercentViewModelModelStatus);
            TextViewBindingAdapter.setText(this.tvText, viewModelModelTitleText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
