/*
 * Declares the abstract binding for a search-button card layout that exposes no views by id, only
 * a FormItemButton data variable. The static inflate and bind overloads default the component to
 * DataBindingUtil.getDefaultComponent() and pass the card_search_button layout id to
 * ViewDataBinding, which returns the concrete binding for it. setData is left to the subclass.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.inspect.FormItemButton;

public abstract class CardSearchButtonBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setData and returned unchanged by getData.
   */
  protected FormItemButton mData;

  protected CardSearchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(FormItemButton data);

  public FormItemButton getData() {
    return mData;
  }

  public static CardSearchButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardSearchButtonBinding inflate(LayoutInflater inflater) {
    // A null root with false leaves the card unattached, for the caller to add.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CardSearchButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardSearchButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<CardSearchButtonBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.card_search_button, root, attachToRoot, component);
  }

  public static CardSearchButtonBinding bind(View view, Object component) {
    return (CardSearchButtonBinding) bind(component, view, com.belberio.cpms.R.layout.card_search_button);
  }
}
