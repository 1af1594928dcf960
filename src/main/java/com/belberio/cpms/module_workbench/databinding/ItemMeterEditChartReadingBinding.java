/*
 * Abstract data-binding base for a meter reading row. It holds ten view references and a
 * MeterEditReadChartItemCard view model. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, and the short forms fill in DataBindingUtil's default
 * component. setViewModel is abstract, so the concrete subclass decides how the item reaches the
 * views, while getViewModel returns mViewModel.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import workbench.LayoutIds;

import app.workbench.meter.MeterEditReadChartItemCard;

public abstract class ItemMeterEditChartReadingBinding extends ViewDataBinding {

  public final EditText editText;

  public final ConstraintLayout editTextContainer;

  public final TextView percent;

  public final ConstraintLayout readingContainer;

  /**
   * Typed as plain View, as is unitNameDivider, so any view class with that id can serve as the
   * divider.
   */
  public final View typeNAmeDivider;

  public final TextView typeName;

  public final ConstraintLayout typeNameContainer;

  public final TextView unitName;

  public final ConstraintLayout unitNameContainer;

  public final View unitNameDivider;

  /**
   * Holds the item most recently given to the subclass's setViewModel; getViewModel returns it.
   */
  public MeterEditReadChartItemCard mViewModel;

  /**
   * The binding component, root and local field count go to ViewDataBinding. The ten views that
   * follow are stored in the same order as the fields.
   */
  public ItemMeterEditChartReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ConstraintLayout editTextContainer, TextView percent,
      ConstraintLayout readingContainer, View typeNAmeDivider, TextView typeName,
      ConstraintLayout typeNameContainer, TextView unitName, ConstraintLayout unitNameContainer,
      View unitNameDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.percent = percent;
    this.readingContainer = readingContainer;
    this.typeNAmeDivider = typeNAmeDivider;
    this.typeName = typeName;
    this.typeNameContainer = typeNameContainer;
    this.unitName = unitName;
    this.unitNameContainer = unitNameContainer;
    this.unitNameDivider = unitNameDivider;
  }

  public abstract void setViewModel(@Nullable MeterEditReadChartItemCard viewModel);

  @Nullable
  public MeterEditReadChartItemCard getViewModel() {
    return mViewModel;
  }

  public static ItemMeterEditChartReadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeterEditChartReadingBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterEditChartReadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout for this id and returns its binding typed as this class.
    return ViewDataBinding.<ItemMeterEditChartReadingBinding>inflateInternal(inflater, LayoutIds.itemMeterEditChartReading, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMeterEditChartReadingBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemMeterEditChartReadingBinding>inflateInternal(inflater, LayoutIds.itemMeterEditChartReading, null, false, component);
  }

  public static ItemMeterEditChartReadingBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterEditChartReadingBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from this layout id, which maps to this binding
    // class.
    return (ItemMeterEditChartReadingBinding)bind(component, view, LayoutIds.itemMeterEditChartReading);
  }
}
