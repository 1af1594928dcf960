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

import app.todo.card.TodoSelfCheckCard;

import app.task.resources.ResourceIds;

public abstract class CardTodoSelfCheckViewModelBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a card
   * is set, or after null is passed.
   */
  public TodoSelfCheckCard mViewModel;

  public CardTodoSelfCheckViewModelBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout clBody,
      @NonNull TextView desc, @NonNull View place, @NonNull TextView tvCacheTag,
      @NonNull TextView tvStatus, @NonNull TextView tvTodoTitle, @NonNull TextView typeDesc,
      @NonNull TextView typeTitle) {
    // The local field count tells the base class how many observable sources the subclass may
    // register. The view references are then fixed for the binding's lifetime because the fields
    // are final.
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

  public abstract void setViewModel(@Nullable TodoSelfCheckCard viewModel);

  @Nullable
  public TodoSelfCheckCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTodoSelfCheckViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoSelfCheckViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTodoSelfCheckViewModelBinding>inflateInternal(inflater, ResourceIds.cardTodoSelfCheckViewModel, root, attachToRoot, component);
  }

  @NonNull
  public static CardTodoSelfCheckViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters come from no
    // parent. It then delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoSelfCheckViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTodoSelfCheckViewModelBinding>inflateInternal(inflater, ResourceIds.cardTodoSelfCheckViewModel, null, false, component);
  }

  public static CardTodoSelfCheckViewModelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast in
    // the two-argument form expects the returned binding to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoSelfCheckViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardTodoSelfCheckViewModelBinding)bind(component, view, ResourceIds.cardTodoSelfCheckViewModel);
  }
}
