/*
 * Declares the view fields and view-model slot for the abnormal food-check list layout, together
 * with static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.activity_food_check_abnomal_list, which returns the concrete binding. A subclass must
 * implement setViewModel to store the model and schedule a rebind.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import checkres.LayoutIds;

import com.belberio.lib.common.view.page.PageListWidget;

import foodcheck.abnormal.AbnormalListViewModel;

public abstract class ActivityFoodCheckAbnomalListBinding extends ViewDataBinding {
  public final ImageView alert;

  public final LinearLayout allSelect;

  public final ImageView closeTip;

  public final LinearLayout footer;

  public final PageListWidget page;

  public final ConstraintLayout topTip;

  public final TextView tvClose;

  public final TextView tvImprove;

  public final TextView tvWorkOrder;

  /**
   * Holds the model given to setViewModel; it is null until one is set, and getViewModel returns
   * it as is.
   */
  public AbnormalListViewModel mViewModel;

  public ActivityFoodCheckAbnomalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alert, LinearLayout allSelect, ImageView closeTip,
      LinearLayout footer, PageListWidget page, ConstraintLayout topTip, TextView tvClose,
      TextView tvImprove, TextView tvWorkOrder) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.allSelect = allSelect;
    this.closeTip = closeTip;
    this.footer = footer;
    this.page = page;
    this.topTip = topTip;
    this.tvClose = tvClose;
    this.tvImprove = tvImprove;
    this.tvWorkOrder = tvWorkOrder;
  }

  public abstract void setViewModel(AbnormalListViewModel viewModel);

  public AbnormalListViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityFoodCheckAbnomalListBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFoodCheckAbnomalListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodCheckAbnomalListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The overloads that take a component are deprecated; the non-deprecated overloads reach them
    // by passing DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityFoodCheckAbnomalListBinding>inflateInternal(inflater, LayoutIds.activity_food_check_abnomal_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFoodCheckAbnomalListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached.
    return ViewDataBinding.<ActivityFoodCheckAbnomalListBinding>inflateInternal(inflater, LayoutIds.activity_food_check_abnomal_list, null, false, component);
  }

  public static ActivityFoodCheckAbnomalListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodCheckAbnomalListBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return ViewDataBinding.<ActivityFoodCheckAbnomalListBinding>bind(component, view, LayoutIds.activity_food_check_abnomal_list);
  }
}
