/*
 * Abstract data-binding holder for the check shop status layout: it keeps a statusList
 * RecyclerView, a tvTitle and the RichContainerCard it shows, in mViewModel. Subclasses implement
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding, either with this
 * layout's id and the app's default binding component from DataBindingUtil or with a component the
 * caller passes.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.RichContainerCard;

public abstract class ViewCheckShopStatusBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; it stays null until setViewModel in a subclass stores a card.
   */
  public RichContainerCard mViewModel;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final TextView tvTitle;

  public ViewCheckShopStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView statusList, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusList = statusList;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RichContainerCard viewModel);

  @Nullable
  public RichContainerCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCheckShopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads supply the default component from DataBindingUtil and
    // pass on to the deprecated forms.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCheckShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, attaching to
    // parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.viewCheckShopStatus, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewCheckShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.viewCheckShopStatus, null, false, component);
  }

  public static ViewCheckShopStatusBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckShopStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id, and the result is cast to this
    // abstract type.
    return (ViewCheckShopStatusBinding)ViewDataBinding.bind(component, view, LayoutIds.viewCheckShopStatus);
  }
}
