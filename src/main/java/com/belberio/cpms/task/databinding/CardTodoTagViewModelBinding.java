package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.todo.TodoTagItem;

import app.task.resources.ResourceIds;

public abstract class CardTodoTagViewModelBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a tag
   * item is bound.
   */
  public TodoTagItem mViewModel;

  public CardTodoTagViewModelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TodoTagItem viewModel);

  @Nullable
  public TodoTagItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTodoTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTodoTagViewModelBinding>inflateInternal(inflater, ResourceIds.cardTodoTagViewModel, root, attachToRoot, component);
  }

  @NonNull
  public static CardTodoTagViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, then delegates to the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTodoTagViewModelBinding>inflateInternal(inflater, ResourceIds.cardTodoTagViewModel, null, false, component);
  }

  public static CardTodoTagViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoTagViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // expects this layout's binding type.
    return (CardTodoTagViewModelBinding)bind(component, view, ResourceIds.cardTodoTagViewModel);
  }
}
