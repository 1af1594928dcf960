/*
 * Declares the typed view references for a meter choice item built with data binding: a container,
 * a name label and a selection icon. Each static inflate and bind method routes into
 * ViewDataBinding's inflation and binding helpers with this layout id. Those helpers produce the
 * concrete subclass that fills the fields. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

/**
 *
 * WORKBENCH模块下抄表选择类型的item对应的dataBinding，继承{@link ViewDataBinding}包含如下成员
 * <ul>
 *     <li>android.widget.ImageView         - iconSelect </li>
 *     <li>android.widget.TextView          - formName </li>
 *     <li>androidx.constraintlayout.widget.ConstraintLayout  - formCheckContainer </li>
 * </ul>
 */
public abstract class LayoutItemMeterChoiceTypeBinding extends ViewDataBinding {
  public final ConstraintLayout formCheckContainer;

  public final TextView formName;

  public final ImageView iconSelect;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its tracking of observed fields
   * from it; the concrete subclass passes zero.
   */
  public LayoutItemMeterChoiceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout formCheckContainer, TextView formName,
      ImageView iconSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCheckContainer = formCheckContainer;
    this.formName = formName;
    this.iconSelect = iconSelect;
  }

  public static LayoutItemMeterChoiceTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemMeterChoiceTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMeterChoiceTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // Returns the binding for this layout; when attachToRoot is true the inflater adds the view to
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_item_meter_choice_type, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static LayoutItemMeterChoiceTypeBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_item_meter_choice_type, null, false, dataBindingComponent);
  }

  public static LayoutItemMeterChoiceTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMeterChoiceTypeBinding bind(View view,
      Object dataBindingComponent) {
    // The downcast is needed because the base bind returns a general ViewDataBinding.
    return (LayoutItemMeterChoiceTypeBinding)bind(dataBindingComponent, view, LayoutIds.layout_item_meter_choice_type);
  }
}
