/*
 * Declares the data-binding view for one device type filter option: a single CheckedTextView plus
 * two variables, the DeviceTypeFilter item and a nullable isSelect flag. A generated subclass
 * implements the abstract setters; each one records the change and schedules a rebind. The getters
 * return the stored fields. Every inflate and bind overload routes through ViewDataBinding with
 * this layout's id, using the default binding component when none is given.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_device.model.DeviceTypeFilter;

import androidx.databinding.DataBindingUtil;

import device.network.LayoutIds;

public abstract class ItemDeviceTypeFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvContent;

  /**
   * This is a boxed Boolean, so it can be null. The subclass unboxes null as false.
   */
  public Boolean mIsSelect;

  /**
   * The filter shown in this row. It is null until setItem is called.
   */
  public DeviceTypeFilter mItem;

  public ItemDeviceTypeFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(@Nullable DeviceTypeFilter item);

  @Nullable
  public DeviceTypeFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceTypeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceTypeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTypeFilterLayoutBinding>inflateInternal(inflater, LayoutIds.layout_item_device_type_filter_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTypeFilterLayoutBinding>inflateInternal(inflater, LayoutIds.layout_item_device_type_filter_layout, null, false, component);
  }

  public static ItemDeviceTypeFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceTypeFilterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so this cast depends on the layout id
    // mapping to this binding class.
    return (ItemDeviceTypeFilterLayoutBinding)bind(component, view, LayoutIds.layout_item_device_type_filter_layout);
  }
}
