/*
 * Declares the data-binding holder for the node tag layout and its single BaseNode variable. The
 * static inflate and bind overloads all funnel into ViewDataBinding.inflateInternal or bind with
 * the node tag layout id, and they fill in DataBindingUtil's default component when none is given.
 * The concrete subclass implements setViewModel and performs the view updates, while getViewModel
 * reads back the field that subclass stores.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.model.BaseNode;

import app.resource.LayoutIds;

public abstract class NodeTopTagsViewModelBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel; null is allowed, and the subclass then shows the
   * tag with no title and styled as not selected.
   */
  @Nullable
  public BaseNode mViewModel;

  public NodeTopTagsViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NodeTopTagsViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeTopTagsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attach false, the returned root is detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<NodeTopTagsViewModelBinding>inflateInternal(inflater, LayoutIds.layoutNodeTopTags, null, false, _bindingComponent);
  }

  @NonNull
  public static NodeTopTagsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeTopTagsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<NodeTopTagsViewModelBinding>inflateInternal(inflater, LayoutIds.layoutNodeTopTags, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static NodeTopTagsViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeTopTagsViewModelBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from the node tag layout, so the
    // framework's lookup for that layout id yields this binding type.
    return (NodeTopTagsViewModelBinding)bind(_bindingComponent, view, LayoutIds.layoutNodeTopTags);
  }

  public abstract void setViewModel(@Nullable BaseNode viewModel);

  @Nullable
  public BaseNode getViewModel() {
    return mViewModel;
  }
}
