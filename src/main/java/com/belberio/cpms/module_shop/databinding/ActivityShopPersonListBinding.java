/*
 * Binds the shop-person-list screen: an add button, a bottom container, an included header card
 * with its own binding, and a paging list, with a PersonListViewModel slot. The subclass's
 * setViewModel marks the binding dirty and requests a rebind; here the setter is only declared.
 * The short factories supply the default component and delegate to the deprecated overloads that
 * use LayoutIds.activityShopPersonList.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.DrawableCenterTextView;
import com.belberio.lib.common.view.page.PageListWidget;

import shop.model2.PersonListViewModel;

import shopres.LayoutIds;

public abstract class ActivityShopPersonListBinding extends ViewDataBinding {
  public final DrawableCenterTextView btnAdd;

  public final ConstraintLayout clBottom;

  /**
   * Because the header is an included layout it is exposed as a nested binding; the subclass
   * registers it as contained, so invalidation and rebinds reach it as well.
   */
  public final CardShopPersonDataBinding headerCard;

  public final PageListWidget pageView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and executeBindings; it
   * stays null until something sets it.
   */
  public PersonListViewModel mViewModel;

  public ActivityShopPersonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableCenterTextView btnAdd, ConstraintLayout clBottom,
      CardShopPersonDataBinding headerCard, PageListWidget pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clBottom = clBottom;
    this.headerCard = headerCard;
    this.pageView = pageView;
  }

  /**
   * Implementations must store the model and schedule a rebind, because the add button's listener
   * and visibility are built from it.
   */
  public abstract void setViewModel(PersonListViewModel viewModel);

  public PersonListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads fill in DataBindingUtil's default component, which stays null unless the app
   * installed one.
   */
  public static ActivityShopPersonListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopPersonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopPersonListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All of the inflate paths reach inflateInternal, so the layout id is named only in these
   * deprecated overloads.
   */
  @Deprecated
  public static ActivityShopPersonListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityShopPersonListBinding>inflateInternal(inflater, LayoutIds.activityShopPersonList, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityShopPersonListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityShopPersonListBinding>inflateInternal(inflater, LayoutIds.activityShopPersonList, null, false, component);
  }

  @Deprecated
  public static ActivityShopPersonListBinding bind(View view, Object component) {
    // The cast holds only when the view came from the shop-person-list layout.
    return (ActivityShopPersonListBinding)bind(component, view, LayoutIds.activityShopPersonList);
  }
}
