/*
 * Abstract binding for the multi-line text input card. It exposes the title, the edit field, a
 * character-count text and an error line, holds the InputTextCard view model, and provides inflate
 * and bind factories for card_input_multi_text_view_model. CardInputMultiTextViewModelBindingImpl
 * supplies these views from its mapped slots and implements setViewModel.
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

import androidx.databinding.DataBindingUtil;

import app.form.input.InputTextCard;

import mine.LayoutIds;

public abstract class CardInputMultiTextViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTextCount;

  @NonNull
  public final EditText inputEdit;

  /**
   * Error underline, shown or hidden by the implementation according to the error text.
   */
  @NonNull
  public final View lineErr;

  @NonNull
  public final TextView title;

  /**
   * Set by setViewModel; read by getViewModel and by the implementation's inverse listener when it
   * writes typed text back.
   */
  public InputTextCard mViewModel;

  /**
   * The parameter line is stored as lineErr, and the argument order must match the casts in the
   * implementation's super call: count, edit field, line, title.
   */
  public CardInputMultiTextViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editTextCount, EditText inputEdit, View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCount = editTextCount;
    this.inputEdit = inputEdit;
    this.lineErr = line;
    this.title = title;
  }

  @NonNull
  public static CardInputMultiTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Both overloads share one path by passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInputMultiTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInputMultiTextViewModelBinding>inflateInternal(inflater, LayoutIds.card_input_multi_text_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardInputMultiTextViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInputMultiTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and the caller must attach it.
    return ViewDataBinding.<CardInputMultiTextViewModelBinding>inflateInternal(inflater, LayoutIds.card_input_multi_text_view_model, null, false, component);
  }

  public static CardInputMultiTextViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInputMultiTextViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from card_input_multi_text_view_model.
    return (CardInputMultiTextViewModelBinding)bind(component, view, LayoutIds.card_input_multi_text_view_model);
  }

  public abstract void setViewModel(@Nullable InputTextCard viewModel);

  @Nullable
  public InputTextCard getViewModel() {
    return mViewModel;
  }
}
