/*
 * Declares the data-binding contract for the device-type filter popup. It holds typed references
 * to the confirm and reset buttons, three lists, a content container and three plain views, plus a
 * bindable DeviceFilterController. The view fields are final and are filled once by the
 * constructor, while mViewModel is written through the subclass's setViewModel. Every factory
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.popupDeviceTypeFilterSelectLayout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import device.filter.DeviceFilterController;

import device.network.LayoutIds;

public abstract class PopupDeviceTypeFilterSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final RecyclerView rvLast;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * This controller supplies the adapters, click handlers and reset-enabled state the layout
   * shows. It stays null until setViewModel runs, and getViewModel returns it as stored.
   */
  @Bindable
  public DeviceFilterController mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 1
   * for its single observed selection value.
   */
  public PopupDeviceTypeFilterSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnReset, ConstraintLayout contentGroup,
      RecyclerView rvLast, RecyclerView rvMain, RecyclerView rvSecond, View view, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.contentGroup = contentGroup;
    this.rvLast = rvLast;
    this.rvMain = rvMain;
    this.rvSecond = rvSecond;
    this.view = view;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * The implementation stores the controller, marks the binding dirty and requests a rebind, so
   * new adapters and listeners reach the views on the next binding pass.
   */
  public abstract void setViewModel(@Nullable DeviceFilterController viewModel);

  @Nullable
  public DeviceFilterController getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupDeviceTypeFilterSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is inflated with no parent and left unattached, so the caller must add the returned
   * root to a view hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static PopupDeviceTypeFilterSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopupDeviceTypeFilterSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.popupDeviceTypeFilterSelectLayout, null, false, component);
  }

  @NonNull
  public static PopupDeviceTypeFilterSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeviceTypeFilterSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the parent is passed through, so the root's layout params come from that parent and
    // attachToRoot decides whether the view is also added to it.
    return (PopupDeviceTypeFilterSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.popupDeviceTypeFilterSelectLayout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeviceTypeFilterSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static PopupDeviceTypeFilterSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from popupDeviceTypeFilterSelectLayout. That layout
    // id tells the base class which binding class to construct for the view.
    return (PopupDeviceTypeFilterSelectLayoutBinding)ViewDataBinding.bind(component, view, LayoutIds.popupDeviceTypeFilterSelectLayout);
  }
}
