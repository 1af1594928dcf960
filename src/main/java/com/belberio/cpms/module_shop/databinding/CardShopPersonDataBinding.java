/*
 * Declares the binding for the shop personnel card. It exposes three count views, their three
 * titles, a subtitle and a title container as public fields, along with the PersonListViewModel
 * that was last set. Static helpers inflate or bind the cardShopPersonData layout and use
 * DataBindingUtil's default component unless one is passed. The subclass implements setViewModel,
 * fills the three count views and attaches the subtitle's click handler.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import shopgen.LayoutIds;

import androidx.databinding.DataBindingUtil;

import shop.model2.PersonListViewModel;

public abstract class CardShopPersonDataBinding extends ViewDataBinding {
  /**
   * Filled from the view model's getEmployeeCount in the subclass.
   */
  public final TextView employeeCountContent;

  public final TextView employeeCountTitle;

  /**
   * Filled from the view model's getStoreCount in the subclass.
   */
  public final TextView headCountContent;

  public final TextView headCountTitle;

  /**
   * Once bound, a click on this view calls the view model's onAnalysisClick.
   */
  public final TextView subTitle;

  /**
   * A ConstraintLayout, not a text view, despite its name; the subclass never writes to it.
   */
  public final ConstraintLayout tvTitle;

  /**
   * Filled from the view model's getManagerCount in the subclass.
   */
  public final TextView vacantCountContent;

  public final TextView vacantCountTitle;

  /**
   * Null until setViewModel runs.
   */
  public PersonListViewModel mViewModel;

  /**
   * The subclass passes a _localFieldCount of 3, one slot for each observed count.
   */
  public CardShopPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView employeeCountContent, TextView employeeCountTitle, TextView headCountContent,
      TextView headCountTitle, TextView subTitle, ConstraintLayout tvTitle,
      TextView vacantCountContent, TextView vacantCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCountContent = employeeCountContent;
    this.employeeCountTitle = employeeCountTitle;
    this.headCountContent = headCountContent;
    this.headCountTitle = headCountTitle;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
    this.vacantCountContent = vacantCountContent;
    this.vacantCountTitle = vacantCountTitle;
  }

  public abstract void setViewModel(PersonListViewModel viewModel);

  public PersonListViewModel getViewModel() {
    return mViewModel;
  }

  public static CardShopPersonDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopPersonDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<CardShopPersonDataBinding>inflateInternal(inflater, LayoutIds.cardShopPersonData, root, attachToRoot, component);
  }

  public static CardShopPersonDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopPersonDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<CardShopPersonDataBinding>inflateInternal(inflater, LayoutIds.cardShopPersonData, null, false, component);
  }

  public static CardShopPersonDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopPersonDataBinding bind(View view, Object component) {
    // Casts the binding found for a view that was inflated from cardShopPersonData.
    return (CardShopPersonDataBinding) ViewDataBinding.bind(component, view, LayoutIds.cardShopPersonData);
  }
}
