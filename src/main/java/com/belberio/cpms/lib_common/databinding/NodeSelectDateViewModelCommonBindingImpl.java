/*
 * Maps an app.node3 DateRangeNodeViewModel onto the root background and the left, mid and right
 * text views of the common date layout. Changes are recorded as bits in mDirtyFlags. setViewModel
 * adds 0x8, invalidateAll resets the field to 0x10, and onFieldChange adds 0x1, 0x2 or 0x4 for the
 * selected state, start date or end date. After requestRebind, executeBindings takes the flags and
 * reads only what they select from the model. It then re-registers slots 0 to 2 and writes only
 * the affected views. Start and end come from getStartDate and getEndDate.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.node3.DateRangeNodeViewModel;

import app.resource.BindingIds;
import app.resource.ResourceIds;

import c3.p_2;

public class NodeSelectDateViewModelCommonBindingImpl extends NodeSelectDateViewModelCommonBinding {

    /**
     * Left null, so mapBindings gets no included layouts and no extra id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The all-bits start value is short-lived; invalidateAll in the constructor sets it to 0x10.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;


    public NodeSelectDateViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four bound views are collected: [0] the root ConstraintLayout, [1] left, [2] mid and [3]
        // right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NodeSelectDateViewModelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable slots, numbered 0 to 2 to match onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is reset to null after collection, and setRootTag stores this
        // binding on the root.
        this.left.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mid.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hints, texts and background are written even while
        // mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x10. Every mask in executeBindings includes
                // 0x10, so the next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model. The field returns to 0 only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing. A non-DateRangeNodeViewModel value
        // for viewModel fails at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DateRangeNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DateRangeNodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model rereads the selected state, both dates and the
            // three titles, and moves slots 0 to 2 onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected state, slot 1 the start date and slot 2 the end date, as
        // registered in executeBindings. Any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((p_2<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLeft((p_2<kotlin.Pair<String, String>>) object, fieldId);
            case 2 :
                return onChangeViewModelRight((p_2<kotlin.Pair<String, String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(p_2<Boolean> ViewModelChecked, int fieldId) {
        // Only BindingIds._all counts as a change here. Any other fieldId returns false and leaves
        // the flags alone.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeft(p_2<kotlin.Pair<String, String>> ViewModelLeft, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRight(p_2<kotlin.Pair<String, String>> ViewModelRight, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A change that lands during the view
            // writes then marks a new bit and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        java.lang.String viewModelLeftHint = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelLeftGet = null;
        java.lang.String viewModelRightHint = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelRightGet = null;
        java.lang.String viewModelRightGetValue = null;
        DateRangeNodeViewModel viewModel = mViewModel;
        androidx.lifecycle.m_2<java.lang.Boolean> viewModelChecked1 = null;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.m_2<kotlin.Pair<java.lang.String, java.lang.String>> viewModelLeft = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        androidx.lifecycle.m_2<kotlin.Pair<java.lang.String, java.lang.String>> viewModelRight = null;
        java.lang.String viewModelLeftGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines 0x10, 0x08 and 0x01, so the background is recomputed on a full
            // invalidation, a new model, or a selected-state change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked1 = viewModel.getSelectedState();
                    }
                    // Registered even when null, so slot 0 always tracks the current model's
                    // selected-state object.
                    updateLiveDataRegistration(0, viewModelChecked1);


                    // A null model or state object leaves the Boolean null. safeUnbox then gives
                    // false, and the unchecked background is chosen.
                    if (viewModelChecked1 != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = viewModelChecked1.e();
                    }
                // read safeUnbox(viewModel.checked.getValue())
                viewModelChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // background follows the checked state
                    mboundView0Background = viewModelChecked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.bg_date_range_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ResourceIds.bg_date_range_unchecked);
            }

            // 0x1a combines 0x10, 0x08 and 0x02. Only getFirst of the start pair is displayed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.left
                        viewModelLeft = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(1, viewModelLeft);


                    if (viewModelLeft != null) {
                        // read viewModel.left.getValue()
                        viewModelLeftGet = viewModelLeft.e();
                    }


                    // When the pair is null the left text is set to null and cleared.
                    if (viewModelLeftGet != null) {
                        // text of the left value
                        viewModelLeftGetValue = viewModelLeftGet.getFirst();
                    }
            }
            // The titles have no observed slot, so only the 0x10 and 0x08 bits refresh them.
            // Changing a title on the model alone does not update the views.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.leftHint
                        viewModelLeftHint = viewModel.getStartTitle();
                        // read viewModel.title
                        viewModelTitle = viewModel.getSeparatorTitle();
                        // read viewModel.rightHint
                        viewModelRightHint = viewModel.getEndTitle();
                    }
            }
            // 0x1c combines 0x10, 0x08 and 0x04. This branch works like the start branch, for the
            // end date and slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.right
                        viewModelRight = viewModel.getEndDate();
                    }
                    updateLiveDataRegistration(2, viewModelRight);


                    if (viewModelRight != null) {
                        // read viewModel.right.getValue()
                        viewModelRightGet = viewModelRight.e();
                    }


                    if (viewModelRightGet != null) {
                        // text of the right value
                        viewModelRightGetValue = viewModelRightGet.getFirst();
                    }
            }
        }
        // Example: setViewModel leaves 0x8. That bit is in 0x18, 0x1a, 0x19 and 0x1c, so all four
        // write blocks run. A later start-date change leaves 0x2, and only the 0x1a block rewrites
        // left.
        if ((dirtyFlags & 0x18L) != 0) {

            this.left.setHint(viewModelLeftHint);
            TextViewBindingAdapter.setText(this.mid, viewModelTitle);
            this.right.setHint(viewModelRightHint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.left, viewModelLeftGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The background is set only when the selected state, the model or a full invalidation
            // is dirty.
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.right, viewModelRightGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.left
        flag 2 (0x4L): viewModel.right
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.checked.getValue()) ? bg_date_range_checked : bg_date_range_unchecked
        flag 6 (0x40L): safeUnbox(viewModel.checked.getValue()) ? bg_date_range_checked : bg_date_range_unchecked
    flag mapping end*/
}
