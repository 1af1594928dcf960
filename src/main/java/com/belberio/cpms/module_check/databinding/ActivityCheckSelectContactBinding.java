/*
 * Declares the abstract binding for a contact-selection screen: a search EditText, a
 * PageListWidget, and a CheckSelectContactViewModel variable. Every static inflate and bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent(). The overloads that
 * take a component pass the activity_check_select_contact layout id to ViewDataBinding, which
 * picks the concrete binding for that layout. Subclasses implement setViewModel and decide when
 * the stored model reaches the views.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.lib.common.view.page.PageListWidget;
import viewmodel.CheckSelectContactViewModel;

public abstract class ActivityCheckSelectContactBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final PageListWidget pageView;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  protected CheckSelectContactViewModel mViewModel;

  protected ActivityCheckSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, PageListWidget pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.pageView = pageView;
  }

  public abstract void setViewModel(CheckSelectContactViewModel viewModel);

  public CheckSelectContactViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCheckSelectContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckSelectContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckSelectContactBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckSelectContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout, honouring attachToRoot, and returns the binding
    // registered for its id.
    return ViewDataBinding.<ActivityCheckSelectContactBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.activity_check_select_contact, root, attachToRoot, component);
  }

  public static ActivityCheckSelectContactBinding bind(View view, Object component) {
    return (ActivityCheckSelectContactBinding) bind(component, view, com.belberio.cpms.R.layout.activity_check_select_contact);
  }
}
