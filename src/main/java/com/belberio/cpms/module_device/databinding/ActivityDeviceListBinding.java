/*
 * Declares the typed fields and view-model variable of the data-bound activity_device_list layout,
 * and leaves setViewModel to a subclass. The static inflate and bind methods go through
 * ViewDataBinding with LayoutIds.activity_device_list. For that layout the module's
 * DataBinderMapperImpl returns ActivityDeviceListBindingImpl once the root tag matches
 * "layout/activity_device_list_0". The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.StatusTextView;
import com.google.android.material.appbar.AppBarLayout;

import device.LayoutIds;

import app.device.list.DeviceListViewModel2;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout deviceFilterLayout;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final StatusTextView stvDeviceLevel;

  @NonNull
  public final StatusTextView stvDevicePosition;

  @NonNull
  public final StatusTextView stvDeviceType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * getViewModel returns this field as is, and this class never assigns it, so it stays null until
   * something sets it, for instance an implementation of setViewModel.
   */
  public DeviceListViewModel2 mViewModel;

  public ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout deviceFilterLayout, RecyclerView rvDeviceList,
      StatusTextView stvDeviceLevel, StatusTextView stvDevicePosition,
      StatusTextView stvDeviceType, Toolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.deviceFilterLayout = deviceFilterLayout;
    this.rvDeviceList = rvDeviceList;
    this.stvDeviceLevel = stvDeviceLevel;
    this.stvDevicePosition = stvDevicePosition;
    this.stvDeviceType = stvDeviceType;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Nullable, so passing null clears the variable; the body comes from the concrete subclass.
   */
  public abstract void setViewModel(@Nullable DeviceListViewModel2 viewModel);

  @Nullable
  public DeviceListViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same path as the deprecated overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the parent and
    // flag behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_device_list, parent, attachToParent,
        component);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view) {
    // Uses the default component, so the view must come from activity_device_list and carry its
    // root tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers: a root tagged "layout/activity_device_list_0" yields
    // ActivityDeviceListBindingImpl, which the cast narrows to this type. A root with any other
    // tag makes the mapper throw IllegalArgumentException.
    return (ActivityDeviceListBinding)bind(component, view, LayoutIds.activity_device_list);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, passing the given component on.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_device_list, null, false, component);
  }
}
