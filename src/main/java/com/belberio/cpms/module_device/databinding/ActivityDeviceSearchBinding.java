/*
 * Declares the data-binding base for the device search layout. It holds nine typed view fields and
 * a DeviceSearchViewModel reference, and a concrete subclass supplies setViewModel and the binding
 * work. Every static inflate and bind method ends in ViewDataBinding with the
 * activity_device_search layout id and casts the result to this type. The default component is
 * used unless the caller passes one.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.ClearEditText;

import device.network.LayoutIds;

import app.device.list.DeviceSearchViewModel;

public abstract class ActivityDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperationButton bottomButton;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final Group typeSwitch;

  /**
   * Read back by getViewModel; it starts as null until a view model is set.
   */
  @Bindable
  public DeviceSearchViewModel mViewModel;

  public ActivityDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomOperationButton bottomButton, CheckedTextView checkedTextView, View divider,
      ClearEditText etSearch, RecyclerView recyclerView, LinearLayout searchGroup,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCancel, Group typeSwitch) {
    // _localFieldCount is the number of observable fields the concrete binding watches, passed on
    // to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.checkedTextView = checkedTextView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchGroup = searchGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
  }

  /**
   * Left to the concrete binding class, which decides what a new view model triggers.
   */
  public abstract void setViewModel(@Nullable DeviceSearchViewModel viewModel);

  @Nullable
  public DeviceSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout id resolves to a binding of this type.
    return (ActivityDeviceSearchBinding) ViewDataBinding.inflateInternal(inflater,
      LayoutIds.activity_device_search, parent, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return (ActivityDeviceSearchBinding) ViewDataBinding.inflateInternal(
        inflater, LayoutIds.activity_device_search, null, false, component);
  }

  @NonNull
  public static ActivityDeviceSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as the activity_device_search layout and casts the resulting
    // binding to this type.
    return (ActivityDeviceSearchBinding) ViewDataBinding.bind(component, view,
        LayoutIds.activity_device_search);
  }
}
