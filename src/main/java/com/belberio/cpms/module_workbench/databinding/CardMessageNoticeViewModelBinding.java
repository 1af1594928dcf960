/*
 * Declares the data-binding holder for a notice card showing title and content TextViews bound to
 * a MessageItem. The subclass implements setViewModel and the updates from the item to the views.
 * The static factories route through ViewDataBinding, which inflates or binds the notice layout
 * and creates the binding registered for that layout id, using DataBindingUtil's default component
 * unless one is given.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import workbench.LayoutIds;

import message.MessageItem;

public abstract class CardMessageNoticeViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Current item, written by the subclass's setViewModel and read back by getViewModel. It is null
   * until then.
   */
  public MessageItem mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The Impl subclass passes 2
   * for its two LiveData sources.
   */
  public CardMessageNoticeViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MessageItem viewModel);

  @Nullable
  public MessageItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardMessageNoticeViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardMessageNoticeViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    // Delegates to the four-argument form, which passes parent and attachToParent straight to the
    // base inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMessageNoticeViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardMessageNoticeViewModelBinding>inflateInternal(
      inflater, LayoutIds.CARD_MESSAGE_NOTICE_VIEW_MODEL, null, false, component
    );
  }

  @Deprecated
  @NonNull
  public static CardMessageNoticeViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CardMessageNoticeViewModelBinding>inflateInternal(
      inflater, LayoutIds.CARD_MESSAGE_NOTICE_VIEW_MODEL, parent, attachToParent, component
    );
  }

  @NonNull
  public static CardMessageNoticeViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMessageNoticeViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding type is chosen by the layout id, so the view must come from the notice layout.
    return ViewDataBinding.<CardMessageNoticeViewModelBinding>bind(
      component, view, LayoutIds.CARD_MESSAGE_NOTICE_VIEW_MODEL
    );
  }
}
