/*
 * Declares the data binding type for one single-choice item layout: an ImageView formCheck and a
 * TextView formName, built on ViewDataBinding rather than the plain ViewBinding used elsewhere.
 * The static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item layout id, and the
 * library returns the concrete binding instance for that layout.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

/**
 * Abstract: instances come from the static factories below, which let the data binding library
 * build the concrete subclass.
 */
public abstract class LayoutItemFormChoiceSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCheck;

  @NonNull
  public final TextView formName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and the
   * subclass passes 0.
   */
  public LayoutItemFormChoiceSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCheck, TextView formName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCheck = formCheck;
    this.formName = formName;
  }

  @NonNull
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component, then delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding the library creates for it.
    return ViewDataBinding.<LayoutItemFormChoiceSingleBinding>inflateInternal(inflater, LayoutIds.layoutItemFormChoiceSingle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutItemFormChoiceSingleBinding>inflateInternal(inflater, LayoutIds.layoutItemFormChoiceSingle, null, false, component);
  }

  public static LayoutItemFormChoiceSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFormChoiceSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, which requires that the view was inflated from
    // this item layout.
    return (LayoutItemFormChoiceSingleBinding)bind(component, view, LayoutIds.layoutItemFormChoiceSingle);
  }
}
