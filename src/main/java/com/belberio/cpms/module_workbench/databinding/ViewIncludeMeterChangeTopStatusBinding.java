/*
 * Holds the view references of a three-step status header and the MeterExchangeViewModel they are
 * drawn from. Each step has one index TextView and one description TextView, and two divider Views
 * sit between the steps. Every static inflate and bind method leads to the layout
 * LayoutIds.view_include_meter_change_top_status, either by inflating it through
 * ViewDataBinding.inflateInternal or by attaching to a view already inflated from it. setViewModel
 * is abstract; the subclass stores the model in mViewModel and schedules the redraw.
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

import meter.exchange.MeterExchangeViewModel;

import workbench.LayoutIds;

public abstract class ViewIncludeMeterChangeTopStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView SecondDesc;

  @NonNull
  public final TextView SecondIndex;

  @NonNull
  public final TextView ThreeDesc;

  @NonNull
  public final TextView ThreeIndex;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final TextView oneDesc;

  @NonNull
  public final TextView oneIndex;

  @NonNull
  public final View rightDivider;

  /**
   * The subclass's setViewModel writes this field; assigning it directly skips the dirty flag and
   * the rebind that the setter performs.
   */
  public MeterExchangeViewModel mViewModel;

  public ViewIncludeMeterChangeTopStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView SecondDesc, TextView SecondIndex, TextView ThreeDesc,
      TextView ThreeIndex, View leftDivider, TextView oneDesc, TextView oneIndex, View rightDivider) {
    // _localFieldCount sizes the observer slots the base class keeps for observable fields read by
    // the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.SecondDesc = SecondDesc;
    this.SecondIndex = SecondIndex;
    this.ThreeDesc = ThreeDesc;
    this.ThreeIndex = ThreeIndex;
    this.leftDivider = leftDivider;
    this.oneDesc = oneDesc;
    this.oneIndex = oneIndex;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static ViewIncludeMeterChangeTopStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not yet added to it.
   */
  @NonNull
  public static ViewIncludeMeterChangeTopStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncludeMeterChangeTopStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewIncludeMeterChangeTopStatusBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_include_meter_change_top_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewIncludeMeterChangeTopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewIncludeMeterChangeTopStatusBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_include_meter_change_top_status, null, false, bindingComponent);
  }

  public static ViewIncludeMeterChangeTopStatusBinding bind(@NonNull View arg0) {
    // Wraps an existing view instead of inflating a new one, so the view has to come from the same
    // layout.
    return bind(arg0,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncludeMeterChangeTopStatusBinding bind(@NonNull View arg0,
      @Nullable Object bindingComponent) {
    return (ViewIncludeMeterChangeTopStatusBinding)bind(bindingComponent, arg0, LayoutIds.view_include_meter_change_top_status);
  }

  @Nullable
  public MeterExchangeViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MeterExchangeViewModel ViewModel);
}
