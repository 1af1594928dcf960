/*
 * Declares the data-binding holder for a message card with an icon, a line view, a redDot view,
 * and title and subtitle TextViews, bound to a MessageItem. Subclasses implement setViewModel and
 * the view updates. The static factories send inflation and binding through ViewDataBinding with
 * the message card layout id, using DataBindingUtil's default component unless one is given.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import workbench.LayoutIds;

import message.MessageItem;

public abstract class CardMessageViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  /**
   * Its visibility is driven by the item's unread state in the Impl subclass.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Bound item, null until the subclass's setViewModel stores one.
   */
  public MessageItem mViewModel;

  /**
   * The summary TextView is not a field here. The subclass keeps it privately, so callers can
   * reach only the views listed above.
   */
  public CardMessageViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View line, View redDot, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.line = line;
    this.redDot = redDot;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MessageItem viewModel);

  @Nullable
  public MessageItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardMessageViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardMessageViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMessageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<CardMessageViewModelBinding>inflateInternal(
      inflater, LayoutIds.CARD_MESSAGE_VIEW_MODEL, null, false, component
    );
  }

  @Deprecated
  @NonNull
  public static CardMessageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed through to the inflation. The binding still covers the
    // card's own views, not the parent's.
    return ViewDataBinding.<CardMessageViewModelBinding>inflateInternal(
      inflater, LayoutIds.CARD_MESSAGE_VIEW_MODEL, parent, attachToParent, component
    );
  }

  @NonNull
  public static CardMessageViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMessageViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<CardMessageViewModelBinding>bind(
      component, view, LayoutIds.CARD_MESSAGE_VIEW_MODEL
    );
  }
}
