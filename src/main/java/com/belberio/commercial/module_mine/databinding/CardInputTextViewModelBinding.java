/*
 * Base type for the data binding of the card_input_text_view_model layout: it exposes the input
 * EditText, the error line and the title view, and holds the InputTextCard view model that a
 * subclass binds. Every static factory ends in ViewDataBinding with that layout id, and the
 * shorter ones pass DataBindingUtil's default component, so the object returned is the concrete
 * binding the data binding runtime maps to this layout.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.form.input.InputTextCard;

import androidx.databinding.DataBindingUtil;

import resources.LayoutIds;

public abstract class CardInputTextViewModelBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final View lineErr;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and the bindings, without
   * locking.
   */
  public InputTextCard mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register as local fields.
   */
  public CardInputTextViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, View lineErr, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.lineErr = lineErr;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable InputTextCard viewModel);

  @Nullable
  public InputTextCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardInputTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardInputTextViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardInputTextViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInputTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_input_text_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardInputTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, the same as the one-argument inflate.
    return ViewDataBinding.<CardInputTextViewModelBinding>inflateInternal(inflater, LayoutIds.card_input_text_view_model, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CardInputTextViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardInputTextViewModelBinding)bind(component, view, LayoutIds.card_input_text_view_model);
  }
}
