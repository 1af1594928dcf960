/*
 * Declares the binding for a device list row that holds six text views and three bindable values:
 * a device record, a status text color and a status background. Static inflate and bind methods
 * create an instance for the itemDeviceList layout or attach one to a view that already exists.
 * The setters are abstract, so a subclass decides how each new value reaches the views. Each
 * getter returns the field its setter writes, so a value read back is the last one set, even
 * before the views have been refreshed.
 */
package com.belberio.cpms.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import form2.DeviceInfo;

import device.network.LayoutIds;

public abstract class ItemDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceModelContent;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvInstallPosition;

  @NonNull
  public final TextView tvInstallPositionContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setItem in the concrete row binding and read back by getItem; it may be null.
   */
  @Bindable
  public DeviceInfo mItem;

  @Bindable
  public Integer mStatusTextColor;

  @Bindable
  public Drawable mStatusBackground;

  /**
   * The views arrive already looked up, so this constructor only stores them; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceModel, TextView tvDeviceModelContent, TextView tvDeviceStatus,
      TextView tvInstallPosition, TextView tvInstallPositionContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelContent = tvDeviceModelContent;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvInstallPosition = tvInstallPosition;
    this.tvInstallPositionContent = tvInstallPositionContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; the concrete row binding stores the value, marks it pending and schedules a
   * view refresh.
   */
  public abstract void setItem(@Nullable DeviceInfo item);

  @Nullable
  public DeviceInfo getItem() {
    return mItem;
  }

  public abstract void setStatusTextColor(@Nullable Integer statusTextColor);

  @Nullable
  public Integer getStatusTextColor() {
    return mStatusTextColor;
  }

  public abstract void setStatusBackground(@Nullable Drawable statusBackground);

  @Nullable
  public Drawable getStatusBackground() {
    return mStatusBackground;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent() so inflated rows share the same binding component as other
    // bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates itemDeviceList into root, attaching only when attachToRoot is true,
    // and returns the binding created for that view.
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, LayoutIds.itemDeviceList, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which passes a null parent and does not attach, so the
    // caller adds the row view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, LayoutIds.itemDeviceList, null, false, component);
  }

  public static ItemDeviceListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from itemDeviceList rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is made with the itemDeviceList layout id, and its result is cast to this
    // type.
    return (ItemDeviceListBinding)bind(component, view, LayoutIds.itemDeviceList);
  }
}
