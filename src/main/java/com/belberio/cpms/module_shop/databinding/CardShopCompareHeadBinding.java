/*
 * Connects the compare-head card layout to a CompareHeadCard view model and exposes the card's
 * delete icon, the layout around it, and its title and subtitle text views as public fields. Every
 * static inflate and bind helper resolves to LayoutIds.cardShopCompareHead. The overloads without
 * a component pass DataBindingUtil's default component into the deprecated variants. The subclass
 * implements setViewModel, so getViewModel returns whatever was last set there, or null before the
 * first call.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import shopgen.LayoutIds;

import androidx.databinding.DataBindingUtil;

import app.shop3.CompareHeadCard;

public abstract class CardShopCompareHeadBinding extends ViewDataBinding {
  public final ImageView ivDelete;

  public final ConstraintLayout layoutDelete;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set.
   */
  public CompareHeadCard mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it can track; the subclass
   * passes 0 because it observes nothing.
   */
  public CardShopCompareHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ConstraintLayout layoutDelete, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layoutDelete = layoutDelete;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(CompareHeadCard viewModel);

  public CompareHeadCard getViewModel() {
    return mViewModel;
  }

  public static CardShopCompareHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopCompareHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the inflated view is not added to root; root only supplies layout
    // parameters for the new view.
    return ViewDataBinding.<CardShopCompareHeadBinding>inflateInternal(inflater, LayoutIds.cardShopCompareHead, root, attachToRoot, component);
  }

  public static CardShopCompareHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopCompareHeadBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<CardShopCompareHeadBinding>inflateInternal(inflater, LayoutIds.cardShopCompareHead, null, false, component);
  }

  public static CardShopCompareHeadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopCompareHeadBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view already inflated from cardShopCompareHead, and
    // casts it to this type.
    return (CardShopCompareHeadBinding) ViewDataBinding.bind(component, view, LayoutIds.cardShopCompareHead);
  }
}
