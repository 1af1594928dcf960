/*
 * Connects the employee health card layout to a FoodStepOneData.EmployeeData model. It keeps final
 * references to a CircleImageView and five TextViews, plus the last model set. setModel is
 * abstract, so a concrete subclass decides how a new model marks the views for rebinding. The
 * static inflate overloads create the layout and the bind overloads wrap a view that already
 * exists; the shorter forms supply DataBindingUtil's default component before delegating.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.CircleImageView;

import app.selravo.FoodStepOneData;

import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

public abstract class CardFoodEmployeeHealthBinding extends ViewDataBinding {
  public final CircleImageView ivLogo;

  public final TextView position;

  public final TextView status;

  public final TextView subPosition;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel; it is null until a
   * model is set.
   */
  public FoodStepOneData.EmployeeData mModel;

  /**
   * Stores the views that the subclass located; _localFieldCount is the number of observable
   * values the subclass tracks.
   */
  public CardFoodEmployeeHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivLogo, TextView position, TextView status,
      TextView subPosition, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.position = position;
    this.status = status;
    this.subPosition = subPosition;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing the views during
   * this call.
   */
  public abstract void setModel(FoodStepOneData.EmployeeData model);

  public FoodStepOneData.EmployeeData getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * view.
   */
  public static CardFoodEmployeeHealthBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  public static CardFoodEmployeeHealthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodEmployeeHealthBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate path ends here with the CARD_FOOD_EMPLOYEE_HEALTH layout id.
    return ViewDataBinding.<CardFoodEmployeeHealthBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_EMPLOYEE_HEALTH, root, attachToRoot, component);
  }

  @Deprecated
  public static CardFoodEmployeeHealthBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CardFoodEmployeeHealthBinding>inflateInternal(inflater, LayoutIds.CARD_FOOD_EMPLOYEE_HEALTH, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static CardFoodEmployeeHealthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFoodEmployeeHealthBinding bind(View view, Object component) {
    return (CardFoodEmployeeHealthBinding)bind(component, view, LayoutIds.CARD_FOOD_EMPLOYEE_HEALTH);
  }
}
