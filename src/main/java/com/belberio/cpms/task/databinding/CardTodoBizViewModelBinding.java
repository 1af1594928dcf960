package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.todo.card.BizTodoCard;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class CardTodoBizViewModelBinding extends ViewDataBinding {
  public final ConstraintLayout clBody;

  public final View place;

  public final TextView tvApplyTypeContent;

  public final TextView tvCacheTag;

  public final TextView tvJobType;

  public final TextView tvStatus;

  public final TextView tvTodoTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and during binding; null
   * until a card is set.
   */
  public BizTodoCard mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public CardTodoBizViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, View place, TextView tvApplyTypeContent,
      TextView tvCacheTag, TextView tvJobType, TextView tvStatus, TextView tvTodoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.place = place;
    this.tvApplyTypeContent = tvApplyTypeContent;
    this.tvCacheTag = tvCacheTag;
    this.tvJobType = tvJobType;
    this.tvStatus = tvStatus;
    this.tvTodoTitle = tvTodoTitle;
  }

  /**
   * The implementation stores the card, marks the binding dirty and requests a rebind; views
   * change on the next rebind pass or on a call to executePendingBindings.
   */
  public abstract void setViewModel(BizTodoCard viewModel);

  public BizTodoCard getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads use the default binding component from DataBindingUtil.
   */
  public static CardTodoBizViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoBizViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the subclass
    // instance typed as this class.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.card_todo_biz_view_model, root, attachToRoot, component);
  }

  public static CardTodoBizViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoBizViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<CardTodoBizViewModelBinding>inflateInternal(inflater, ResourceIds.card_todo_biz_view_model, null, false, component);
  }

  public static CardTodoBizViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTodoBizViewModelBinding bind(View view, Object component) {
    // The layout ID selects which binding class is built around a view that is already inflated.
    return (CardTodoBizViewModelBinding) ViewDataBinding.bind(component, view, ResourceIds.card_todo_biz_view_model);
  }
}
