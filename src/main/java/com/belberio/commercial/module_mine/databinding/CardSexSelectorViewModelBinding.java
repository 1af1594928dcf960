/*
 * Base type for the data binding of the card_sex_selector_view_model layout: it exposes the error
 * line, the nodeView RecyclerView and the title view, and holds the SexSelectorItem view model
 * that a subclass binds. Each static factory ends in ViewDataBinding with that layout id, the
 * shorter ones passing DataBindingUtil's default component, and the binding returned is the
 * concrete one the data binding runtime maps to the layout.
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

import app.form.input.SexSelectorItem;

import androidx.databinding.DataBindingUtil;

import resources.LayoutIds;

public abstract class CardSexSelectorViewModelBinding extends ViewDataBinding {
  @NonNull
  public final View lineErr;

  @NonNull
  public final RecyclerView nodeView;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel, without locking.
   */
  public SexSelectorItem mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register as local fields; the views
   * come from the subclass's bindings array.
   */
  public CardSexSelectorViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineErr, RecyclerView nodeView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineErr = lineErr;
    this.nodeView = nodeView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SexSelectorItem viewModel);

  @Nullable
  public SexSelectorItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardSexSelectorViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSexSelectorViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSexSelectorViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSexSelectorViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_sex_selector_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardSexSelectorViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, the same as the one-argument inflate.
    return ViewDataBinding.<CardSexSelectorViewModelBinding>inflateInternal(inflater, LayoutIds.card_sex_selector_view_model, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CardSexSelectorViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardSexSelectorViewModelBinding)bind(component, view, LayoutIds.card_sex_selector_view_model);
  }
}
