/*
 * Abstract data-binding base for a summary card: it holds the card's root ConstraintLayout, two
 * nested bindings for the included head and body layouts, and the current SummaryCardViewModel.
 * The static inflate overloads hand this layout's id to ViewDataBinding.inflateInternal, and bind
 * attaches to a view that has already been inflated. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete subclass
 * decides how a new view model reaches the nested bindings.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shop3.SummaryCardViewModel;

import res.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class CardSummaryStyleNormalViewModelBinding extends ViewDataBinding {
  public final CardSummaryBodyBinding bodyLayout;

  public final ConstraintLayout clCard;

  public final CardSummaryHeadStyleNormalBinding headLayout;

  /**
   * Only the subclass setter writes this field, and getViewModel returns it unchanged, so it stays
   * null until a view model is set.
   */
  public SummaryCardViewModel mViewModel;

  public CardSummaryStyleNormalViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardSummaryBodyBinding bodyLayout, ConstraintLayout clCard,
      CardSummaryHeadStyleNormalBinding headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.clCard = clCard;
    this.headLayout = headLayout;
  }

  public abstract void setViewModel(SummaryCardViewModel viewModel);

  public SummaryCardViewModel getViewModel() {
    return mViewModel;
  }

  public static CardSummaryStyleNormalViewModelBinding inflate(
      LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSummaryStyleNormalViewModelBinding inflate(
      LayoutInflater inflater, Object component) {
    // The parent is null and attachToRoot is false, so the returned binding's root is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<CardSummaryStyleNormalViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_SUMMARY_STYLE_NORMAL_VIEW_MODEL, null, false, component);
  }

  public static CardSummaryStyleNormalViewModelBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, inflateInternal adds the inflated root to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSummaryStyleNormalViewModelBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<CardSummaryStyleNormalViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_SUMMARY_STYLE_NORMAL_VIEW_MODEL, root, attachToRoot, component);
  }

  public static CardSummaryStyleNormalViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSummaryStyleNormalViewModelBinding bind(View view,
      Object component) {
    // The cast fails with ClassCastException if the view was bound to a different layout than this
    // one.
    return (CardSummaryStyleNormalViewModelBinding)bind(component, view, LayoutIds.CARD_SUMMARY_STYLE_NORMAL_VIEW_MODEL);
  }
}
