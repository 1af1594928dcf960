/*
 * Base binding for the card_common_info_item_view_model layout, with the same four view fields and
 * view-model type as CardCommonInfoItemBinding but its own layout id. The data binding library
 * picks the concrete subclass from that id when inflating or binding. setViewModel is left
 * abstract for that subclass, and each overload without a component uses the default binding
 * component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import infoview.CardCommonInfoItemViewModel;

import checkres.LayoutIds;

public abstract class CardCommonInfoItemViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copied;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  /**
   * Holds the model last passed to setViewModel, which getViewModel returns as is. It is null
   * until a model is set.
   */
  public CardCommonInfoItemViewModel mViewModel;

  /**
   * The subclass passes the number of observable fields it watches as _localFieldCount. The four
   * views arrive already found in the inflated tree.
   */
  public CardCommonInfoItemViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView copied, ImageView image, TextView name, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copied = copied;
    this.image = image;
    this.name = name;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable CardCommonInfoItemViewModel viewModel);

  @Nullable
  public CardCommonInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardCommonInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCommonInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardCommonInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root before
    // the binding is returned.
    return ViewDataBinding.<CardCommonInfoItemViewModelBinding>inflateInternal(inflater, LayoutIds.card_common_info_item_view_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardCommonInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<CardCommonInfoItemViewModelBinding>inflateInternal(inflater, LayoutIds.card_common_info_item_view_model, null, false, component);
  }

  public static CardCommonInfoItemViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCommonInfoItemViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, keyed by its
    // layout id.
    return (CardCommonInfoItemViewModelBinding)bind(component, view, LayoutIds.card_common_info_item_view_model);
  }
}
