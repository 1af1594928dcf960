/*
 * Declares typed handles to the views of the card_shop_person_info layout, the bindable
 * PersonInfoItem field, and the static factories that build a binding for that layout. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands the
 * layout id to ViewDataBinding.inflateInternal or bind. A concrete subclass implements
 * setViewModel and supplies the views through the constructor, and getViewModel returns whatever
 * that setter last stored.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.CircleImageView;

import androidx.databinding.DataBindingUtil;

import shop.model2.PersonInfoItem;

import resources.LayoutIds;

/**
 * Abstract so that setViewModel can live in a subclass that keeps the dirty-flag state. The view
 * fields are final and are set once, in the constructor.
 */
public abstract class CardShopPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basicInfo;

  @NonNull
  public final RecyclerView detailInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Read by getViewModel. The subclass's setViewModel writes it; nothing in this class does.
   */
  @Bindable
  public PersonInfoItem mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed values.
   * CardShopPersonInfoBindingImpl passes 0 because it observes nothing inside the item.
   */
  public CardShopPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout basicInfo, RecyclerView detailInfo, ImageView ivArrow, CircleImageView ivAvatar,
      ImageView ivMoreAction, TextView tvEmergency, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfo = basicInfo;
    this.detailInfo = detailInfo;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivMoreAction = ivMoreAction;
    this.tvEmergency = tvEmergency;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setViewModel(@Nullable PersonInfoItem viewModel);

  @Nullable
  public PersonInfoItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardShopPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers leave out the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<CardShopPersonInfoBinding>inflateInternal(inflater, LayoutIds.card_shop_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static CardShopPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view has no parent and gets
    // no parent-derived layout parameters.
    return ViewDataBinding.<CardShopPersonInfoBinding>inflateInternal(inflater, LayoutIds.card_shop_person_info, null, false, component);
  }

  public static CardShopPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast throws ClassCastException if the binding
    // found for the view is not of this type.
    return (CardShopPersonInfoBinding)bind(component, view, LayoutIds.card_shop_person_info);
  }
}
