package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.todo.card.TodoCardBase;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoContentViewModelBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Visibility is driven by the card's urge LiveData: visible when the value is true, gone
   * otherwise.
   */
  @NonNull
  public final ImageView ivUrge;

  /**
   * Content container. It receives no values from the bound card.
   */
  @NonNull
  public final LinearLayout llContent;

  @Bindable
  public TodoCardBase mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots. The subclass passes 1, for the urge
   * flag.
   */
  public CardTodoContentViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCard, ImageView ivUrge, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivUrge = ivUrge;
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable TodoCardBase viewModel);

  @Nullable
  public TodoCardBase getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  public static CardTodoContentViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoContentViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTodoContentViewModelBinding>inflateInternal(inflater, ResourceIds.card_todo_content_view_model, root, attachToRoot, component);
  }

  public static CardTodoContentViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoContentViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTodoContentViewModelBinding>inflateInternal(inflater, ResourceIds.card_todo_content_view_model, null, false, component);
  }

  /**
   * Returns a binding for a view tree already inflated from card_todo_content_view_model.
   */
  public static CardTodoContentViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoContentViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardTodoContentViewModelBinding)bind(component, view, ResourceIds.card_todo_content_view_model);
  }
}
