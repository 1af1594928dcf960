/*
 * Abstract binding for the telephone input card. It exposes a title text view and a RecyclerView
 * named pageView, holds the ContactTelCard view model, and provides static inflate and bind
 * factories that all resolve to card_input_tel_view_model. The non-deprecated overloads forward
 * DataBindingUtil's default component to the deprecated ones, which do the inflation or the
 * lookup.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.form.input.ContactTelCard;

import mine.LayoutIds;

public abstract class CardInputTelViewModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pageView;

  @NonNull
  public final TextView title;

  /**
   * Returned by getViewModel; setViewModel is left to a concrete subclass.
   */
  public ContactTelCard mViewModel;

  /**
   * Subclasses pass the two views found in the inflated layout, and the local field count tells
   * the base class how many observable slots to track.
   */
  public CardInputTelViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.title = title;
  }

  @NonNull
  public static CardInputTelViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Both overloads share one path by passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInputTelViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInputTelViewModelBinding>inflateInternal(inflater, LayoutIds.card_input_tel_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardInputTelViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInputTelViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach the view.
    return ViewDataBinding.<CardInputTelViewModelBinding>inflateInternal(inflater, LayoutIds.card_input_tel_view_model, null, false, component);
  }

  public static CardInputTelViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInputTelViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from card_input_tel_view_model.
    return (CardInputTelViewModelBinding)bind(component, view, LayoutIds.card_input_tel_view_model);
  }

  public abstract void setViewModel(@Nullable ContactTelCard viewModel);

  @Nullable
  public ContactTelCard getViewModel() {
    return mViewModel;
  }
}
