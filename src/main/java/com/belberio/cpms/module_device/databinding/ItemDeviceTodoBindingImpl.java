/*
 * Concrete binding for the to-do item. It maps the layout's views into a slot array and records
 * item changes in a dirty-flag bitmask. On executeBindings it copies the task's texts, text colour
 * and pending state onto the views. setItem stores the item, sets bit 0x1 and requests a rebind,
 * and the base class later runs executeBindings. executeBindings takes and clears the flags under
 * the lock and writes to the views only if bit 0x1 or 0x2 is set. invalidateAll takes the same
 * path through bit 0x2, and the constructor calls it so the first pass fills every view.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import form2.TodoTask;

import device.network.ViewIds;
import device.network.BindingVariableIds;

public class ItemDeviceTodoBindingImpl extends ItemDeviceTodoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 7 to 10 in the bindings
        // array. These come after slot 0 for the root and slots 1 to 6 for the bound views, giving
        // the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvDealTimeTag, 7);
        sViewsWithIds.put(ViewIds.tvLocationDot, 8);
        sViewsWithIds.put(ViewIds.lineView, 9);
        sViewsWithIds.put(ViewIds.tvForm, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDeviceTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDeviceTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, tvDealTime
        // comes from slot 3 and tvLocation from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that the layout put on bound views, once mapBindings has used them to
        // locate those views.
        this.groupBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDealTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLocationContent.setTag(null);
        this.tvOverTime.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding from
        // that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setItem is never
        // called. With a null item the texts end up null, the group is GONE and the text colour is
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings treats it the
                // same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than item, which tells the caller that this layout
     * does not declare that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((TodoTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TodoTask Item) {
        // notifyPropertyChanged informs observers of this binding. requestRebind then schedules
        // executeBindings instead of running it immediately.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered (the count is 0), so
        // there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and reset under the lock, a setItem that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOverTimeText = null;
        java.lang.String itemStatusText = null;
        java.lang.String itemBeginTimeText = null;
        // The item is read once into a local, so the whole pass works on one consistent item.
        TodoTask item = mItem;
        boolean itemIsPendingProcess = false;
        java.lang.String itemTaskName = null;
        java.lang.String itemRouteDisplayName = null;
        int itemOverTimeValue = 0;
        int itemIsPendingProcessGroupBottomAndroidxConstraintLayoutWidgetGroupVISIBLE = 0;

        // The 0x3 mask covers both an item change (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps every default: null texts, colour 0 and not pending.
                if (item != null) {
                    // read item.statusText
                    itemStatusText = item.getStatusText();
                    // read item.beginTimeText
                    itemBeginTimeText = item.getBeginTimeText();
                    // read item.isPendingProcess
                    itemIsPendingProcess = item.isPendingProcess();
                    // read item.taskName
                    itemTaskName = item.getTaskName();
                    // read item.overTimeValue
                    itemOverTimeValue = item.getOverTimeValue();
                    // read item.overTimeText
                    itemOverTimeText = item.getOverTimeText();
                    // read item.routeDisplayName
                    itemRouteDisplayName = item.getRouteDisplayName();
                }
            // Bits 0x8 and 0x4 record which branch of the visibility choice was taken, as listed
            // in the flag map at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPendingProcess) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.isPendingProcess ? groupBottom.VISIBLE : groupBottom.GONE
                itemIsPendingProcessGroupBottomAndroidxConstraintLayoutWidgetGroupVISIBLE = ((itemIsPendingProcess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting visibility on a ConstraintLayout Group applies it to every view the group
            // references. A task that is not pending therefore hides that whole section.
            this.groupBottom.setVisibility(itemIsPendingProcessGroupBottomAndroidxConstraintLayoutWidgetGroupVISIBLE);
            // tvDealTime receives overTimeText, tvLocation gets the task name, tvLocationContent
            // gets the route display name, and tvOverTime gets beginTimeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealTime, itemOverTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationContent, itemRouteDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverTime, itemBeginTimeText);
            // overTimeValue is used directly as an ARGB colour int, so a value of 0 gives fully
            // transparent text.
            this.tvOverTime.setTextColor(itemOverTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isPendingProcess ? groupBottom.VISIBLE : groupBottom.GONE
        flag 3 (0x8L): item.isPendingProcess ? groupBottom.VISIBLE : groupBottom.GONE
    flag mapping end*/
}
