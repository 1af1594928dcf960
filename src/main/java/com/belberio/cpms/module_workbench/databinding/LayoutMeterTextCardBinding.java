/*
 * Abstract binding for the meter text card: a title and a content text view, exposed as public
 * final fields and never filled by this binding, since it declares no variable. Each static
 * inflate or bind overload resolves to LayoutIds.layoutMeterTextCard, and the short ones supply
 * the default binding component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class LayoutMeterTextCardBinding extends ViewDataBinding {
  public final TextView formTitle;

  public final TextView tvContent;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing observable is bound.
   */
  public LayoutMeterTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formTitle = formTitle;
    this.tvContent = tvContent;
  }

  /**
   * When attachToRoot is true, the view is added to root. Otherwise a non-null root only supplies
   * the layout parameters.
   */
  public static LayoutMeterTextCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot().
   */
  public static LayoutMeterTextCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMeterTextCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads take an explicit binding component in place of the default one.
   */
  @Deprecated
  public static LayoutMeterTextCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutMeterTextCardBinding>inflateInternal(inflater, LayoutIds.layoutMeterTextCard, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutMeterTextCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutMeterTextCardBinding>inflateInternal(inflater, LayoutIds.layoutMeterTextCard, null, false, component);
  }

  @Deprecated
  public static LayoutMeterTextCardBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutMeterTextCardBinding)bind(component, view, LayoutIds.layoutMeterTextCard);
  }
}
