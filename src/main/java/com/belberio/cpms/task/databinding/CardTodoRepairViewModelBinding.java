/*
 * Declares the typed view handles and the card slot for the CardTodoRepairViewModel layout, plus
 * static factories that inflate that layout or attach to an existing tree of it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * ResourceIds.CardTodoRepairViewModel. The concrete subclass supplies the views through the
 * constructor and implements setViewModel, which stores the card in mViewModel and schedules a
 * rebind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.todo.card.TodoRepairCard;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoRepairViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final View place;

  @NonNull
  public final TextView tvApplyTypeContent;

  @NonNull
  public final TextView tvBookCount;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvCacheTag;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTodoTitle;

  /**
   * Holds the card last given to setViewModel. Because the field is public, writing it directly
   * neither marks the binding dirty nor requests a rebind.
   */
  public TodoRepairCard mViewModel;

  public CardTodoRepairViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, View place, TextView tvApplyTypeContent,
      TextView tvBookCount, TextView tvBookTitle, TextView tvCacheTag, TextView tvJobType,
      TextView tvStatus, TextView tvTodoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.place = place;
    this.tvApplyTypeContent = tvApplyTypeContent;
    this.tvBookCount = tvBookCount;
    this.tvBookTitle = tvBookTitle;
    this.tvCacheTag = tvCacheTag;
    this.tvJobType = tvJobType;
    this.tvStatus = tvStatus;
    this.tvTodoTitle = tvTodoTitle;
  }

  /**
   * Null is allowed; the next pass then writes empty text and hides the views that depend on the
   * card.
   */
  public abstract void setViewModel(@Nullable TodoRepairCard viewModel);

  @Nullable
  public TodoRepairCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTodoRepairViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoRepairViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.CardTodoRepairViewModel, root, attachToRoot, component);
  }

  @NonNull
  public static CardTodoRepairViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoRepairViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so the root view receives no layout params from one.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.CardTodoRepairViewModel, null, false, component);
  }

  @NonNull
  public static CardTodoRepairViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTodoRepairViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree built from CardTodoRepairViewModel instead of inflating a new one.
    return ViewDataBinding.bind(component, view, ResourceIds.CardTodoRepairViewModel);
  }
}
