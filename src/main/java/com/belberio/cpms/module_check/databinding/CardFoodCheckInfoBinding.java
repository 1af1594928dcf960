/*
 * Connects the food check info card layout to an InspectCardItem view model. It keeps final
 * references to two ConstraintLayouts, one View and six TextViews, and stores the last view model
 * set. setViewModel is abstract, so a concrete subclass decides how a new model marks the views
 * for rebinding. The static inflate overloads create the layout and the bind overloads wrap a view
 * that already exists; both resolve to one layout id, and the shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.InspectCardItem;

import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

public abstract class CardFoodCheckInfoBinding extends ViewDataBinding {
  public final ConstraintLayout card;

  public final ConstraintLayout clContent;

  public final View line;

  public final TextView tvErrorContent;

  public final TextView tvErrorTitle;

  public final TextView tvInspectStatus;

  public final TextView tvSubtitle;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it stays null until
   * a view model is set.
   */
  public InspectCardItem mViewModel;

  /**
   * The subclass finds the views in the inflated hierarchy and passes them in; _localFieldCount is
   * how many observable values the subclass tracks.
   */
  public CardFoodCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, ConstraintLayout clContent, View line, TextView tvErrorContent,
      TextView tvErrorTitle, TextView tvInspectStatus, TextView tvSubtitle, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.clContent = clContent;
    this.line = line;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorTitle = tvErrorTitle;
    this.tvInspectStatus = tvInspectStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the views change on
   * the next pass rather than during this call.
   */
  public abstract void setViewModel(InspectCardItem viewModel);

  public InspectCardItem getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  public static CardFoodCheckInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and without attaching.
   */
  public static CardFoodCheckInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodCheckInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CardFoodCheckInfoBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_CHECK_INFO, root, attachToRoot, component);
  }

  @Deprecated
  public static CardFoodCheckInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CardFoodCheckInfoBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_CHECK_INFO, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CardFoodCheckInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodCheckInfoBinding bind(View view, Object component) {
    // The cast relies on the layout id matching this binding class.
    return (CardFoodCheckInfoBinding)bind(component, view, LayoutIds.CARD_FOOD_CHECK_INFO);
  }
}
