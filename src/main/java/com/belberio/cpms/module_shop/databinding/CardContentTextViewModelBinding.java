/*
 * Declares the typed handle for the text card layout. It exposes no named views, only a slot for a
 * TextCardViewModel and static factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind by the layout id.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import cardcontent.TextCardViewModel;

import shop.LayoutIds;

public abstract class CardContentTextViewModelBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and read back by getViewModel.
   */
  public TextCardViewModel mViewModel;

  public CardContentTextViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TextCardViewModel viewModel);

  @Nullable
  public TextCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardContentTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardContentTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_content_text_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardContentTextViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardContentTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_content_text_view_model, null, false, component);
  }

  public static CardContentTextViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentTextViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this type.
    return (CardContentTextViewModelBinding)bind(component, view, LayoutIds.card_content_text_view_model);
  }
}
