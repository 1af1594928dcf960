package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import form2.TodoTask;

import device.network.LayoutIds;

public abstract class ItemDeviceTodoBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDealTimeTag;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvLocationDot;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the last value given to setItem. getItem returns it, and the subclass reads it when it
   * recomputes the views. It is null until set.
   */
  public TodoTask mItem;

  /**
   * The generated subclass passes 0 for _localFieldCount, so the base class tracks no observable
   * fields for this layout.
   */
  public ItemDeviceTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupBottom, View lineView, TextView tvDealTime, TextView tvDealTimeTag, TextView tvForm,
      TextView tvLocation, TextView tvLocationContent, TextView tvLocationDot, TextView tvOverTime,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBottom = groupBottom;
    this.lineView = lineView;
    this.tvDealTime = tvDealTime;
    this.tvDealTimeTag = tvDealTimeTag;
    this.tvForm = tvForm;
    this.tvLocation = tvLocation;
    this.tvLocationContent = tvLocationContent;
    this.tvLocationDot = tvLocationDot;
    this.tvOverTime = tvOverTime;
    this.tvStatus = tvStatus;
  }

  /**
   * This method is abstract so that the implementation can mark its own dirty flag and schedule a
   * rebind whenever the item changes.
   */
  public abstract void setItem(@Nullable TodoTask item);

  @Nullable
  public TodoTask getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set; the
    // factories accept that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding created for it.
    // Attaching follows attachToParent.
    return ViewDataBinding.<ItemDeviceTodoBinding>inflateInternal(inflater, LayoutIds.layout_item_device_todo, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTodoBinding>inflateInternal(inflater, LayoutIds.layout_item_device_todo, null, false, component);
  }

  @NonNull
  public static ItemDeviceTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so this cast relies on the layout id
    // mapping to this binding class.
    return (ItemDeviceTodoBinding)bind(component, view, LayoutIds.layout_item_device_todo);
  }
}
