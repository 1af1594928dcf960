/*
 * Declares the data-binding view for the newer location detail layout, exposing its tab bar, top
 * container and pager plus the bound LocationViewModel. Static inflate and bind methods create
 * instances through ViewDataBinding for that layout id. setViewModel is left to the implementing
 * class, which updates the views. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take it as an Object.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import location2.LocationViewModel;

import androidx.databinding.DataBindingUtil;

import device.network.LayoutIds;

/**
 * Subclasses supply setViewModel and the binding logic; this class only holds the view references
 * and the variable.
 */
public abstract class ActivityLocationDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final LinearLayoutCompat topContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the implementing setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public LocationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation will
   * register.
   */
  public ActivityLocationDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlContent, LinearLayoutCompat topContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlContent = tlContent;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLocationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object component) {
    // The concrete binding that is instantiated is chosen by the layout id, since this class is
    // abstract.
    return ViewDataBinding.<ActivityLocationDetailNewBinding>inflateInternal(inflater, LayoutIds.activity_location_detail_new, _root, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLocationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationDetailNewBinding>inflateInternal(inflater, LayoutIds.activity_location_detail_new, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLocationDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from this same layout for the cast to hold.
    return (ActivityLocationDetailNewBinding)bind(component, view, LayoutIds.activity_location_detail_new);
  }

  @NonNull
  public static ActivityLocationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent) {
    return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }
}
