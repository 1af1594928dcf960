/*
 * Declares the data-binding base type for the card_location_detail_basic layout, exposing its
 * RecyclerView list and TextView title. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil's default component. It then delegates to the deprecated forms, which
 * call ViewDataBinding.inflateInternal or bind with the layout id. The framework builds the
 * concrete binding, and the result is cast to this type.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import device.network.LayoutIds;

public abstract class CardLocationDetailBasicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Subclasses supply the list and title
   * views they resolved from the layout.
   */
  public CardLocationDetailBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static CardLocationDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardLocationDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLocationDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardLocationDetailBasicBinding>inflateInternal(inflater, LayoutIds.card_location_detail_basic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardLocationDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardLocationDetailBasicBinding>inflateInternal(inflater, LayoutIds.card_location_detail_basic, null, false, component);
  }

  public static CardLocationDetailBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLocationDetailBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding framework which binding to build for view. The result
    // is then cast to this base type.
    return (CardLocationDetailBasicBinding)bind(component, view, LayoutIds.card_location_detail_basic);
  }
}
