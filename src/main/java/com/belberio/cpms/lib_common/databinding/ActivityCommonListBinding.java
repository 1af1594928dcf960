/*
 * Declares the data-binding class for the activity_common_list layout: four NodeCheckedTextView
 * filters in a LinearLayout row, a FrameLayout button, a PageListWidget and a RectifyListViewModel
 * variable. The class is abstract, so instances come from ViewDataBinding's inflateInternal and
 * bind, keyed by the activity_common_list layout id. When no component is given, the default
 * binding component is used.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

import app.resource.LayoutIds;

import app.rectify.RectifyListViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
  public final FrameLayout button;

  public final NodeCheckedTextView classify;

  public final NodeCheckedTextView date;

  public final LinearLayout filterLayout;

  public final PageListWidget page;

  public final NodeCheckedTextView permission;

  public final NodeCheckedTextView status;

  /**
   * Read back by getViewModel; it stays null unless something assigns it.
   */
  public RectifyListViewModel mViewModel;

  public ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout button, NodeCheckedTextView classify, NodeCheckedTextView date,
      LinearLayout filterLayout, PageListWidget page, NodeCheckedTextView permission,
      NodeCheckedTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.classify = classify;
    this.date = date;
    this.filterLayout = filterLayout;
    this.page = page;
    this.permission = permission;
    this.status = status;
  }

  /**
   * Left abstract, so how the model is stored and applied to the views is up to the concrete
   * subclass.
   */
  public abstract void setViewModel(RectifyListViewModel viewModel);

  public RectifyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the two-argument overload, which inflates with a null root, attachToRoot false
   * and the default component.
   */
  public static ActivityCommonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static ActivityCommonListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the view-binding classes above, attaching is left to inflateInternal, so attachToRoot
    // is passed straight through.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, LayoutIds.activity_common_list, root, attachToRoot, component);
  }

  @Deprecated

  public static ActivityCommonListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, LayoutIds.activity_common_list, null, false, component);
  }

  public static ActivityCommonListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static ActivityCommonListBinding bind(View view, Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view, layout id and component;
    // the cast assumes it returns an ActivityCommonListBinding.
    return (ActivityCommonListBinding)bind(component, view, LayoutIds.activity_common_list);
  }
}
