/*
 * Declares the views of a template card, a container with a title and a content TextView, together
 * with the CardTemplateItem slot. Static factories inflate LayoutIds.cardTemplateViewModel or
 * attach to an already inflated view. Each plain factory passes DataBindingUtil's default
 * component to its deprecated overload. The concrete subclass implements setViewModel and fills
 * both texts from the item's model.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import app.template.CardTemplateItem;

public abstract class CardTemplateViewModelBinding extends ViewDataBinding {
  /**
   * The card container; the subclass clears its mapping tag but binds no values to it.
   */
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Filled with the model's content text by the subclass.
   */
  @NonNull
  public final TextView content;

  /**
   * Filled with the model's title by the subclass.
   */
  @NonNull
  public final TextView title;

  /**
   * Assigning it directly sets no dirty flag; use setViewModel so the card redraws.
   */
  @Nullable
  public CardTemplateItem mViewModel;

  public CardTemplateViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.content = content;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CardTemplateItem mViewModel);

  @Nullable
  public CardTemplateItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTemplateViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTemplateViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached and without a parent, so no parent layout params apply.
    return (CardTemplateViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTemplateViewModel, null, false, bindingComponent);
  }

  @NonNull
  public static CardTemplateViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTemplateViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is also added to root.
    return (CardTemplateViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardTemplateViewModel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardTemplateViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTemplateViewModelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (CardTemplateViewModelBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.cardTemplateViewModel);
  }
}
