/*
 * Declares the binding for a second device list row layout, which exposes a checkbox, a wifi image
 * and nine text views and takes one bindable device record. Static inflate and bind methods create
 * an instance for the itemDeviceListV2 layout or attach one to an existing view. The setter is
 * abstract, so the concrete row binding decides how the record reaches the views, while getItem
 * returns whatever was last stored in mItem.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import form2.DeviceInfo;

import device.network.LayoutIds;

public abstract class ItemDeviceListV2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvDeviceNo;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvHandlerTag;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTag;

  @NonNull
  public final ImageView wifi;

  /**
   * Written by setItem in the concrete row binding and read back by getItem; a null record is
   * allowed.
   */
  @Bindable
  public DeviceInfo mItem;

  /**
   * Only stores views that were already found; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public ItemDeviceListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvDeviceNo, TextView tvDeviceStatus, TextView tvHandler,
      TextView tvHandlerTag, TextView tvLocation, TextView tvLocationTag, TextView tvTitle,
      TextView tvType, TextView tvTypeTag, ImageView wifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvHandler = tvHandler;
    this.tvHandlerTag = tvHandlerTag;
    this.tvLocation = tvLocation;
    this.tvLocationTag = tvLocationTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeTag = tvTypeTag;
    this.wifi = wifi;
  }

  /**
   * Abstract; the concrete row binding stores the record, marks it pending and schedules a
   * refresh.
   */
  public abstract void setItem(@Nullable DeviceInfo item);

  @Nullable
  public DeviceInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() as the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates itemDeviceListV2 into root, attaching only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ItemDeviceListV2Binding>inflateInternal(inflater, LayoutIds.itemDeviceListV2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching, so the caller places the view
    // itself.
    return ViewDataBinding.<ItemDeviceListV2Binding>inflateInternal(inflater, LayoutIds.itemDeviceListV2, null, false, component);
  }

  public static ItemDeviceListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from itemDeviceListV2, because the base bind result is cast to this type.
    return (ItemDeviceListV2Binding)bind(component, view, LayoutIds.itemDeviceListV2);
  }
}
