/*
 * Abstract binding for a layout with two TextViews. It carries no variables and exposes
 * checkStatusName and checkStatusShow as public fields, which the subclass passes in from the
 * mapped views. Each inflate or bind overload without a component uses the default one and ends in
 * ViewDataBinding's inflateInternal or bind with LayoutIds.viewItemShopPop.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import shop.LayoutIds;

public abstract class ViewItemShopPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkStatusName;

  @NonNull
  public final TextView checkStatusShow;

  /**
   * Both TextView arguments are stored as given; they are marked non-null, so the subclass must
   * pass the views found in the layout.
   */
  public ViewItemShopPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkStatusName, TextView checkStatusShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkStatusName = checkStatusName;
    this.checkStatusShow = checkStatusShow;
  }

  public static ViewItemShopPopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShopPopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemShopPopBinding>inflateInternal(inflater, LayoutIds.viewItemShopPop, root, attachToRoot, component);
  }

  public static ViewItemShopPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShopPopBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller places it.
    return ViewDataBinding.<ViewItemShopPopBinding>inflateInternal(inflater, LayoutIds.viewItemShopPop, null, false, component);
  }

  public static ViewItemShopPopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShopPopBinding bind(View view, @Nullable Object component) {
    return (ViewItemShopPopBinding)bind(component, view, LayoutIds.viewItemShopPop);
  }
}
