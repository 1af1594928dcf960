/*
 * Keeps a device list row's views in step with its three bindable values by means of a bit mask of
 * pending changes. Each setter stores its value, sets its own bit and requests a rebind. Later,
 * executeBindings takes and clears the mask under the object lock and rewrites only the views that
 * depend on the bits that are set. Item changes refresh the four text views, while color and
 * background changes touch only the status view, and the full-rebind bit set by invalidateAll
 * covers all of them.
 */
package com.belberio.cpms.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import form2.DeviceInfo;

import device.network.BindingVariableIds;
import device.network.ViewIds;

public class ItemDeviceListBindingImpl extends ItemDeviceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding slots 5 and 6, which the constructor reads back for
     * tvDeviceModel and tvInstallPosition; executeBindings never writes to those two views.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tvDeviceModel, 5);
        sViewsWithIds.put(ViewIds.tvInstallPosition, 6);
    }

    // Bits: 0x1 item, 0x2 statusTextColor, 0x4 statusBackground, 0x8 full rebind
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public ItemDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree; slot 0 is the root layout and slots
        // 1 to 6 hold the row's text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags of the views this binding writes to, since they served only to locate
        // those views; the two views found by id are left alone.
        this.mboundView0.setTag(null);
        this.tvDeviceModelContent.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.tvInstallPositionContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks a full rebind right away, so the first executeBindings fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed: bit 0x8 alone is enough, because every
                // test in executeBindings includes it.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-rebind bit that the constructor
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((DeviceInfo) variable);
        }
        else if (BindingVariableIds.statusTextColor == variableId) {
            setStatusTextColor((Integer) variable);
        }
        else if (BindingVariableIds.statusBackground == variableId) {
            setStatusBackground((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DeviceInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds when it swaps the mask
            // out, so a change made during a pass is kept for the next pass instead of being
            // cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        // notifyPropertyChanged tells listeners about the item property, and requestRebind then
        // schedules executeBindings, so several setter calls in a row can be applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setStatusTextColor(@Nullable Integer StatusTextColor) {
        this.mStatusTextColor = StatusTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.statusTextColor);
        super.requestRebind();
    }

    @Override
    public void setStatusBackground(@Nullable Drawable StatusBackground) {
        this.mStatusBackground = StatusBackground;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.statusBackground);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step; the bound values are read only after the
        // lock is released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInfo Item = mItem;
        int statusTextColorValue = 0;
        android.graphics.drawable.Drawable statusBackground = mStatusBackground;
        String itemEquipmentStatusLabel = null;
        String itemEquipmentMode = null;
        String itemEquipmentName = null;
        Integer statusTextColor = mStatusTextColor;
        String itemInstallPosition = null;

        // Mask 0x9 means the item bit or a full rebind. For example, after only
        // setStatusBackground the mask is 0x4, so this block and the text updates are skipped and
        // only the background branch runs. With a null item the four strings stay null and the
        // text views are given null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (Item != null) {
                    itemEquipmentStatusLabel = Item.getEquipmentStatusLabel();
                    itemEquipmentMode = Item.getEquipmentMode();
                    itemEquipmentName = Item.getEquipmentName();
                    itemInstallPosition = Item.getEquipmentLocationInstall();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox turns a null Integer into 0, so clearing the color sets text color 0.
                statusTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(statusTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeviceModelContent, itemEquipmentMode);
            TextViewBindingAdapter.setText(this.tvDeviceStatus, itemEquipmentStatusLabel);
            TextViewBindingAdapter.setText(this.tvInstallPositionContent, itemInstallPosition);
            TextViewBindingAdapter.setText(this.tvTitle, itemEquipmentName);
        }
        // Mask 0xc means the background bit or a full rebind; a null drawable is passed on as it
        // is.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.tvDeviceStatus, statusBackground);
        }
        // Mask 0xa means the color bit or a full rebind, and the value applied is the one unboxed
        // above.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvDeviceStatus.setTextColor(statusTextColorValue);
        }
    }
}
