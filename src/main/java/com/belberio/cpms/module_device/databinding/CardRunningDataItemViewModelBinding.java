/*
 * Exposes the title and value text views of the card_running_data_item_view_model row and the
 * RunningDataItem bound to it. Static helpers inflate the layout or attach to an existing view
 * through ViewDataBinding. setViewModel is left to the implementing subclass, which stores the
 * item and schedules the pass that fills both text views.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import device.network.LayoutIds;

import app.device.list.RunningDataItem;

public abstract class CardRunningDataItemViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a view model is set.
   */
  public RunningDataItem mViewModel;

  public CardRunningDataItemViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable RunningDataItem viewModel);

  @Nullable
  public RunningDataItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardRunningDataItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only contributes layout
    // parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRunningDataItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardRunningDataItemViewModelBinding>inflateInternal(inflater, LayoutIds.card_running_data_item_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardRunningDataItemViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRunningDataItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardRunningDataItemViewModelBinding>inflateInternal(inflater, LayoutIds.card_running_data_item_view_model, null, false, component);
  }

  public static CardRunningDataItemViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRunningDataItemViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from card_running_data_item_view_model; the cast
    // relies on the view having come from that layout.
    return (CardRunningDataItemViewModelBinding)bind(component, view, LayoutIds.card_running_data_item_view_model);
  }
}
