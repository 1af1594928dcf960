/*
 * Abstract data-binding holder for the activity_sales_detail layout. It exposes the app bar,
 * toolbar and app title, the delete and save controls, the tip and title texts, a paged list and a
 * bottom button bar, each as a final field. It declares no binding variable. The inflate and bind
 * overloads all route through ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;
import com.google.android.material.appbar.AppBarLayout;

import res.LayoutIds;

public abstract class ActivitySalesDetailBinding extends ViewDataBinding {
  public final TextView appTitle;

  public final AppBarLayout appbar;

  public final LinearLayout bottomBtn;

  public final TextView btnDelete;

  public final Button btnSave;

  public final PageListWidget pageView;

  public final Toolbar toolbar;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * Argument order must match the subclass constructor, which passes views from fixed slots of the
   * mapped bindings array. Swapping two parameters of the same type, such as the TextViews, would
   * silently bind the wrong views.
   */
  public ActivitySalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTitle, AppBarLayout appbar, LinearLayout bottomBtn, TextView btnDelete,
      Button btnSave, PageListWidget pageView, Toolbar toolbar, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.appbar = appbar;
    this.bottomBtn = bottomBtn;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public static ActivitySalesDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySalesDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates and binds in one call; when attachToParent is true, the root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_sales_detail, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivitySalesDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_sales_detail, null, false, component);
  }

  public static ActivitySalesDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesDetailBinding bind(View view, Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this
    // abstract type.
    return (ActivitySalesDetailBinding)bind(component, view, LayoutIds.activity_sales_detail);
  }
}
