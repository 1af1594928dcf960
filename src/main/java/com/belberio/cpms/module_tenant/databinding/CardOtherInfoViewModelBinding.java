/*
 * Declares the typed surface of the card_other_info_view_model data-binding layout: the infos
 * list, the title text and a bindable OtherInfoCardViewModel. The static inflate and bind
 * overloads all funnel into ViewDataBinding with this layout id, and they supply the default
 * binding component when none is given. setViewModel is left abstract, so a subclass decides how a
 * new model reaches the views.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import improve2.OtherInfoCardViewModel;

import res.LayoutIds;

public abstract class CardOtherInfoViewModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView infos;

  @NonNull
  public final TextView title;

  /**
   * This field is public and annotated Bindable so layout expressions and getViewModel read the
   * same reference. The subclass's setViewModel assigns it.
   */
  @Bindable
  public OtherInfoCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  public CardOtherInfoViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView infos, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infos = infos;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OtherInfoCardViewModel viewModel);

  @Nullable
  public OtherInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardOtherInfoViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Chains to the four-argument form with the default component, which hands root and attachToRoot
   * straight to inflateInternal.
   */
  @NonNull
  public static CardOtherInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardOtherInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_other_info_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardOtherInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_other_info_view_model, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this layout. The cast in the two-argument form
   * relies on the base bind returning this binding type for that layout id.
   */
  public static CardOtherInfoViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardOtherInfoViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardOtherInfoViewModelBinding)bind(component, view, LayoutIds.card_other_info_view_model);
  }
}
