package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import taskresources.ResourceIds;

import todo2.TodoTabViewModel;

public abstract class LayoutTodoTabItemBinding extends ViewDataBinding {
  @NonNull
  public final View topPlace;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model last given to setViewModel; getViewModel reads it back, and it stays null
   * until one is set.
   */
  public TodoTabViewModel mViewModel;

  public LayoutTodoTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topPlace, TextView tvCount, TextView tvTitle) {
    // _localFieldCount is passed up so the base reserves one watch slot per observed value; the
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.topPlace = topPlace;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark the binding dirty and ask for a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable TodoTabViewModel viewModel);

  @Nullable
  public TodoTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTodoTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layoutTodoTabItem, null, false, component);
  }

  @NonNull
  public static LayoutTodoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layoutTodoTabItem, root, attachToRoot, component);
  }

  public static LayoutTodoTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTodoTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTodoTabItemBinding)bind(component, view, ResourceIds.layoutTodoTabItem);
  }
}
