/*
 * Exposes the title TextView and desc RecyclerView of the card_meter_detail_chart_item_record
 * layout, together with a bindable GarsaRelChartCard model. The model field is public, but the
 * abstract setViewModel is the entry point a subclass implements to store the model and schedule a
 * rebind. Every inflate and bind overload resolves to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless one is supplied. How the title is derived from the
 * card is decided by the subclass's binding pass.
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

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import meter.detail.GarsaRelChartCard;

/**
 * Typed holder for card_meter_detail_chart_item_record: a title text and a RecyclerView of
 * description rows. Its view model is a GarsaRelChartCard, not the GarsaRelChartItem used by
 * the plain chart item layout.
 */
public abstract class CardGarsaRelChartItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView desc;

  @NonNull
  public final TextView title;

  @Bindable
  public GarsaRelChartCard mViewModel;

  /**
   * The two views are resolved by the subclass before this constructor runs. _localFieldCount is
   * the number of observed slots that the subclass declares.
   */
  public CardGarsaRelChartItemRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.title = title;
  }

  /**
   * Accepts null. What a null card shows in the title is up to the subclass's binding pass.
   */
  public abstract void setViewModel(@Nullable GarsaRelChartCard viewModel);

  /**
   * Returns whatever was last stored, which may be null before any model is set.
   */
  @Nullable
  public GarsaRelChartCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardGarsaRelChartItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemRecordBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item_record, null, false, component);
  }

  @NonNull
  public static CardGarsaRelChartItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root, for example in a RecyclerView adapter, applies its layout params
    // while attachToRoot stays false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemRecordBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item_record, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from card_meter_detail_chart_item_record.
   */
  public static CardGarsaRelChartItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGarsaRelChartItemRecordBinding bind(@NonNull View view, Object component) {
    // The narrowing cast exposes desc, title and the card model to callers.
    return (CardGarsaRelChartItemRecordBinding)bind(component, view, LayoutIds.card_meter_detail_chart_item_record);
  }
}
