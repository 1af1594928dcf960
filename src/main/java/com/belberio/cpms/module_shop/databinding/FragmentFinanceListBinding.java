/*
 * Abstract data-binding base for a list layout with a row of filter controls above a
 * PageListWidget. It exposes three ConstraintLayouts, two ImageViews, two TextViews and the list
 * widget as final fields, plus the bound BaseFinanceListViewModel. Static inflate overloads pass
 * this layout's id to ViewDataBinding.inflateInternal and use
 * DataBindingUtil.getDefaultComponent() when no component is supplied. bind wraps a view that is
 * already inflated. setViewModel is abstract, so a concrete subclass must record the new model and
 * schedule a rebind.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.finance2.BaseFinanceListViewModel;

import com.belberio.lib.common.view.page.PageListWidget;

import res.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentFinanceListBinding extends ViewDataBinding {
  public final ConstraintLayout clArrears;

  public final ConstraintLayout clSelectDate;

  public final ImageView ivCheckmark;

  public final ImageView ivSortDown;

  public final PageListWidget pageView;

  public final ConstraintLayout topFilter;

  public final TextView tvArrears;

  public final TextView tvSelectDate;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null before that call.
   */
  public BaseFinanceListViewModel mViewModel;

  public FragmentFinanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clArrears, ConstraintLayout clSelectDate,
      ImageView ivCheckmark, ImageView ivSortDown, PageListWidget pageView,
      ConstraintLayout topFilter, TextView tvArrears, TextView tvSelectDate) {
    // The local field count comes from the subclass and tells the base class how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clArrears = clArrears;
    this.clSelectDate = clSelectDate;
    this.ivCheckmark = ivCheckmark;
    this.ivSortDown = ivSortDown;
    this.pageView = pageView;
    this.topFilter = topFilter;
    this.tvArrears = tvArrears;
    this.tvSelectDate = tvSelectDate;
  }

  /**
   * Subclasses implement this to store the model and request a rebind of the views that depend on
   * it.
   */
  public abstract void setViewModel(BaseFinanceListViewModel viewModel);

  public BaseFinanceListViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFinanceListBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceListBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentFinanceListBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_FINANCE_LIST, null, false, component);
  }

  public static FragmentFinanceListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the overload that takes a parent and an attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentFinanceListBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_FINANCE_LIST, root, attachToRoot, component);
  }

  public static FragmentFinanceListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceListBinding bind(View view, Object component) {
    // ClassCastException if the view was bound to a layout other than this one.
    return (FragmentFinanceListBinding)bind(component, view, LayoutIds.FRAGMENT_FINANCE_LIST);
  }
}
