/*
 * Declares the data-binding class for the activity_message_list layout. It has typed fields for
 * two ImageViews, a PageListWidget and four TextViews, plus a bindable MessageListViewModel slot.
 * The class is abstract, so a concrete subclass must implement setViewModel. Every inflate and
 * bind overload funnels into ViewDataBinding's inflateInternal or static bind with this layout's
 * id, using DataBindingUtil's default component unless one is passed in.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import message.MessageListViewModel;

import workbench.LayoutIds;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final TextView showNotification;

  @NonNull
  public final TextView tvOnlyUnread;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel. It starts null and is public, so it holds whatever value was last
   * assigned.
   */
  @Bindable
  public MessageListViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks; the
   * view arguments are stored as given.
   */
  public ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivUnread, PageListWidget pageView, TextView showNotification,
      TextView tvOnlyUnread, TextView tvReadAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivUnread = ivUnread;
    this.pageView = pageView;
    this.showNotification = showNotification;
    this.tvOnlyUnread = tvOnlyUnread;
    this.tvReadAll = tvReadAll;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  @Nullable
  public MessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, LayoutIds.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attach.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, LayoutIds.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this class.
    return (ActivityMessageListBinding)bind(component, view, LayoutIds.activity_message_list);
  }
}
