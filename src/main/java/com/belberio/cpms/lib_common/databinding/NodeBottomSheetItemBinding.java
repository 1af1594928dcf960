/*
 * Declares the data-binding contract for a list item with a check icon and a title, driven by one
 * BaseNode variable. Every static inflate and bind method passes this layout's id to the
 * ViewDataBinding helpers, and the result is cast to this type. setViewModel is abstract, so the
 * concrete binding can record the change and schedule a rebind; getViewModel just reads the stored
 * field.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filter.model.BaseNode;

import app.resource.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class NodeBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last node given to setViewModel. It is null until the first call.
   */
  public BaseNode mViewModel;

  public NodeBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseNode viewModel);

  @Nullable
  public BaseNode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent. The cast holds only if the layout id maps to a
    // subclass of this type.
    return ((NodeBottomSheetItemBinding)inflateInternal(inflater, LayoutIds.layoutNodeBottomSheetItem, null, false, component));
  }

  @NonNull
  @Deprecated
  public static NodeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((NodeBottomSheetItemBinding)inflateInternal(inflater, LayoutIds.layoutNodeBottomSheetItem, root, attachToRoot, component));
  }

  @NonNull
  public static NodeBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeBottomSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the layout id selects the concrete binding
    // class.
    return (NodeBottomSheetItemBinding)bind(component, view, LayoutIds.layoutNodeBottomSheetItem);
  }
}
