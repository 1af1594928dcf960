/*
 * Declares the typed view handles and the card slot for the CardTodoObnoRexViewModel layout, plus
 * static factories that either inflate that layout or attach to a view tree already built from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * ResourceIds.CardTodoObnoRexViewModel. The concrete subclass supplies the views through the
 * constructor and implements setViewModel, which stores the card in mViewModel and schedules a
 * rebind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.todo.card.TodoObnoRexCard;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoObnoRexViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final View place;

  @NonNull
  public final TextView tvApplyTypeContent;

  @NonNull
  public final TextView tvCacheTag;

  @NonNull
  public final TextView tvExceptionCount;

  @NonNull
  public final TextView tvExceptionTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTodoTitle;

  /**
   * Holds the card last passed to setViewModel, and the subclass reads it on each rebind. The
   * field is public, so assigning it directly skips the dirty flag and the rebind request that
   * setViewModel makes.
   */
  public TodoObnoRexCard mViewModel;

  public CardTodoObnoRexViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, ProgressBar pbProgressBar, View place,
      TextView tvApplyTypeContent, TextView tvCacheTag, TextView tvExceptionCount,
      TextView tvExceptionTitle, TextView tvJobType, TextView tvProgressPercent,
      TextView tvProgressText, TextView tvProgressTitle, TextView tvStatus, TextView tvTodoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.pbProgressBar = pbProgressBar;
    this.place = place;
    this.tvApplyTypeContent = tvApplyTypeContent;
    this.tvCacheTag = tvCacheTag;
    this.tvExceptionCount = tvExceptionCount;
    this.tvExceptionTitle = tvExceptionTitle;
    this.tvJobType = tvJobType;
    this.tvProgressPercent = tvProgressPercent;
    this.tvProgressText = tvProgressText;
    this.tvProgressTitle = tvProgressTitle;
    this.tvStatus = tvStatus;
    this.tvTodoTitle = tvTodoTitle;
  }

  /**
   * A null card is accepted; on the next pass every bound view falls back to default values such
   * as empty text and zero progress.
   */
  public abstract void setViewModel(@Nullable TodoObnoRexCard viewModel);

  @Nullable
  public TodoObnoRexCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTodoObnoRexViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoObnoRexViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
    // root; when it is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.CardTodoObnoRexViewModel, root, attachToRoot, component);
  }

  @NonNull
  public static CardTodoObnoRexViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTodoObnoRexViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.CardTodoObnoRexViewModel, null, false, component);
  }

  @NonNull
  public static CardTodoObnoRexViewModelBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTodoObnoRexViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one, so the view must come from the
    // CardTodoObnoRexViewModel layout.
    return ViewDataBinding.bind(component, view, ResourceIds.CardTodoObnoRexViewModel);
  }
}
