/*
 * Declares the typed view-holder for the check to-do card layout. It exposes each laid-out view as
 * a final field, holds the CheckTodoCard currently shown, and offers static factories that either
 * inflate the layout or wrap a view tree that is already inflated. Each overload without a
 * component argument forwards to its component-taking twin with DataBindingUtil's default
 * component, so every path reaches inflateInternal or the base bind with the same layout id. The
 * concrete subclass implements setViewModel, storing the card in mViewModel and scheduling a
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.todo.card.CheckTodoCard;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoCheckViewModelBinding extends ViewDataBinding {

  /** 主体内容 */
  @NonNull
  public final ConstraintLayout clBody;

  /** 占位 */
  @NonNull
  public final View place;

  /**
   * Tag whose visibility follows the card's hasValidWorkOrder result: shown when it is true and
   * gone when it is false.
   */
  @NonNull
  public final TextView tvCacheTag;

  /**
   * Static label beside tvCheckDateContent. No value is bound to it, so it is found by view id
   * rather than by binding tag.
   */
  @NonNull
  public final TextView tvCheckDate;

  /** 检查时间 */
  @NonNull
  public final TextView tvCheckDateContent;

  @NonNull
  public final TextView tvCheckNo;

  @NonNull
  public final TextView tvCheckNoContent;

  @NonNull
  public final TextView tvDiffInfo;

  /**
   * Receives the item's diffTypeText, plus a text colour taken from the card's difference-colour
   * LiveData.
   */
  @NonNull
  public final TextView tvDiffInfoContent;

  /**
   * Shows the item's status description. Its background and text colour come from two separate
   * LiveData sources, so each can change without the text being reset.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTodoTitle;

  /**
   * Card last passed to setViewModel. While it is null, the bound views show null text and the
   * cache tag is hidden.
   */
  @Bindable
  public CheckTodoCard mViewModel;

  /**
   * Takes views already resolved from the layout in a fixed order. _localFieldCount is how many
   * LiveData sources the subclass observes, which is three for this layout.
   */
  public CardTodoCheckViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, View place, TextView tvCacheTag, TextView tvCheckDate,
      TextView tvCheckDateContent, TextView tvCheckNo, TextView tvCheckNoContent,
      TextView tvDiffInfo, TextView tvDiffInfoContent, TextView tvStatus, TextView tvTodoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.place = place;
    this.tvCacheTag = tvCacheTag;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckDateContent = tvCheckDateContent;
    this.tvCheckNo = tvCheckNo;
    this.tvCheckNoContent = tvCheckNoContent;
    this.tvDiffInfo = tvDiffInfo;
    this.tvDiffInfoContent = tvDiffInfoContent;
    this.tvStatus = tvStatus;
    this.tvTodoTitle = tvTodoTitle;
  }

  public abstract void setViewModel(@Nullable CheckTodoCard viewModel);

  @Nullable
  public CheckTodoCard getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree. root supplies layout parameters, and it also becomes the parent only
   * when attachToRoot is true.
   */
  public static CardTodoCheckViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoCheckViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTodoCheckViewModelBinding>inflateInternal(inflater, ResourceIds.card_todo_check_view_model, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  public static CardTodoCheckViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoCheckViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTodoCheckViewModelBinding>inflateInternal(inflater, ResourceIds.card_todo_check_view_model, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from card_todo_check_view_model instead of creating a new
   * one.
   */
  public static CardTodoCheckViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoCheckViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardTodoCheckViewModelBinding)bind(component, view, ResourceIds.card_todo_check_view_model);
  }
}
