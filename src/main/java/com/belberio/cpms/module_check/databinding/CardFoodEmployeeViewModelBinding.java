/*
 * Connects the food employee card layout to an EmployeeCardViewModel. It keeps final references to
 * a RecyclerView named page and two TextViews, plus the last view model set. setViewModel is
 * abstract, so the concrete subclass stores the model and schedules the rebind. Static inflate
 * overloads create the layout and bind overloads wrap a view that already exists; the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import employee.EmployeeCardViewModel;

import res.LayoutIds;

public abstract class CardFoodEmployeeViewModelBinding extends ViewDataBinding {
  public final RecyclerView page;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until set.
   */
  public EmployeeCardViewModel mViewModel;

  /**
   * Stores the views the subclass found; _localFieldCount counts the observable values the
   * subclass tracks.
   */
  public CardFoodEmployeeViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView page, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(EmployeeCardViewModel viewModel);

  public EmployeeCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * view.
   */
  public static CardFoodEmployeeViewModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  public static CardFoodEmployeeViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodEmployeeViewModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // All inflate paths end here with the CARD_FOOD_EMPLOYEE_VIEW_MODEL layout id.
    return ViewDataBinding.<CardFoodEmployeeViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_EMPLOYEE_VIEW_MODEL, root, attachToRoot, component);
  }

  @Deprecated
  public static CardFoodEmployeeViewModelBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CardFoodEmployeeViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_EMPLOYEE_VIEW_MODEL, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static CardFoodEmployeeViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodEmployeeViewModelBinding bind(View view, Object component) {
    return (CardFoodEmployeeViewModelBinding)bind(component, view, LayoutIds.CARD_FOOD_EMPLOYEE_VIEW_MODEL);
  }
}
