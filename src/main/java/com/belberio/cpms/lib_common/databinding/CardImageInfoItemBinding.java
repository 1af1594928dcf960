/*
 * Declares the data-binding contract for the card_image_info_item layout, with five view fields,
 * the mViewModel slot and an abstract setViewModel for a generated subclass to implement. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the card_image_info_item layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. getViewModel returns mViewModel
 * directly, which is null until a view model is stored.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.ImageInfoCard;

public abstract class CardImageInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout more;

  @NonNull
  public final ImageView video;

  public ImageInfoCard mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the view
   * references come already mapped from the subclass.
   */
  public CardImageInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, TextView count, ImageView image, ConstraintLayout more, ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.count = count;
    this.image = image;
    this.more = more;
    this.video = video;
  }

  public abstract void setViewModel(@Nullable ImageInfoCard viewModel);

  @Nullable
  public ImageInfoCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardImageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent() for this inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardImageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the data binding mapper producing this class's implementation for
    // card_image_info_item; attaching to parent is handled inside inflateInternal.
    return (CardImageInfoItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_image_info_item, parent, attachToParent, component);
  }

  @NonNull
  public static CardImageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardImageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a parent and stays
    // detached.
    return (CardImageInfoItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_image_info_item, null, false, component);
  }

  @NonNull
  public static CardImageInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardImageInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for a view inflated from card_image_info_item, and
    // the cast fails if the mapper yields another type.
    return (CardImageInfoItemBinding)ViewDataBinding.bind(component, view, LayoutIds.card_image_info_item);
  }
}
