/*
 * Holds the three views of the contact address search layout (cancel, etSearch, pageView) and a
 * ContactAddressViewModel from package contactaddress. It offers static ways to create the
 * binding: the inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind with
 * R.layout.activity_contact_address_search. The concrete subclass supplies setViewModel.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.lib.common.view.page.PageListWidget;
import contactaddress.ContactAddressViewModel;

public abstract class ActivityContactAddressSearchBinding extends ViewDataBinding {
  public final TextView cancel;

  public final EditText etSearch;

  public final PageListWidget pageView;

  protected ContactAddressViewModel mViewModel;

  protected ActivityContactAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, EditText etSearch, PageListWidget pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etSearch = etSearch;
    this.pageView = pageView;
  }

  public abstract void setViewModel(ContactAddressViewModel viewModel);

  /**
   * Returns whatever setViewModel stored, which is null before the first call.
   */
  public ContactAddressViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityContactAddressSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static ActivityContactAddressSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactAddressSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactAddressSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityContactAddressSearchBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.activity_contact_address_search, root, attachToRoot, component);
  }

  public static ActivityContactAddressSearchBinding bind(View view, Object component) {
    return (ActivityContactAddressSearchBinding) bind(component, view, com.belberio.cpms.R.layout.activity_contact_address_search);
  }
}
