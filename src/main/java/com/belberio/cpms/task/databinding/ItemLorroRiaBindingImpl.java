/*
 * Fills the plan rule row from a LorroRiaRecord using a dirty-flag scheme. setItem and
 * invalidateAll set bits under the object's lock and request a rebind, and executeBindings later
 * snapshots and clears those bits, then copies item fields into the views. The constructor maps
 * the inflated layout to an indexed array, hands the views to the base class and schedules a first
 * full bind. Only the item variable is handled, and no observable fields are watched, so a change
 * inside the same record shows only after setItem or invalidateAll is called again.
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

import app.model2.LorroRiaRecord;

import resources.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a LorroRiaRecord into the plan rule row. Dirty bit 0x1 means the item changed, 0x2 means
 * everything must be redrawn, and 0x3 tests for either.
 */
public class ItemLorroRiaBindingImpl extends ItemLorroRiaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 7, 8 and 9 in the
     * bindings array, so mapBindings places them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    // views with ids that take no binding expressions
    static {
        sViewsWithIds.put(BindingViewIds.tv_tag1, 7);
        sViewsWithIds.put(BindingViewIds.tv_exception_count, 8);
        sViewsWithIds.put(BindingViewIds.tv_tag3, 9);
    }

    public ItemLorroRiaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array. Slot 0 is the root, slots 1 to 6 are the views with
        // expressions, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLorroRiaBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 8 becomes tvExceptionCount
        // and slot 1 becomes tvTitle, while slot 0 is kept below as the root.
        super(bindingComponent, root, 0 ,((TextView) bindings[8]),
                ((TextView) bindings[2]) ,((TextView) bindings[7]) ,((TextView) bindings[3])
                ,((TextView) bindings[4]) ,((TextView) bindings[5]) ,((TextView) bindings[9])
                ,((TextView) bindings[6]) ,((TextView) bindings[1]) );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and the six views with expressions.
        // The three id-only views keep their tags.
        mboundView0.setTag(null);
        tvStatus.setTag(null);
        tvTag1Value.setTag(null);
        tvTag2.setTag(null);
        tvTag2Value.setTag(null);
        tvTag3Value.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so before any item is set the row shows empty texts and
        // visible tag2 views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. Both bits lead to the same
                // full bind in executeBindings.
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
        // Only the item variable is known, and other ids return false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((LorroRiaRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LorroRiaRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings also holds, so a change made during a bind
            // survives its snapshot-and-clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then asks for a rebind. There is no equality check,
        // so setting the same item again still marks the row dirty.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setItem arriving mid-bind therefore
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatusName = null;
        java.lang.String itemJobTypeDesc = null;
        LorroRiaRecord item = mItem;
        java.lang.String itemFrequencyText = null;
        boolean itemIsPeriodic = false;
        java.lang.String itemPlanName = null;
        int tv2VtvIsPeriodicIntGONEIntVISIBLE = 0;
        java.lang.String itemTaskTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every text null and itemIsPeriodic false, so the texts are
                // cleared and the tag2 views stay visible.
                if (item != null) {
                    // read item.statusName
                    itemStatusName = item.getStatusName();
                    // read item.jobTypeDesc
                    itemJobTypeDesc = item.getJobTypeDesc();
                    // read item.frequencyText
                    itemFrequencyText = item.getFrequencyText();
                    // read item.planName
                    itemPlanName = item.getPlanName();
                    // read item.isPeriodic()
                    itemIsPeriodic = item.isPeriodic();
                    // read item.taskTypeName
                    itemTaskTypeName = item.getTaskTypeName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPeriodic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isPeriodic() ? View.GONE : View.VISIBLE
                tv2VtvIsPeriodicIntGONEIntVISIBLE = ((itemIsPeriodic) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, itemStatusName);
            TextViewBindingAdapter.setText(this.tvTag1Value, itemJobTypeDesc);
            this.tvTag2.setVisibility(tv2VtvIsPeriodicIntGONEIntVISIBLE);
            this.tvTag2Value.setVisibility(tv2VtvIsPeriodicIntGONEIntVISIBLE);
            TextViewBindingAdapter.setText(this.tvTag2Value, itemFrequencyText);
             TextViewBindingAdapter.setText(this.tvTag3Value, itemTaskTypeName);
            // tvTag1, tvTag3 and tvExceptionCount are never written by this binding.
            TextViewBindingAdapter.setText(this.tvTitle, itemPlanName);
        }
    }
}
