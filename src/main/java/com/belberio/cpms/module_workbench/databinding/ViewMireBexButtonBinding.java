/*
 * Holds the view references of the mixed meter button row, namely a solid button, a stroke button
 * and a more TextView, plus the MeterPopupMenuController they are bound to. The inflate and bind
 * overloads all resolve to the layout LayoutIds.view_meter_mixed_button, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. setViewModel is abstract; the
 * subclass implements it and also wires the more view's click to the controller.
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

import mirebex.MeterPopupMenuController;

import workbench.LayoutIds;

public abstract class ViewMireBexButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSolid;

  @NonNull
  public final TextView btnStroke;

  @NonNull
  public final TextView more;

  /**
   * The subclass's setViewModel sets this field; a direct assignment would bypass the dirty flag
   * and the rebind.
   */
  public MeterPopupMenuController mViewModel;

  public ViewMireBexButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSolid, TextView btnStroke, TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolid = btnSolid;
    this.btnStroke = btnStroke;
    this.more = more;
  }

  @NonNull
  public static ViewMireBexButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMireBexButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMireBexButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewMireBexButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_meter_mixed_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewMireBexButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewMireBexButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_meter_mixed_button, null, false, bindingComponent);
  }

  public static ViewMireBexButtonBinding bind(@NonNull View arg0) {
    // Attaches to a view already inflated from the same layout instead of inflating a new one.
    return bind(arg0,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMireBexButtonBinding bind(@NonNull View arg0,
      @Nullable Object bindingComponent) {
    return (ViewMireBexButtonBinding)bind(bindingComponent, arg0, LayoutIds.view_meter_mixed_button);
  }

  @Nullable
  public MeterPopupMenuController getViewModel() {
    // Returns null until a controller has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MeterPopupMenuController ViewModel);
}
