/*
 * Declares the view fields and factory methods for the to-do header card layout, leaving value
 * wiring to a subclass that implements setViewModel. The inflate variants inflate
 * ResourceIds.cardTodoHeaderViewModel through ViewDataBinding.inflateInternal, and bind wraps a
 * view of that layout that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass constructor fills the final view fields once.
 */
package com.belberio.cpms.task.databinding;

import todo.card.TodoHeaderCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoHeaderViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Card last given to setViewModel, returned by getViewModel and read by the subclass's binding
   * pass; null until set.
   */
  public TodoHeaderCard mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the view arguments are
   * the nodes found when the layout was mapped.
   */
  public CardTodoHeaderViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView icIcon, TextView tvCountdown, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icIcon = icIcon;
    this.tvCountdown = tvCountdown;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TodoHeaderCard viewModel);

  @Nullable
  public TodoHeaderCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTodoHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because ResourceIds.cardTodoHeaderViewModel inflates to this binding
    // type.
    return (CardTodoHeaderViewModelBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.cardTodoHeaderViewModel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardTodoHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return (CardTodoHeaderViewModelBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.cardTodoHeaderViewModel, null, false, bindingComponent);
  }

  public static CardTodoHeaderViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoHeaderViewModelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated cardTodoHeaderViewModel layout for the cast to
    // hold.
    return (CardTodoHeaderViewModelBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.cardTodoHeaderViewModel);
  }
}
