/*
 * Holds the cancel and done TextViews and the PageListWidget of the create contact layout,
 * together with a ContactViewModel. It creates instances through inflate and bind overloads that
 * default the component with DataBindingUtil.getDefaultComponent() and resolve
 * R.layout.activity_create_contact. setViewModel is left to the concrete subclass, while
 * getViewModel returns the stored mViewModel, which is null until a model is set.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.lib.common.view.page.PageListWidget;
import contact.form.ContactViewModel;

public abstract class ActivityCreateContactBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView done;

  public final PageListWidget pageView;

  protected ContactViewModel mViewModel;

  /**
   * The views arrive already found by the subclass in the inflated layout. _localFieldCount tells
   * the base class how many observable fields the subclass will register.
   */
  protected ActivityCreateContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView done, PageListWidget pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.pageView = pageView;
  }

  public abstract void setViewModel(ContactViewModel viewModel);

  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCreateContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateContactBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCreateContactBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.activity_create_contact, root, attachToRoot, component);
  }

  public static ActivityCreateContactBinding bind(View view, Object component) {
    return (ActivityCreateContactBinding) bind(component, view, com.belberio.cpms.R.layout.activity_create_contact);
  }
}
