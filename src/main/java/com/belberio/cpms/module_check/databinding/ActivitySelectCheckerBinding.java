/*
 * Abstract data-binding holder for the activity_select_checker layout. It exposes a button, its
 * button group, a clearable search field and a status page view, plus a SelectViewModel variable.
 * The inflate and bind overloads pass this layout id to ViewDataBinding.inflateInternal or bind,
 * using DataBindingUtil's default component unless one is given. The subclass implements
 * setViewModel and the expressions that read the model.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checker.SelectViewModel;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page2.mixc.StatusPage2View;

import res.LayoutIds;

public abstract class ActivitySelectCheckerBinding extends ViewDataBinding {
  public final Button btn;

  public final LinearLayout btnGroup;

  public final ClearEditText etSearch;

  public final StatusPage2View pageView;

  /**
   * Written by the subclass's setViewModel and read by its executeBindings. It stays null until a
   * model is set.
   */
  public SelectViewModel mViewModel;

  public ActivitySelectCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout btnGroup, ClearEditText etSearch, StatusPage2View pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnGroup = btnGroup;
    this.etSearch = etSearch;
    this.pageView = pageView;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(SelectViewModel viewModel);

  public SelectViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySelectCheckerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectCheckerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCheckerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates and binds in one call; when attachToParent is true, the root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_select_checker, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivitySelectCheckerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_select_checker, null, false, component);
  }

  public static ActivitySelectCheckerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCheckerBinding bind(View view, Object component) {
    // Binds a view that was already inflated from this layout.
    return (ActivitySelectCheckerBinding)bind(component, view, LayoutIds.activity_select_checker);
  }
}
