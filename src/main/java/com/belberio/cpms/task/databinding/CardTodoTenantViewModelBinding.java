package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.todo.card.TodoTenantCard;

import app.task.resources.ResourceIds;

public abstract class CardTodoTenantViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View place;

  @NonNull
  public final TextView tvCacheTag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final TextView typeTitle;

  /**
   * Written by the concrete subclass's setViewModel and returned by getViewModel. It is null until
   * a card is bound.
   */
  public TodoTenantCard mViewModel;

  public CardTodoTenantViewModelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clBody, @NonNull TextView desc,
      @NonNull View place, @NonNull TextView tvCacheTag, @NonNull TextView tvStatus,
      @NonNull TextView tvTodoTitle, @NonNull TextView typeDesc, @NonNull TextView typeTitle) {
    // The local field count goes to the base class so it can size its table of observed sources.
    // The view references are stored only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.desc = desc;
    this.place = place;
    this.tvCacheTag = tvCacheTag;
    this.tvStatus = tvStatus;
    this.tvTodoTitle = tvTodoTitle;
    this.typeDesc = typeDesc;
    this.typeTitle = typeTitle;
  }

  /**
   * Left to the concrete subclass, which must accept null as well as a card, as the annotation
   * allows.
   */
  public abstract void setViewModel(@Nullable TodoTenantCard viewModel);

  @Nullable
  public TodoTenantCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTodoTenantViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoTenantViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTodoTenantViewModelBinding>inflateInternal(inflater, ResourceIds.cardTodoTenantViewModel, root, attachToRoot, component);
  }

  @NonNull
  public static CardTodoTenantViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, then uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoTenantViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTodoTenantViewModelBinding>inflateInternal(inflater, ResourceIds.cardTodoTenantViewModel, null, false, component);
  }

  public static CardTodoTenantViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoTenantViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one. The result is
    // cast to this type.
    return (CardTodoTenantViewModelBinding)bind(component, view, ResourceIds.cardTodoTenantViewModel);
  }
}
