/*
 * Defines the binding for the layout named by LayoutIds.meterShopInfoItem, exposing its content
 * and title TextViews as final fields. It declares no bindable variable, so callers set the text
 * on those views themselves. Instances come from inflate, which inflates that layout, or from
 * bind, which wraps a view already inflated from it. Each short overload forwards to its longer
 * form with DataBindingUtil's default component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import workbench.LayoutIds;

public abstract class MeterShopInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Content comes before title in the parameter list, and the implementing subclass passes its
   * views in that order. Swapping the arguments would swap the two fields.
   */
  public MeterShopInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  /**
   * With no root given, the short overload never attaches the new view, and the caller adds the
   * returned binding's root itself.
   */
  @NonNull
  public static MeterShopInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterShopInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterShopInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeterShopInfoItemBinding>inflateInternal(inflater, LayoutIds.meterShopInfoItem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeterShopInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeterShopInfoItemBinding>inflateInternal(inflater, LayoutIds.meterShopInfoItem, null, false, component);
  }

  public static MeterShopInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterShopInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeterShopInfoItemBinding)bind(component, view, LayoutIds.meterShopInfoItem);
  }
}
