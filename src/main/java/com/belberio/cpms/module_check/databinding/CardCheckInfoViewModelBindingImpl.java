/*
 * Fills the check-info card's three text views from the item's InspectorInfoModel: setting the
 * item or invalidating marks dirty bits and schedules a rebind, and executeBindings reads status,
 * check type name and time from the model and writes them out. The dirty bits are swapped to zero
 * under a lock so each rebind handles one consistent snapshot. The checkbox, card, line and detail
 * layout are exposed but receive no bound values.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import check.filter.CheckInfoItem;

import app.inspect.InspectorInfoModel;

import recycler.item.ModelItem;

import res.BR;
import res.R_id;

public class CardCheckInfoViewModelBindingImpl extends CardCheckInfoViewModelBinding {

    /**
     * No included layouts; five views are mapped by id into slots 4 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_id.checkbox, 4);
        sViewsWithIds.put(R_id.card, 5);
        sViewsWithIds.put(R_id.line, 6);
        sViewsWithIds.put(R_id.tv_inspect_title, 7);
        // Slots 1 to 3 are not in this map, so the title, time and status views are filled from
        // the layout's binding tags instead.
        sViewsWithIds.put(R_id.ll_inspect_detail, 8);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CardCheckInfoViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots in total: 0 is the root and 1 to 8 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardCheckInfoViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view each field gets: slot 3 becomes tvInspectStatus, slot 2
        // tvTime and slot 1 tvTitle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (CheckBox) bindings[4]
            , (View) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three views this class writes to.
        this.tvInspectStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first rebind so the texts are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, for example 0x3 after construction followed by
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is handled; any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CheckInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckInfoItem ViewModel) {
        // Stored before the bit is set, so the pending rebind reads the new item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so returning false never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending bits atomically; bits set later trigger another pass.
            mDirtyFlags = 0;
        }
        CheckInfoItem viewModel = mViewModel;
        String viewModelModelInspectStatusText = null;
        String viewModelModelCheckTypeName = null;
        InspectorInfoModel viewModelModel = null;
        String viewModelModelTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The model is cast to InspectorInfoModel, so the item must carry that model type.
                if (viewModel != null) {
                    // read viewModel.getModel()
                    viewModelModel = (InspectorInfoModel) viewModel.getModel();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // All three texts stay null when the item or its model is null, which clears the
                // views.
                if(viewModelModel != null) {
                    // read viewModel.getModel().getStatusText()
                    viewModelModelInspectStatusText = viewModelModel.getStatusText();
                    // read viewModel.getModel().getCheckTypeName()
                    viewModelModelCheckTypeName = viewModelModel.getCheckTypeName();
                    // read viewModel.getModel().getTimeText()
                    viewModelModelTimeText = viewModelModel.getTimeText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTitle receives the check type name, not a title; status and time map to the fields
            // of the same names.
            TextViewBindingAdapter.setText(this.tvInspectStatus, viewModelModelInspectStatusText);
            TextViewBindingAdapter.setText(this.tvTime, viewModelModelTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelModelCheckTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
