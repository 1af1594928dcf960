/*
 * Gives typed access to the ViewPager2 vpContent of the card_meter_detail_chart layout. It also
 * creates the binding by inflating that layout or by wrapping an existing view. All inflate
 * overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, with DataBindingUtil's default component filling in when none is given.
 * The abstract class leaves view lookup and rebind bookkeeping to subclasses such as
 * CardGarsaRelChartBindingImpl.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardGarsaRelChartBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpContent;

  /**
   * vpContent is already resolved by the subclass. _localFieldCount is 0 for the implementation in
   * this package because nothing is observed.
   */
  public CardGarsaRelChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContent = vpContent;
  }

  @NonNull
  public static CardGarsaRelChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CardGarsaRelChartBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart, null, false, component);
  }

  @NonNull
  public static CardGarsaRelChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the target parent as root lets its layout params be applied even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CardGarsaRelChartBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from card_meter_detail_chart, using the default component.
   */
  public static CardGarsaRelChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGarsaRelChartBinding bind(@NonNull View view, Object component) {
    // The narrowing cast gives callers the typed vpContent field.
    return (CardGarsaRelChartBinding)bind(component, view, LayoutIds.card_meter_detail_chart);
  }
}
