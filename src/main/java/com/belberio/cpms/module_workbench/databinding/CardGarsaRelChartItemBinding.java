/*
 * Wires the card_meter_detail_chart_item layout to a GarsaRelChartItem through the bindable
 * mViewModel field. setViewModel is left to a subclass, and CardGarsaRelChartItemBindingImpl uses
 * it to read the item's chart LiveData. The inflate and bind factories all route to
 * ViewDataBinding with this layout id and, unless told otherwise, the default component. The desc
 * RecyclerView is only exposed, so callers fill its rows, while the title text is driven by the
 * model.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.garsarel.card.GarsaRelChartItem;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

/**
 * Typed holder for card_meter_detail_chart_item: a title text and a RecyclerView for the
 * description rows. Its content is driven by a GarsaRelChartItem view model.
 */
public abstract class CardGarsaRelChartItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView desc;

  @NonNull
  public final TextView title;

  @Bindable
  public GarsaRelChartItem mViewModel;

  /**
   * _localFieldCount is 1 in the implementation in this package: slot 0 watches the model's chart
   * LiveData.
   */
  public CardGarsaRelChartItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.title = title;
  }

  /**
   * null is accepted. In CardGarsaRelChartItemBindingImpl it clears the title and drops the
   * LiveData observation on the next binding pass.
   */
  public abstract void setViewModel(@Nullable GarsaRelChartItem viewModel);

  @Nullable
  public GarsaRelChartItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardGarsaRelChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item, null, false, component);
  }

  @NonNull
  public static CardGarsaRelChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the real parent as root applies its layout params, which matters when the row is
    // created inside a RecyclerView adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from card_meter_detail_chart_item, using the default
   * component.
   */
  public static CardGarsaRelChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGarsaRelChartItemBinding bind(@NonNull View view, Object component) {
    // Narrows the result so callers can reach desc, title and the view model.
    return (CardGarsaRelChartItemBinding)bind(component, view, LayoutIds.card_meter_detail_chart_item);
  }
}
