/*
 * Implements the operation-trace binding: the constructor maps the inflated views into an
 * eleven-slot array and hands them to the base class, and rebinds keep tvStatus in step with the
 * current OperationHistory. setItem sets bit 0x1 and invalidateAll bit 0x2; executeBindings takes
 * and clears those bits under the lock and, if either was set, writes the status text and shows
 * the view only when the item reports a work-order status. The other views are only referenced
 * here, and their content is left to whoever holds the binding.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import device.network.BindingVariableIds;
import device.network.ViewIds;
import device.repository.OperationHistory;

public class ItemOperationTraceBindingImpl extends ItemOperationTraceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array mapBindings fills. Slot 0 is the root and slot 1 is
        // tvStatus, both found through their binding tags, so neither appears in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.media_list_operation, 2);
        sViewsWithIds.put(ViewIds.line_up, 3);
        sViewsWithIds.put(ViewIds.timeline_tag, 4);
        sViewsWithIds.put(ViewIds.line_down, 5);
        sViewsWithIds.put(ViewIds.tv_title, 6);
        sViewsWithIds.put(ViewIds.tv_delete, 7);
        sViewsWithIds.put(ViewIds.tv_time, 8);
        sViewsWithIds.put(ViewIds.rv_content, 9);
        sViewsWithIds.put(ViewIds.bottom_space, 10);
    }

    public ItemOperationTraceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, tvStatus and the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOperationTraceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slot 2 is wrapped in its own binding only when that
        // view exists, leaving mediaListOperation null otherwise.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (View) bindings[5]
            , (View) bindings[3]
            , (bindings[2] != null) ? ItemDeviceMediaOperationBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings used on the two bound views, then stores this binding on the
        // root so a later lookup from the root finds it.
        this.rootView.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the first rebind writes tvStatus
                // even before any item is set.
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
        // Only the item variable belongs to this layout; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((OperationHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OperationHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock executeBindings uses to read and clear the field, so a change is
            // not lost between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; a later setItem marks the bit
            // again and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OperationHistory item = mItem;
        java.lang.String itemGetWorkOrderStatusText = null;
        int itemHasWorkOrderStatusViewGONEViewVISIBLE = 0;
        boolean itemHasWorkOrderStatus = false;

        // Examples: an item with a status shows tvStatus with its status text; an item without
        // one, or no item at all, sets it to GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemGetWorkOrderStatusText = item.getWorkOrderStatusText();
                    itemHasWorkOrderStatus = item.hasWorkOrderStatus();
                }
                if(itemHasWorkOrderStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                itemHasWorkOrderStatusViewGONEViewVISIBLE = itemHasWorkOrderStatus ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the text is set to null as well.
            TextViewBindingAdapter.setText(this.tvStatus, itemGetWorkOrderStatusText);
            this.tvStatus.setVisibility(itemHasWorkOrderStatusViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.hasWorkOrderStatus() false
        flag 3 (0x8L): item.hasWorkOrderStatus() true
    flag mapping end*/
}
