/*
 * Defines the binding for the layout named by LayoutIds.meterRelatedShopCard. It exposes that
 * layout's RecyclerView and title TextView as final fields and stores a bindable
 * MeterRelatedShopCard view model. Instances come from inflate, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. The model is set through the
 * abstract setViewModel, so the concrete subclass decides how the change reaches the views;
 * getViewModel just returns the stored field.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.metershop.MeterRelatedShopCard;

import workbench.LayoutIds;

public abstract class MeterRelatedShopCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView desc;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and read directly by getViewModel, so it stays null
   * until a model has been set.
   */
  @Bindable
  public MeterRelatedShopCard mViewModel;

  /**
   * The view references arrive already looked up by the caller. _localFieldCount tells the base
   * class how many observable slots to reserve for the concrete binding.
   */
  public MeterRelatedShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MeterRelatedShopCard viewModel);

  @Nullable
  public MeterRelatedShopCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeterRelatedShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterRelatedShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterRelatedShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeterRelatedShopCardBinding>inflateInternal(inflater, LayoutIds.meterRelatedShopCard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeterRelatedShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeterRelatedShopCardBinding>inflateInternal(inflater, LayoutIds.meterRelatedShopCard, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new one. The lookup is keyed
   * on LayoutIds.meterRelatedShopCard, so the view should come from that layout.
   */
  public static MeterRelatedShopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterRelatedShopCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeterRelatedShopCardBinding)bind(component, view, LayoutIds.meterRelatedShopCard);
  }
}
