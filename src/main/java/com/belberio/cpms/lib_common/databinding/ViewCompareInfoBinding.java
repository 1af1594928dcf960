/*
 * Declares the typed holder for the compare-info layout: one ImageView, two TextViews, and a
 * CompareDisplay view model slot that a concrete subclass fills through setViewModel. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with the view_compare_info layout id,
 * and both bind overloads end in the base bind with that id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import app.compare.CompareDisplay;

public abstract class ViewCompareInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDirect;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvText;

  /**
   * Holds the last value given to setViewModel; it is null until then, and getViewModel returns it
   * as is.
   */
  public CompareDisplay mViewModel;

  public ViewCompareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDirect, TextView tvPercent, TextView tvText) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDirect = ivDirect;
    this.tvPercent = tvPercent;
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable CompareDisplay viewModel);

  @Nullable
  public CompareDisplay getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCompareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so inflation logic lives in one place per parameter
    // shape.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attach set to false, the root is inflated without parent layout
    // params and left detached.
    return ViewDataBinding.<ViewCompareInfoBinding>inflateInternal(inflater, LayoutIds.view_compare_info, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewCompareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewCompareInfoBinding>inflateInternal(inflater, LayoutIds.view_compare_info, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewCompareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompareInfoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from view_compare_info; the layout id tells the base
    // class which binding to build.
    return (ViewCompareInfoBinding)bind(_bindingComponent, view, LayoutIds.view_compare_info);
  }
}
