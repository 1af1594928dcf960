/*
 * Serves as the data-binding base for the finance tab item layout. It exposes the title view and
 * the FinanceTabItem view-model variable. The concrete subclass implements setViewModel and the
 * rebinding logic. The static inflate and bind methods pass LayoutIds.layout_finance_tab_item to
 * ViewDataBinding and use DataBindingUtil's default component when the caller supplies none.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.finance.FinanceTabItem;

import res.LayoutIds;

public abstract class LayoutFinanceTabItemBinding extends ViewDataBinding {
  /**
   * Holds the current view model. The subclass's setViewModel writes it and getViewModel reads it
   * back; it is null until a view model is set.
   */
  public FinanceTabItem mViewModel;

  @NonNull
  public final TextView tvTitle;

  public LayoutFinanceTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FinanceTabItem viewModel);

  @Nullable
  public FinanceTabItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFinanceTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate forms pass DataBindingUtil's default component, so they behave
    // like the deprecated overloads called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFinanceTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFinanceTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root during inflation; the binding is returned
    // either way.
    return ViewDataBinding.<LayoutFinanceTabItemBinding>inflateInternal(inflater, LayoutIds.layout_finance_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFinanceTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFinanceTabItemBinding>inflateInternal(inflater, LayoutIds.layout_finance_tab_item, null, false, component);
  }

  @NonNull
  public static LayoutFinanceTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFinanceTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding bound to this layout id down to this class.
    return (LayoutFinanceTabItemBinding)bind(component, view, LayoutIds.layout_finance_tab_item);
  }
}
