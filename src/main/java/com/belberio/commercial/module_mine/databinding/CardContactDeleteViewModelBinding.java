/*
 * Typed binding for the contact delete card layout. It holds the ContactDeleteCard view model and
 * offers static inflate and bind entry points, all resolving to card_contact_delete_view_model.
 * The non-deprecated overloads pass DataBindingUtil's default component to their deprecated twins,
 * which do the work through inflateInternal or the base bind.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.form.input.ContactDeleteCard;

import mine.LayoutIds;

public abstract class CardContactDeleteViewModelBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and written by CardContactDeleteViewModelBindingImpl.setViewModel.
   */
  public ContactDeleteCard mViewModel;

  /**
   * The layout has no views with IDs, so only the root and the local field count go to the base
   * class.
   */
  public CardContactDeleteViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardContactDeleteViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Both overloads share one path by passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContactDeleteViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardContactDeleteViewModelBinding>inflateInternal(inflater, LayoutIds.card_contact_delete_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardContactDeleteViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContactDeleteViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<CardContactDeleteViewModelBinding>inflateInternal(inflater, LayoutIds.card_contact_delete_view_model, null, false, component);
  }

  public static CardContactDeleteViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContactDeleteViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from card_contact_delete_view_model.
    return (CardContactDeleteViewModelBinding)bind(component, view, LayoutIds.card_contact_delete_view_model);
  }

  public abstract void setViewModel(@Nullable ContactDeleteCard viewModel);

  @Nullable
  public ContactDeleteCard getViewModel() {
    return mViewModel;
  }
}
