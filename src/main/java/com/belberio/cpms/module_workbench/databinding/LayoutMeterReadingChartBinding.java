/*
 * Abstract binding for the meter reading chart layout: a title, an optional marker, a sub-text
 * line and a RecyclerView named checkGroup, all public final so callers reach them directly. There
 * is no view-model variable. The static inflate and bind overloads all resolve to
 * LayoutIds.layoutMeterReadingChart, and the short ones use the default binding component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class LayoutMeterReadingChartBinding extends ViewDataBinding {
  /**
   * Holds the layout's list. Like any RecyclerView, it shows nothing until it has an adapter and a
   * layout manager.
   */
  public final RecyclerView checkGroup;

  public final TextView formOptional;

  public final TextView formSubText;

  public final TextView formTitle;

  /**
   * The parameter order (list first, then the three texts) must match the subclass's casts from
   * the bindings array.
   */
  public LayoutMeterReadingChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView checkGroup, TextView formOptional, TextView formSubText,
      TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGroup = checkGroup;
    this.formOptional = formOptional;
    this.formSubText = formSubText;
    this.formTitle = formTitle;
  }

  /**
   * When attachToRoot is true, the view is added to root. Otherwise root, if non-null, only
   * supplies the layout parameters.
   */
  public static LayoutMeterReadingChartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy.
   */
  public static LayoutMeterReadingChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMeterReadingChartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads take an explicit binding component in place of the default one.
   */
  @Deprecated
  public static LayoutMeterReadingChartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutMeterReadingChartBinding>inflateInternal(inflater, LayoutIds.layoutMeterReadingChart, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutMeterReadingChartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutMeterReadingChartBinding>inflateInternal(inflater, LayoutIds.layoutMeterReadingChart, null, false, component);
  }

  @Deprecated
  public static LayoutMeterReadingChartBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutMeterReadingChartBinding)bind(component, view, LayoutIds.layoutMeterReadingChart);
  }
}
