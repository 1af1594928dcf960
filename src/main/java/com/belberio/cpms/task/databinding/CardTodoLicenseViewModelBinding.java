/*
 * Declares the view fields and factory methods for the license to-do card layout; a subclass
 * implements setViewModel and does the value wiring. The inflate variants inflate
 * ResourceIds.cardTodoLicenseViewModel through ViewDataBinding.inflateInternal, and bind wraps a
 * view of that layout that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The final view fields are filled once, in the
 * constructor.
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

import app.todo.card.LicenseTodoCard;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoLicenseViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Typed as a plain View; the subclass finds it by id and binds no value to it.
   */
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

  /**
   * Found by id like place; the subclass's binding pass never writes it.
   */
  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTodoTitle;

  /**
   * Card last given to setViewModel, returned by getViewModel and read by the subclass's binding
   * pass; null until set.
   */
  public LicenseTodoCard mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views arrive in the
   * order the subclass picks from its mapped array.
   */
  public CardTodoLicenseViewModelBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable LicenseTodoCard viewModel);

  @Nullable
  public LicenseTodoCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTodoLicenseViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoLicenseViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because ResourceIds.cardTodoLicenseViewModel inflates to this binding
    // type.
    return (CardTodoLicenseViewModelBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.cardTodoLicenseViewModel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardTodoLicenseViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoLicenseViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return (CardTodoLicenseViewModelBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.cardTodoLicenseViewModel, null, false, bindingComponent);
  }

  public static CardTodoLicenseViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoLicenseViewModelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated cardTodoLicenseViewModel layout for the cast to
    // hold.
    return (CardTodoLicenseViewModelBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.cardTodoLicenseViewModel);
  }
}
