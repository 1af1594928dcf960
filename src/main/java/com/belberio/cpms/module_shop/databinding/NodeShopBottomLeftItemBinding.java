/*
 * Declares the data-binding holder for the node_shop_bottom_left_item layout, exposing its check
 * icon and title views and one BaseNode variable. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind the
 * layout through ViewDataBinding, which returns the concrete binding. The concrete class fills
 * both view fields through this constructor and implements setViewModel.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.filter.model.BaseNode;

import shop.LayoutIds;

public abstract class NodeShopBottomLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel and read at the start of each binding pass; null until the
   * first call.
   */
  public BaseNode mViewModel;

  /**
   * ivCheck and tvTitle are taken from the views the subclass has already mapped, so they are
   * final and non-null here.
   */
  public NodeShopBottomLeftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvTitle) {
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
  public static NodeShopBottomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeShopBottomLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeShopBottomLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeShopBottomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated. attachToRoot is passed through, so with true
    // the inflated views join root.
    return (NodeShopBottomLeftItemBinding)ViewDataBinding.<NodeShopBottomLeftItemBinding>inflateInternal(inflater, LayoutIds.node_shop_bottom_left_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeShopBottomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller adds the root to a hierarchy itself, as an adapter
    // would when creating a list item.
    return (NodeShopBottomLeftItemBinding)ViewDataBinding.<NodeShopBottomLeftItemBinding>inflateInternal(inflater, LayoutIds.node_shop_bottom_left_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NodeShopBottomLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NodeShopBottomLeftItemBinding)bind(component, view, LayoutIds.node_shop_bottom_left_item);
  }
}
