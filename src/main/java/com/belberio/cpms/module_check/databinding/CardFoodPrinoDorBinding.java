/*
 * Connects a card layout, inflated from the CARD_FOOD_HEALTH_CERT layout id, to a
 * FoodHealthInfo.Status model. It keeps final references to the count, title and unit TextViews.
 * setModel is abstract, so writing the model into the views belongs to a concrete subclass, and
 * getModel returns the stored field. The static inflate and bind overloads all resolve to that
 * same layout id, the shorter forms using DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.model.FoodHealthInfo;

import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

public abstract class CardFoodPrinoDorBinding extends ViewDataBinding {
  public final TextView count;

  public final TextView title;

  public final TextView unit;

  /**
   * Written by the subclass's setModel; it is null until a model is set.
   */
  public FoodHealthInfo.Status mModel;

  /**
   * Stores the three TextViews the subclass located; _localFieldCount is the number of observable
   * values that subclass tracks.
   */
  public CardFoodPrinoDorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.title = title;
    this.unit = unit;
  }

  public abstract void setModel(FoodHealthInfo.Status model);

  public FoodHealthInfo.Status getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  public static CardFoodPrinoDorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardFoodPrinoDorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodPrinoDorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate path ends here with CARD_FOOD_HEALTH_CERT, so this binding class depends on
    // that layout id.
    return ViewDataBinding.<CardFoodPrinoDorBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_HEALTH_CERT, root, attachToRoot, component);
  }

  @Deprecated
  public static CardFoodPrinoDorBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CardFoodPrinoDorBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_HEALTH_CERT, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static CardFoodPrinoDorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodPrinoDorBinding bind(View view, Object component) {
    return (CardFoodPrinoDorBinding)bind(component, view, LayoutIds.CARD_FOOD_HEALTH_CERT);
  }
}
