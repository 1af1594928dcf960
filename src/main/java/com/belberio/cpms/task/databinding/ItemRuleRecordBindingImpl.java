/*
 * Copies five text fields of a LorroRiaTaskRecordResp into the rule record row. setItem and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings
 * snapshots and clears those bits, reads each getter once and writes the texts. The two tag views
 * have ids but no expressions, so they are located and never written. Observable fields are not
 * tracked, so edits inside a record appear only after setItem or invalidateAll runs again.
 */
package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import resources.BindingViewIds;

import app.model2.LorroRiaTaskRecordResp;

import resources.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a LorroRiaTaskRecordResp into the rule record row; bit 0x1 means the item changed, 0x2
 * means full redraw, 0x3 means either.
 */
public class ItemRuleRecordBindingImpl extends ItemRuleRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the id-only tag views in slots 6 and 7 of the eight-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    // views with ids that take no binding expressions
    static {
        sViewsWithIds.put(BindingViewIds.tv_process_tag, 6);
        sViewsWithIds.put(BindingViewIds.tv_time_tag, 7);
    }

    public ItemRuleRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRuleRecordBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slots are mapped out of order: for example, slot 4 is tvExceptionCount, slot 2 is
        // tvStatus and slot 1 is tvTitle. Slot 0 is the root, used below.
        super(bindingComponent, root, 0 ,((TextView) bindings[4]) ,((TextView) bindings[6])
                ,((TextView) bindings[3]) ,((TextView) bindings[2]) ,((TextView) bindings[7])
                ,((TextView) bindings[5]) ,((TextView) bindings[1]) );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and the five expression views. The tag
        // views in slots 6 and 7 keep their tags.
        mboundView0.setTag(null);
        tvExceptionCount.setTag(null);
        tvProcessValue.setTag(null);
        tvStatus.setTag(null);
        tvTimeValue.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which loses nothing because executeBindings treats
                // 0x1 and 0x2 alike.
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
        // Other variable ids return false, and a value of the wrong type for item fails the cast.
        if (BR.item == variableId) {
            setItem((LorroRiaTaskRecordResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LorroRiaTaskRecordResp Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the row dirty under the same lock that executeBindings uses to read and clear
            // the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means any setItem after this point leaves a bit set and
            // triggers another bind.
            mDirtyFlags = 0;
        }
        java.lang.String itemAbnormalText = null;
        java.lang.String itemProgressText = null;
        java.lang.String itemTaskStartTime = null;
        LorroRiaTaskRecordResp item = mItem;
        java.lang.String itemStatusDesc = null;
        java.lang.String itemTaskNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all five texts stay null and the views are cleared.
                if (item != null) {
                    // read item.abnormalText
                    itemAbnormalText = item.getAbnormalText();
                    // read item.progressText
                    itemProgressText = item.getProgressText();
                    // read item.taskStartTime
                    itemTaskStartTime = item.getTaskStartTime();
                    // read item.statusDesc
                    itemStatusDesc = item.getStatusDesc();
                    // read item.taskNo
                    itemTaskNo = item.getTaskNo();
                }
        }
        // Either bit takes this path, so both a full redraw and an item change rewrite all five
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvExceptionCount, itemAbnormalText);
            TextViewBindingAdapter.setText(this.tvProcessValue, itemProgressText);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatusDesc);
            TextViewBindingAdapter.setText(this.tvTimeValue, itemTaskStartTime);
            TextViewBindingAdapter.setText(this.tvTitle, itemTaskNo);
        }
    }
}
