/*
 * Abstract data-binding holder for the activity_multi_submit layout. It exposes the new-check
 * button, checkbox, bottom bar, paged list and tag text as final fields, plus a
 * CheckFilterViewModel variable. Each inflate and bind overload sends this layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component unless one is
 * passed. A concrete subclass fills the fields and implements setViewModel.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import check.filter.CheckFilterViewModel;

import res.LayoutIds;

public abstract class ActivityMultiSubmitBinding extends ViewDataBinding {
  public final Button btnNewCheck;

  public final CheckBox checkbox;

  public final ConstraintLayout clBottom;

  public final PageListWidget pageView;

  public final TextView tvTag;

  /**
   * Holds the model given to setViewModel and is returned by getViewModel. It stays null until a
   * model is set.
   */
  public CheckFilterViewModel mViewModel;

  public ActivityMultiSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewCheck, CheckBox checkbox, ConstraintLayout clBottom, PageListWidget pageView,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewCheck = btnNewCheck;
    this.checkbox = checkbox;
    this.clBottom = clBottom;
    this.pageView = pageView;
    this.tvTag = tvTag;
  }

  /**
   * The subclass stores the model in mViewModel.
   */
  public abstract void setViewModel(CheckFilterViewModel viewModel);

  public CheckFilterViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMultiSubmitBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMultiSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the layout and binds it in one step; when attachToParent is true, the root is added
    // to parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_multi_submit, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityMultiSubmitBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_multi_submit, null, false, component);
  }

  public static ActivityMultiSubmitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiSubmitBinding bind(View view, Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this
    // abstract type.
    return (ActivityMultiSubmitBinding)bind(component, view, LayoutIds.activity_multi_submit);
  }
}
