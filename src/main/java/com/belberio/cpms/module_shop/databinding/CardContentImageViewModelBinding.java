/*
 * Declares the typed handle for the image card layout: the card container and its image view as
 * public fields, a slot for an ImageCardViewModel, and static factories that inflate the layout or
 * attach to an existing view. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import cardcontent.ImageCardViewModel;

import shop.LayoutIds;

public abstract class CardContentImageViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivContent;

  /**
   * Holds whatever the subclass's setViewModel stored; getViewModel returns it unchanged.
   */
  public ImageCardViewModel mViewModel;

  /**
   * Stores the two views the subclass located; _localFieldCount sizes the base class's observable
   * tracking.
   */
  public CardContentImageViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCard, ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivContent = ivContent;
  }

  public abstract void setViewModel(@Nullable ImageCardViewModel viewModel);

  @Nullable
  public ImageCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardContentImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardContentImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching binding; with attachToRoot
    // false, a non-null root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_content_image_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardContentImageViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardContentImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_content_image_view_model, null, false, component);
  }

  public static CardContentImageViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentImageViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the image card layout and casts the result to this type.
    return (CardContentImageViewModelBinding)bind(component, view, LayoutIds.card_content_image_view_model);
  }
}
