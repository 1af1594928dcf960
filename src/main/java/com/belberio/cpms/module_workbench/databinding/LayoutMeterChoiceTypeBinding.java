/*
 * Declares typed references for a meter choice section built with data binding: a title, optional
 * and sub texts, a RecyclerView, and a tip icon with tip text. Each inflate and bind method
 * resolves to ViewDataBinding's helpers with this layout id. Those helpers create the concrete
 * subclass that fills these fields. Calls without a component pass DataBindingUtil's default one,
 * and the fields are final, set once in the constructor.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

/**
 *
 * WORKBENCH模块下抄表选择类型对应的dataBinding，继承{@link ViewDataBinding}包含如下成员
 * <ul>
 *     <li>android.widget.TextView         - formOptional </li>
 *     <li>android.widget.TextView         - formSubText </li>
 *     <li>android.widget.TextView         - formTitle </li>
 *     <li>android.widget.TextView         - tvTips </li>
 *     <li>android.widget.ImageView        - ivTips </li>
 *     <li>androidx.recyclerview.widget.RecyclerView    - checkGroup </li>
 * </ul>
 */
public abstract class LayoutMeterChoiceTypeBinding extends ViewDataBinding {
  public final RecyclerView checkGroup;

  public final TextView formOptional;

  public final TextView formSubText;

  public final TextView formTitle;

  public final ImageView ivTips;

  public final TextView tvTips;

  /**
   * Parameters come in field-name order rather than the order of the views' slots; the concrete
   * subclass maps its slots onto this order.
   */
  public LayoutMeterChoiceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView checkGroup, TextView formOptional, TextView formSubText,
      TextView formTitle, ImageView ivTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGroup = checkGroup;
    this.formOptional = formOptional;
    this.formSubText = formSubText;
    this.formTitle = formTitle;
    this.ivTips = ivTips;
    this.tvTips = tvTips;
  }

  public static LayoutMeterChoiceTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMeterChoiceTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeterChoiceTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // When attachToRoot is true, the inflater adds the view to root itself, unlike the view
    // binding rows, which call addView.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_meter_choice_type, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static LayoutMeterChoiceTypeBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_meter_choice_type, null, false, dataBindingComponent);
  }

  public static LayoutMeterChoiceTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeterChoiceTypeBinding bind(View view,
      Object dataBindingComponent) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (LayoutMeterChoiceTypeBinding)bind(dataBindingComponent, view, LayoutIds.layout_meter_choice_type);
  }
}
