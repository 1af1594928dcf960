/*
 * Declares the typed view-holder for the EHS to-do card layout. It holds final fields for the
 * body, the status and title texts, and the shop and type label/value pairs, plus the EhsTodoCard
 * currently bound. The inflate overloads build the tree from card_todo_ehs_view_model, and the
 * bind overloads wrap a tree that already exists. Each overload without a component forwards with
 * DataBindingUtil's default component. setViewModel is left to a subclass, which decides how the
 * card's values reach these views.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.todo.card.EhsTodoCard;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoEhsViewModelBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeTitle;

  /**
   * Holds the card last set through setViewModel. getViewModel returns it, or null before any card
   * is set.
   */
  @Bindable
  public EhsTodoCard mViewModel;

  /**
   * Stores the views in the order the subclass resolves them from the layout. Each is annotated
   * non-null.
   */
  public CardTodoEhsViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, TextView shopName, TextView shopTitle, TextView tvStatus,
      TextView tvTodoTitle, TextView typeName, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.shopName = shopName;
    this.shopTitle = shopTitle;
    this.tvStatus = tvStatus;
    this.tvTodoTitle = tvTodoTitle;
    this.typeName = typeName;
    this.typeTitle = typeTitle;
  }

  public abstract void setViewModel(@Nullable EhsTodoCard viewModel);

  @Nullable
  public EhsTodoCard getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters, and it becomes the parent only
   * when attachToRoot is true.
   */
  public static CardTodoEhsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoEhsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTodoEhsViewModelBinding>inflateInternal(inflater, ResourceIds.card_todo_ehs_view_model, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  public static CardTodoEhsViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoEhsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTodoEhsViewModelBinding>inflateInternal(inflater, ResourceIds.card_todo_ehs_view_model, null, false, component);
  }

  /**
   * Returns a binding for a view tree already inflated from card_todo_ehs_view_model.
   */
  public static CardTodoEhsViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoEhsViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardTodoEhsViewModelBinding)bind(component, view, ResourceIds.card_todo_ehs_view_model);
  }
}
