/*
 * Gives typed access to the single desc TextView of the card_meter_detail_chart_item_child layout
 * and creates the binding by inflating that layout or by wrapping an existing view. Each factory
 * overload goes to ViewDataBinding with this layout id, substituting DataBindingUtil's default
 * component when none is supplied. The abstract class holds no data of its own and leaves lookup
 * and rebind bookkeeping to subclasses such as CardGarsaRelChartItemChildBindingImpl.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardGarsaRelChartItemChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  /**
   * desc is resolved before this constructor runs. _localFieldCount is 0 for the implementation in
   * this package.
   */
  public CardGarsaRelChartItemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
  }

  @NonNull
  public static CardGarsaRelChartItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemChildBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemChildBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item_child, null, false, component);
  }

  @NonNull
  public static CardGarsaRelChartItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView or other container as root so its layout params apply, even with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemChildBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item_child, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from card_meter_detail_chart_item_child.
   */
  public static CardGarsaRelChartItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGarsaRelChartItemChildBinding bind(@NonNull View view, Object component) {
    // The narrowing cast exposes the typed desc field to callers, who set its text directly.
    return (CardGarsaRelChartItemChildBinding)bind(component, view, LayoutIds.card_meter_detail_chart_item_child);
  }
}
