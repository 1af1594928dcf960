/*
 * Abstract data-binding holder for the card_basic_info_view_model layout, exposing a RecyclerView
 * content list and a title text plus a CardBasicInfoViewModel variable. Its inflate and bind
 * overloads pass this layout id to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component unless one is given. A subclass implements setViewModel and
 * any expressions that read the model.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import card.CardBasicInfoViewModel;

import res.LayoutIds;

public abstract class CardBasicInfoViewModelBinding extends ViewDataBinding {
  public final RecyclerView content;

  public final TextView title;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  public CardBasicInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; it is passed
   * straight to the parent.
   */
  public CardBasicInfoViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  public abstract void setViewModel(CardBasicInfoViewModel viewModel);

  public CardBasicInfoViewModel getViewModel() {
    return mViewModel;
  }

  public static CardBasicInfoViewModelBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardBasicInfoViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBasicInfoViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates and binds in one call; when attachToParent is true, the root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_basic_info_view_model, parent, attachToParent, component);
  }

  @Deprecated
  public static CardBasicInfoViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_basic_info_view_model, null, false, component);
  }

  public static CardBasicInfoViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBasicInfoViewModelBinding bind(View view, Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this
    // abstract type.
    return (CardBasicInfoViewModelBinding)bind(component, view, LayoutIds.card_basic_info_view_model);
  }
}
