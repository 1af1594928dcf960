/*
 * Copies a device record into the second device list row: the checkbox's checked state, visibility
 * and enablement, five texts, and a wifi icon with its visibility. Only one bindable value exists,
 * so setItem and invalidateAll both lead to the same single branch in executeBindings, which
 * rewrites every bound view at once. Pending work is a bit mask guarded by the object lock: the
 * setter ORs in a bit and requests a rebind, and executeBindings swaps the mask out before it
 * reads the record. A null record still runs the update and leaves both the checkbox and the icon
 * hidden.
 */
package com.belberio.cpms.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import form2.DeviceInfo;

import app.resource.ResourceIds;

import device.network.BindingVariableIds;
import device.network.ViewIds;

public class ItemDeviceListV2BindingImpl extends ItemDeviceListV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are found by id rather than by tag; the constructor reads them back from
     * slots 8 to 11, and executeBindings never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tvLocationTag, 8);
        sViewsWithIds.put(ViewIds.tvTypeTag, 9);
        sViewsWithIds.put(ViewIds.tvHandlerTag, 10);
        sViewsWithIds.put(ViewIds.tvHandler, 11);
    }

    // Bits: 0x1 item, 0x2 full rebind; higher bits record the branches taken in executeBindings
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public ItemDeviceListV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemDeviceListV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order rather than slot order: checkbox comes
        // from slot 1, tvHandler from slot 11 and wifi from slot 3.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[3]
        );
        // Tags are cleared only on the views that executeBindings writes to.
        this.checkbox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceNo.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.wifi.setTag(null);
        setRootTag(root);
        // Forces a first full update, so a row shows default values even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because every test in executeBindings uses mask 0x3,
                // which includes it.
                mDirtyFlags = 2;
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
        // Only the item id is accepted; any other id returns false, and a value that is not a
        // DeviceInfo fails the cast.
        if (BindingVariableIds.item == variableId) {
            setItem((DeviceInfo) variable);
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
            // The bit is set under the lock that executeBindings holds while it swaps the mask, so
            // a record set during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        // Listeners on the item property are notified first, and then a rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and then clears it; everything after this point uses the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemEquipmentNo = null;
        String itemEquipmentStatusLabel = null;
        boolean itemWifiVisible = false;
        Drawable itemOnlineWifiDrawable = null;
        int itemWifiVisibleViewGONEViewVISIBLE = 0;
        String itemEquipmentLocation = null;
        String itemEquipmentName = null;
        boolean itemOnline = false;
        int itemCheckboxVisibleViewGONEViewVISIBLE = 0;
        boolean itemCheckboxChecked = false;
        boolean itemCheckboxVisible = false;
        String itemEquipmentTypeName = null;
        boolean itemCheckboxEnabled = false;
        DeviceInfo Item = mItem;

        // Mask 0x3 covers both defined bits, so one test guards every value read and every view
        // write below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every value keeps its default: false for each flag and null
                // for each string.
                if (Item != null) {
                    // read itemCheckboxChecked
                    itemCheckboxChecked = Item.isCheckBoxChecked();
                    // read item.getEquipmentTypeName()
                    itemEquipmentTypeName = Item.getEquipmentTypeName();
                    // read itemCheckboxVisible
                    itemCheckboxVisible = Item.isCheckBoxVisible();
                    // read itemWifiVisible
                    itemWifiVisible = Item.isWifi();
                    // read item.getEquipmentNo()
                    itemEquipmentNo = Item.getEquipmentNo();
                    // read item.getEquipmentLocation()
                    itemEquipmentLocation = Item.getEquipmentLocation();
                    // read itemOnline
                    itemOnline = Item.isOnline();
                    // read item.getEquipmentStatusLabel()
                    itemEquipmentStatusLabel = Item.getEquipmentStatusLabel();
                    // read itemCheckboxEnabled
                    itemCheckboxEnabled = Item.isCheckBoxEnabled();
                    // read item.getEquipmentName()
                    itemEquipmentName = Item.getEquipmentName();
                }
        // The bits ORed here go only into the local copy and follow the three booleans. Further
        // down, a true flag maps to VISIBLE and a false one to GONE, so a hidden checkbox or icon
        // takes no layout space. For example, a null record gives itemOnline false, so the offline
        // wifi drawable is loaded through wifi's context, and both the checkbox and the icon
        // become GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemCheckboxVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemWifiVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemOnline) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                        // read itemCheckboxVisible ? View.VISIBLE : View.GONE
                        itemCheckboxVisibleViewGONEViewVISIBLE = ((itemCheckboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read itemWifiVisible ? View.VISIBLE : View.GONE
                        itemWifiVisibleViewGONEViewVISIBLE = ((itemWifiVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read itemOnline ? wifiOnline : wifiOffline
                        itemOnlineWifiDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(wifi.getContext(), itemOnline ? ResourceIds.wifiOnline : ResourceIds.wifiOffline);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter changes the checked state only when it differs from the
            // current one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemCheckboxChecked);
            this.checkbox.setVisibility(itemCheckboxVisibleViewGONEViewVISIBLE);
            // A record with isCheckBoxEnabled false leaves the checkbox disabled even when it is
            // visible; a null record leaves it both disabled and hidden.
            this.checkbox.setEnabled(itemCheckboxEnabled);
            TextViewBindingAdapter.setText(this.tvDeviceNo, itemEquipmentNo);
            TextViewBindingAdapter.setText(this.tvDeviceStatus, itemEquipmentStatusLabel);
            TextViewBindingAdapter.setText(this.tvLocation, itemEquipmentLocation);
            TextViewBindingAdapter.setText(this.tvTitle, itemEquipmentName);
            TextViewBindingAdapter.setText(this.tvType, itemEquipmentTypeName);
            // The drawable is set even while the icon is GONE, so it is already in place if a
            // later record makes the icon visible.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wifi, itemOnlineWifiDrawable);
            this.wifi.setVisibility(itemWifiVisibleViewGONEViewVISIBLE);
        }
    }
}
